package org.renvaren.app.lib.common.model.page;

/**
 * This class represents a page with a name and a visibility.
 */
public class Keys {
	/**
	 * The default language code.
	 */
	public static final String DEFAULT_LANGUAGE = "en";

	private String name;
	/**
	 * False until setVisible; addPage without a flag leaves a page hidden.
	 */
	private boolean visible;

	/**
	 * Constructor.
	 * @param name page name
	 */
	public Keys(String name) {
		this.name = name;
	}

	/**
	 * Get the name.
	 * @return page name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the visibility.
	 * @param visible true for visible
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Check the visibility.
	 * @return true for visible
	 */
	public boolean isVisible() {
		return visible;
	}
}
