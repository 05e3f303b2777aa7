package org.renvaren.app.lib.common.model;

/**
 * This class represents a style with a key, a description and properties.
 */
public class Style {
	/**
	 * An empty key marks a group heading, as StyleList.addHeading makes them.
	 */
	private String key;
	private String name;
	private String properties;
	/**
	 * False until set; after StyleDefinitions it is true exactly for keyed styles, so headings
	 * stay false.
	 */
	private boolean builtIn;

	/**
	 * Constructor.
	 * @param key style key
	 * @param name description
	 * @param properties properties as written
	 */
	public Style(String key, String name, String properties) {
		this.key = key;
		this.name = name;
		this.properties = properties;
	}

	/**
	 * Get the key.
	 * @return style key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Get the name.
	 * @return description
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the properties.
	 * @return properties as written
	 */
	public String getProperties() {
		return properties;
	}

	/**
	 * Set the built-in flag.
	 * @param builtIn true for built in
	 */
	public void setBuiltIn(boolean builtIn) {
		this.builtIn = builtIn;
	}

	/**
	 * Check the built-in flag.
	 * @return true for built in
	 */
	public boolean isBuiltIn() {
		return builtIn;
	}
}
