/*
 * Holds the icon resource id, text and height for an empty-state row, set once by the only
 * constructor and then only read.
 */
package com.renrito.network.api.data.qna;

public class NpQnaEmptyData {
	private int iconResId = -1;
	private String text;
	private int height;

	public NpQnaEmptyData(int iconResId, String text, int height) {
		this.iconResId = iconResId;
		this.text = text;
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getText() {
		return text;
	}
}
