/*
 * Splits one part of button text at '|' into a first and a second value.
 */
package org.renvaren.app.lib.common.model;

import java.util.List;

import org.renvaren.app.lib.common.util.TextUtil;

public class Pair {
	private String first;
	private String second;

	public Pair(String text) {
		// With no '|' or a leading '|', the whole text becomes both values; "a|b" gives "a" and
		// "b", and if split returns one item, second stays null.
		if (text.contains("|") && !text.startsWith("|")) {
			List<String> list = TextUtil.split(text, '|');
			this.first =list.get(0).trim();
			if (list.size() > 1) {
				this.second = list.get(1).trim();
			}
		} else {
			this.first = text;
			this.second = text;
		}
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}
}
