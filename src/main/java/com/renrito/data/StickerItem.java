/*
 * Holds one sticker as read in: its position text and two Image objects, each wrapping one URL;
 * there are getters but no setters.
 */
package com.renrito.data;

/**
 * One sticker of DealStickerV2: its display position ("1" to "4") and its square and wide images.
 */
public class StickerItem {
	String dispPos;
	Image square;
	Image wide;

	public String getDispPos() {
		return dispPos;
	}

	public Image getSquare() {
		return square;
	}

	public Image getWide() {
		return wide;
	}

	public static class Image {
		String url;

		public String getUrl() {
			return url;
		}
	}
}
