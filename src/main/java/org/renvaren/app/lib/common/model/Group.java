package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents a named list of cells.
 */
public class Group extends ArrayList<Cell> {
	private String name;

	/**
	 * Constructor.
	 */
	public Group(String name) {
		this.name = name;
	}

	/**
	 * Get the name of the group.
	 * @return name of the group
	 */
	public String getName() {
		return name;
	}

	/**
	 * Add a cell object.
	 * @return cell added
	 */
	public Cell addCell() {
		Cell cell = new Cell();
		add(cell);
		return cell;
	}

}
