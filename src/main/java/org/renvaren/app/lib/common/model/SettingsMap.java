/*
 * Stores boolean flags as "true" or "false" strings in a hash map.
 */
package org.renvaren.app.lib.common.model;

import java.util.HashMap;

import org.renvaren.app.lib.common.util.TextUtil;

/**
 * This class associates keys with boolean values.
 */
public class SettingsMap extends HashMap<String, String> {

	public boolean getFlag(String key, boolean defaultValue) {
		boolean value = defaultValue;
		String text = this.get(key);
		// Missing or empty text gives defaultValue; any other text except exactly "true"
		// (case-sensitive) gives false.
		if (TextUtil.hasText(text)) {
			value = text.equals("true");
		}
		return value;
	}

	public void setFlag(String key, boolean value) {
		this.put(key, value ? "true" : "false");
	}
}
