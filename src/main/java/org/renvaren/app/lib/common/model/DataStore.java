package org.renvaren.app.lib.common.model;

/**
 * This class represents a data store.
 */
public class DataStore {
}
