/*
 * An ordered list of key/text settings with a hash index beside it for quick lookup. addSetting
 * writes to both. getSetting tries the index and then scans the list, so entries added through
 * plain ArrayList methods are still found. putSetting, setBool and storeSetting change an existing
 * entry in place or append a new one, which keeps one entry per key as long as only these methods
 * add settings.
 */
package org.renvaren.app.lib.common.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents settings.
 */
public class SettingsList extends ArrayList<Setting> {
	private Map<String,Setting> index;

	public SettingsList() {
		buildIndex();
	}

	private void buildIndex() {
		index = new HashMap<String,Setting>();
	}

	public Setting getSetting(String key) {
		// The index is checked first; on a miss the scan returns the first match in list order.
		Setting setting = index.get(key);
		if (setting == null) {
			for (Setting setElem: this) {
				if (key.equals(setElem.getKey())) {
					setting = setElem;
					break;
				}
			}
		}
		return setting;
	}

	public Setting addSetting(String key, String value) {
		Setting setting = new Setting(key, value);
		this.add(setting);
		index.put(key, setting);
		return setting;
	}

	public void setBool(String key, boolean value) {
		Setting setting = getSetting(key);
		if (setting != null) {
			setting.setBoolValue(value);
		} else {
			// add setting
			String text = value ? "true" : "false";
			addSetting(key, text);
		}
	}

	public boolean getBool(String key) {
		Setting setting = getSetting(key);
		return (setting != null) ? setting.getBoolValue() : false;
	}

	public Setting putSetting(String key, String text) {
		Setting setting = getSetting(key);
		if (setting == null) {
			// add setting
			setting = addSetting(key, text);
		} else {
			setting.setValue(text);
		}
		return setting;
	}

	public void storeSetting(String key, String value) {
		putSetting(key, value);
	}

	/**
	 * Reads the value as a boolean, so a key set to "false" or any text other than "true" counts
	 * as not set.
	 */
	public boolean isSet(String key) {
		return getBool(key);
	}

	public String getText(String key) {
		Setting setting = getSetting(key);
		return (setting != null) ? setting.getValue() : "";
	}

	/**
	 * Order does not matter: the lists are equal when they have the same size and every key here
	 * maps to an equal value in the other.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof SettingsList) {
			SettingsList other = (SettingsList)obj;
			isEqual = (other.size() == this.size());
			if (isEqual) {
				for (Setting setting: this) {
					Setting otherSetting = other.getSetting(setting.getKey());
					isEqual &= (otherSetting != null) && (setting.getValue().equals(otherSetting.getValue()));
				}
			}
		}
		return isEqual;
	}
}
