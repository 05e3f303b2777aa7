package org.renvaren.app.lib.common.model;

/**
 * This class represents the app's data.
 */
public class AppData {
}
