package org.renvaren.app.lib.common.model;

/**
 * This class represents the app's settings.
 */
public class AppSettings {
}
