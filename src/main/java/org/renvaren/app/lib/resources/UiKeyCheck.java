package org.renvaren.app.lib.resources;

/**
 * Checks whether a style key belongs to the user interface.
 */
public class UiKeyCheck {
    /**
     * Returns whether the key starts with "ui.".
     * 
     * @param id The style key
     * @return true if it is a UI key
     */
    public static boolean isUiKey(String id) {
        // The test is case-sensitive and needs the trailing dot, so "ui" or "UI.menu" is not a UI
        // key. A null id throws NullPointerException.
        if (id.startsWith("ui.")) {
            return true;
        }
        return false;
    }
}
