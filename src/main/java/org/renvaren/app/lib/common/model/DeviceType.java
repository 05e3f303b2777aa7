/*
 * Two device kinds, each tied to a short text value. A static map is built once from every
 * constant, so fromValue can turn the text back into its constant.
 */
package org.renvaren.app.lib.common.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DeviceType {
	ANY_DEVICE("any"), RESTRICTED_DEVICES("restricted");
    private String value;
    private static final Map<String,DeviceType> lookupMap = new HashMap<String,DeviceType>();

    static {
        for (DeviceType type: EnumSet.allOf(DeviceType.class)) {
        	lookupMap.put(type.getValue(), type);
        }
    }
    private DeviceType(String value) { this.value = value; }

    public String getValue() { return value; }

    /**
     * Null or unknown text gives null; matching is case-sensitive, so "Any" is not found.
     */
    public static DeviceType fromValue(String value) {
        return (value != null) ? lookupMap.get(value) : null;
    }
}
