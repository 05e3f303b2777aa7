/*
 * An ordered list of lines; addLine appends an empty Line and returns it for filling.
 */
package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

public class LineList extends ArrayList<Line> {
	public Line addLine() {
		Line line = new Line();
		this.add(line);
		return line;
	}
}
