package org.renvaren.app.lib.common.model.page;

import java.util.ArrayList;

/**
 * This class represents a list of pages.
 */
public class EntrySet extends ArrayList<Keys> {
}
