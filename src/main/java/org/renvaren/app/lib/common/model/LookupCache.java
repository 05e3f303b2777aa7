package org.renvaren.app.lib.common.model;

/**
 * This class represents a lookup cache.
 */
public class LookupCache {
}
