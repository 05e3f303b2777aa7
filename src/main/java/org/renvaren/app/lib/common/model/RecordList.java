/*
 * A list of records created by key, with case-insensitive searches over each record's first and
 * second value.
 */
package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

import org.renvaren.app.lib.common.util.TextUtil;

/**
 * This class represents a list of records.
 */
public class RecordList extends ArrayList<Record> {

	/**
	 * Add a record.
	 * @param key
	 * @return record added
	 */
	public Record addRecord(String key) {
		Record record = new Record();
		record.setKey(key);
		this.add(record);
		return record;
	}

	/**
	 * Compares the argument with each record's first value, not with the key stored by addRecord;
	 * a key with no text returns false without scanning.
	 */
	public boolean hasKey(String key) {
		boolean result = false;
		if (TextUtil.hasText(key)) {
			for (Record rec: this) {
				if (rec.getFirst().equalsIgnoreCase(key)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Same search as hasKey but on the second value; case is ignored, so "Yes" matches "yes".
	 */
	public boolean hasSecond(String key) {
		boolean result = false;
		if (TextUtil.hasText(key)) {
			for (Record rec: this) {
				if (rec.getSecond().equalsIgnoreCase(key)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
}
