/*
 * Expiry modes, each with a text code. A map filled from all constants when the class loads lets
 * fromCode turn "none", "days" or "date" back into a constant.
 */
package org.renvaren.app.lib.common.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ExpiryType {
	NONE("none"), TIME_LIMIT_DAYS("days"), EXPIRY_DATE("date");
    private String code;
    private static final Map<String,ExpiryType> lookupMap = new HashMap<String,ExpiryType>();

    static {
        for (ExpiryType type: EnumSet.allOf(ExpiryType.class)) {
        	lookupMap.put(type.getCode(), type);
        }
    }
    private ExpiryType(String code) { this.code = code; }

    public String getCode() { return code; }

    /**
     * Null or unknown codes give null rather than NONE, so callers must supply their own default.
     */
    public static ExpiryType fromCode(String code) {
        return (code != null) ? lookupMap.get(code) : null;
    }
}
