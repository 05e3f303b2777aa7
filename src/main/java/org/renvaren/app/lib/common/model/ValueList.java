package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents a list of values.
 */
public class ValueList extends ArrayList<KeyValue> {
	/**
	 * This is a mutable static, so reassigning it affects every user.
	 */
	public static String DEFAULT_KEY = "default";

	/**
	 * Constructor.
	 */
	public ValueList() {
	}

	/**
	 * Get the first value.
	 * @return first value
	 */
	public String getFirstValue() {
		String value = null;
		// Returns null for an empty list.
		if (size() > 0) {
			KeyValue entry = this.get(0);
			value = entry.getValue();
		}
		return value;
	}

	/**
	 * Get the value of the key.
	 * @return value
	 */
	public String getValue(String keyName) {
		String value = null;
		KeyValue entry = findValue(keyName);
		if (entry != null) {
			value = entry.getValue();
		}
		return value;
	}

	/**
	 * Add a key-value pair.
	 * @param keyName
	 * @param entryValue
	 */
	public KeyValue addValue(String keyName, String entryValue) {
		// Always appends, even when the key already exists; putValue updates the existing entry
		// instead.
		KeyValue entry = new KeyValue(keyName, entryValue);
		add(entry);
		return entry;
	}

	/**
	 * Find the value; the last match wins.
	 * @return value found
	 */
	public KeyValue findValue(String keyName) {
		KeyValue returnValue = null;
		for (KeyValue entry: this) {
			// There is no break, so with duplicate keys the last entry is returned.
			if (entry.getKey().equals(keyName)) {
				returnValue = entry;
			}
		}
		return returnValue;
	}

	/**
	 * Put the key, value.
	 * @param keyName
	 * @param entryValue
	 * @return updated entry
	 */
	public KeyValue putValue(String keyName, String entryValue) {
		KeyValue entry = findValue(keyName);
		if (entry == null) {
			entry = addValue(keyName, entryValue);
		} else {
			entry.setValue(entryValue);
		}
		return entry;
	}

	@Override
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof ValueList) {
			ValueList other = (ValueList)obj;
			// Entries are compared by key lookup, so order does not matter, but a null value
			// throws NullPointerException.
			isEqual = (other.size() == this.size());
			if (isEqual) {
				for (KeyValue entry: this) {
					KeyValue otherEntry = other.findValue(entry.getKey());
					isEqual &= (otherEntry != null) && (entry.getValue().equals(otherEntry.getValue()));
				}
			}
		}
		return isEqual;
	}
}
