/*
 * Plain pair of link type and value as text; both are null until set.
 */
package com.renrito.data;

/**
 * The deal's link: its type (DEAL, PROD, TOUR …) and the id or key it opens.
 */
public class DealLink {
	String type;
	String value;

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
