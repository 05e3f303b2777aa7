package org.renvaren.app.lib.common;

import org.renvaren.app.lib.common.model.DataStore;
import org.renvaren.app.lib.common.model.LookupCache;
import org.renvaren.app.lib.common.model.Metadata;
import org.renvaren.app.lib.common.model.TextMap;
import org.renvaren.app.lib.common.model.ValueList;

/**
 * This is the app.
 */
public abstract class AppContext {
	/**
	 * Text fields start empty rather than null.
	 */
	private String title = "";
	private String subtitle = "";
	private String author = "";
	private String description = "";
	private Metadata metadata;
	private boolean enabled, loaded;
	private boolean visible = false;
	private boolean flagged = false;
	private int minorVersion;
	private int pageCount;
	private LookupCache lookupCache;
	private DataStore store;
	private ValueList defaultName;
	private TextMap textMap;
	private String version;

	/**
	 * Defaults are version "1.0", minor version 9, a page count of 1, and enabled and loaded both
	 * true.
	 */
	public AppContext() {
		defaultName = new ValueList();
		store = new DataStore();
		metadata = new Metadata();
		textMap = new TextMap();
		enabled = true;
		// Left null here and created on first call to getLookupCache.
		lookupCache = null;
		pageCount = 1;
		setVersion("1.0");
		loaded = true;
		// set the minor version
		setMinorVersion(9);
	}

	/**
	 * Get the data store.
	 * @return data store object
	 */
	public DataStore getStore() {
		return store;
	}

	/**
	 * Set the page count.
	 * @param value number of pages
	 */
	public void setPageCount(int value) {
		pageCount = value;
	}

	/**
	 * Set the default name.
	 * @param name
	 */
	public void setDefaultName(String name) {
		// Stored under the "default" key, so a second call replaces the earlier name instead of
		// adding another entry.
		defaultName.putValue("default", name);
	}

	/**
	 * Set the loaded flag.
	 * @param value
	 */
	public void setLoaded(boolean value) {
		loaded = value;
	}

	/**
	 * Get the app base.
	 * @return app base object
	 */
	public abstract AppBase getBase();

	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Metadata getMetadata() {
		return metadata;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isFlagged() {
		return flagged;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Get the lookup cache, created on first use.
	 * @return lookup cache object
	 */
	public LookupCache getLookupCache() {
		// Created on first use; no locking is done, so concurrent first calls may each create one.
		if (lookupCache == null) {
			lookupCache = new LookupCache();
		}
		return lookupCache;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
