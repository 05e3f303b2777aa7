package org.renvaren.app.lib.common.model;

/**
 * This class contains a text value and a flag.
 */
public class TextSetting {
	private String textValue;
	private boolean flagValue;
	private SettingsList list;

	/**
	 * Constructor.
	 */
	public TextSetting() {
		flagValue = false;
		textValue = "";
		list = new SettingsList();
	}

	/**
	 * Get the text value.
	 * @return text value
	 */
	public String getText() {
		return textValue;
	}

	/**
	 * Set the text value.
	 * @param text
	 */
	public void setText(String text) {
		// Null is stored as an empty string.
		textValue = text == null ? "" : text;
	}

	/**
	 * Set the flag value.
	 * @param flag
	 */
	public void setFlag(boolean flag) {
		flagValue = flag;
	}

	/**
	 * Get the flag value.
	 * @return flag value
	 */
	public boolean isFlag() {
		return flagValue;
	}
}
