package org.renvaren.app.lib.common.util;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public class TextUtil {
	/**
	 * Test for text.
	 * @param text text to test
	 * @return true for non-null, non-empty text
	 */
	public static boolean hasText(String text) {
		return text != null && text.length() > 0;
	}

	/**
	 * Test for text that is not empty.
	 * @param text text to test
	 * @return true for non-null, non-empty text
	 */
	public static boolean isNotEmpty(String text) {
		return hasText(text);
	}

	/**
	 * Normalize a text to Unicode NFC.
	 * @param text text to normalize
	 * @return normalized text
	 */
	public static String normalize(String text) {
		return Normalizer.normalize(text, Normalizer.Form.NFC);
	}

	/**
	 * Split a text on a separator.
	 * @param text text to split
	 * @param separator separator character
	 * @return parts between the separators, trailing empty parts dropped
	 */
	public static List<String> split(String text, char separator) {
		// String.split drops trailing empty parts, so "a|" gives one part.
		return Arrays.asList(text.split(Pattern.quote(String.valueOf(separator))));
	}

	/**
	 * Split a text into lines.
	 * @param text text to split
	 * @return lines of the text, separated by "\n" or "\r\n"
	 */
	public static List<String> splitLines(String text) {
		// A lone "\r" stays in the line. Trailing empty lines are dropped, and an empty text gives
		// one empty line.
		return Arrays.asList(text.split("\r?\n"));
	}
}
