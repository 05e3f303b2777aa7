package org.renvaren.app.lib.common.model.store;

import org.renvaren.app.lib.common.model.KeyValue;
import org.renvaren.app.lib.common.model.ValueList;

/**
 * This class represents a table from values to strings, filled by the caller.
 */
public class Cipher extends ValueList {
	/**
	 * Get the string of a value.
	 * @param value
	 * @return string, or null when missing
	 */
	public String getString(String value) {
		// Null when the value has no entry.
		return getValue(value);
	}

	/**
	 * Get the string of a value as an integer.
	 * @param value
	 * @return integer, 0 when missing or not a number
	 */
	public int getInt(String value) {
		KeyValue entry = findValue(value);
		// A missing entry gives 0, and so does a value that is not a number, so 0 cannot be told
		// apart from a stored "0".
		return (entry != null) ? entry.getIntValue() : 0;
	}
}
