/*
 * One named setting whose value is kept as text and read back as text, boolean or integer.
 */
package org.renvaren.app.lib.common.model;

public class Setting {
	private String key;
	private String value;

	public Setting(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setBoolValue(boolean value) {
		this.value = value ? "true" : "false";
	}

	public String getValue() {
		return value;
	}

	/**
	 * Any text other than "true" in some letter case reads as false, for example "yes" or "1".
	 */
	public boolean getBoolValue() {
		return value.equalsIgnoreCase("true");
	}

	/**
	 * Text that is not a decimal integer, such as "1.5" or "", reads as 0, so 0 cannot be told
	 * apart from a failed parse.
	 */
	public int getIntValue() {
		int theValue = 0;
		try {
			theValue = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			theValue = 0;
		}
		return theValue;
	}
}
