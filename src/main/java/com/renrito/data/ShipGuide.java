/*
 * Plain holder for a shipping note, read and written through accessors.
 */
package com.renrito.data;

/**
 * Shipping note of a deal: its text, the days until dispatch and whether it starts a new line
 * (null when the server does not say).
 */
public class ShipGuide {
	String text;
	/**
	 * Unlike newLine, this is a primitive, so an unset value reads 0 and cannot be told apart from
	 * zero days.
	 */
	int sendDay;
	Boolean newLine;

	public String getText() {
		return text;
	}

	public int getSendDay() {
		return sendDay;
	}

	public Boolean getNewLine() {
		return newLine;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setSendDay(int sendDay) {
		this.sendDay = sendDay;
	}

	public void setNewLine(Boolean newLine) {
		this.newLine = newLine;
	}
}
