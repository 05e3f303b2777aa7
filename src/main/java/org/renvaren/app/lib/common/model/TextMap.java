package org.renvaren.app.lib.common.model;

/**
 * This class represents a text map.
 */
public class TextMap {
}
