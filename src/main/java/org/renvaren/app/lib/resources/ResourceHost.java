package org.renvaren.app.lib.resources;

import org.renvaren.app.lib.common.model.StyleList;
import org.renvaren.app.lib.common.model.page.Lookup;

/**
 * The host that receives the default strings and styles.
 */
public interface ResourceHost {
	/**
	 * Get the list that the strings are added to.
	 * @return string list
	 */
	Lookup getStringList();

	/**
	 * Get the list that the styles are added to.
	 * @return style list
	 */
	StyleList getStyles();
}
