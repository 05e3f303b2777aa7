/*
 * A button line that keeps its parts in order as Pair objects, one made by each addPart call.
 */
package org.renvaren.app.lib.common.model;

import java.util.ArrayList;
import java.util.List;

public class Line {
	private List<Pair> parts;

	public Line() {
		this.parts = new ArrayList<Pair>();
	}

	public List<Pair> getParts() {
		return parts;
	}

	public Pair addPart(String text) {
		Pair part = new Pair(text);
		parts.add(part);
		return part;
	}

}
