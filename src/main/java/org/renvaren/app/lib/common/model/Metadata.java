package org.renvaren.app.lib.common.model;

public class Metadata {
	private String version = "";
	private String name = "";
	private String website = "";
	private String author = "";
	private String license = "";
	private String copyright = "";

	public Metadata() {
	}

	public void setName(String value) {
		// Null is stored as an empty string, so getters never see null.
		name = (value == null) ? "" : value;
	}

	public void setVersion(String value) {
		version = (value == null) ? "" : value;
	}

	public void setAuthor(String value) {
		author = (value == null) ? "" : value;
	}

	public void setWebsite(String value) {
		website = (value == null) ? "" : value;
	}

}
