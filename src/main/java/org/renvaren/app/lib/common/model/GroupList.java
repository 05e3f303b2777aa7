package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents a list of groups.
 */
public class GroupList extends ArrayList<Group> {
	/**
	 * Constructor.
	 */
	public GroupList() {
	}

	/**
	 * Add a group.
	 * @param name group name
	 * @return group added
	 */
	public Group addGroup(String name) {
		Group group = new Group(name);
		add(group);
		return group;
	}

	/**
	 * Find a group.
	 * @param name
	 * @return group object found
	 */
	public Group findGroup(String name) {
		Group groupFound = null;
		for (Group group: this) {
			// Names are matched exactly and the first match wins; a null group name throws.
			if (group.getName().equals(name)) {
				groupFound = group;
				break;
			}
		}
		return groupFound;
	}
}
