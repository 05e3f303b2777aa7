package org.renvaren.app.lib.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public class StringUtil {
	// A numeric character reference, decimal or hexadecimal.
	private static final Pattern REFERENCE = Pattern.compile("&#(?:([0-9]{1,7})|[xX]([0-9a-fA-F]{1,6}));");

	/**
	 * Replace each numeric character reference by its character.
	 * @param text text to resolve
	 * @return text with the references replaced; all other text stays as it is
	 */
	public static String resolve(String text) {
		Matcher matcher = REFERENCE.matcher(text);
		StringBuilder builder = new StringBuilder();
		while (matcher.find()) {
			// The digit limits keep both forms within int: at most 9999999 or 0xFFFFFF. For
			// example, "&#x41;" gives 65, which is "A".
			int codePoint = (matcher.group(1) != null) ? Integer.parseInt(matcher.group(1)) : Integer.parseInt(matcher.group(2), 16);
			// A reference beyond Unicode is kept as written.
			String value = Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : matcher.group();
			// Without quoting, a resolved "$" or "\" would be read as a group reference or escape
			// by appendReplacement.
			matcher.appendReplacement(builder, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(builder);
		return builder.toString();
	}
}
