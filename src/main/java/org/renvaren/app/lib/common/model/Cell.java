package org.renvaren.app.lib.common.model;

/**
 * This class represents a cell with a text and a start and end index.
 */
public class Cell {
	/**
	 * The indices default to 0 and the text to null until set.
	 */
	private int startIndex;
	private int endIndex;
	private String text;

	/**
	 * Constructor.
	 */
	public Cell() {
	}

	/**
	 * Set the start index.
	 * @param index
	 */
	public void setStart(int index) {
		// set the start index
		this.startIndex = index;
	}

	/**
	 * Set the text.
	 * @param value
	 */
	public void setText(String value) {
		// set the text
		this.text = value;
	}

	/**
	 * Set the end index.
	 * @param index
	 */
	public void setEnd(int index) {
		// set the end
		this.endIndex = index;
	}
}
