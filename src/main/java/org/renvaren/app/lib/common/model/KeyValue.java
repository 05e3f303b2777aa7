package org.renvaren.app.lib.common.model;

/**
 * This class represents a key with a value.
 */
public class KeyValue {
	private String key;
	private String value;

	/**
	 * Constructor.
	 * @param key
	 * @param value
	 */
	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Get the key.
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Get the value.
	 * @return value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Set the value.
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
