/*
 * Holds a key and two text values. All three start as the empty string, so reads never return null
 * unless a setter stores one.
 */
package org.renvaren.app.lib.common.model;

public class Record {
	private String key;
	private String first;
	private String second;

	public Record() {
		key = "";
		first = "";
		second = "";
	}

	public String getFirst() {
		return first;
	}

	public void setKey(String value) {
		key = value;
	}

	public String getSecond() {
		return second;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public void setSecond(String second) {
		this.second = second;
	}

}
