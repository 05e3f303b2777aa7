package org.renvaren.app.lib.common.model;

/**
 * This class represents a key with a value, as a setting holds them.
 */
public class KeyValue extends Setting {
	/**
	 * Constructor.
	 * @param key
	 * @param value
	 */
	public KeyValue(String key, String value) {
		// Setting holds both; Cipher.getInt reads the value back through getIntValue.
		super(key, value);
	}
}
