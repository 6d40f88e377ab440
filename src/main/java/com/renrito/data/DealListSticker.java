/*
 * Holds up to four sticker slots, each a StickerPosition with a name and two image addresses.
 * Every slot has its own getter and setter, and any slot may be null.
 */
package com.renrito.data;

/**
 * The deal's stickers in the four list positions; a position the server leaves out stays null.
 */
public class DealListSticker {
	StickerPosition position1;
	StickerPosition position2;
	StickerPosition position3;
	StickerPosition position4;

	public StickerPosition getPosition1() {
		return position1;
	}

	public StickerPosition getPosition2() {
		return position2;
	}

	public StickerPosition getPosition3() {
		return position3;
	}

	public StickerPosition getPosition4() {
		return position4;
	}

	public void setPosition1(StickerPosition position) {
		position1 = position;
	}

	public void setPosition2(StickerPosition position) {
		position2 = position;
	}

	public void setPosition3(StickerPosition position) {
		position3 = position;
	}

	public void setPosition4(StickerPosition position) {
		position4 = position;
	}

	/**
	 * One sticker: its name plus a square and a wide image address, any of which may be null.
	 */
	public static class StickerPosition {
		String stickerNm;
		String squareImgUrl;
		String wideImgUrl;

		public String getStickerNm() {
			return stickerNm;
		}

		public String getSquareImgUrl() {
			return squareImgUrl;
		}

		public String getWideImgUrl() {
			return wideImgUrl;
		}

		public void setStickerNm(String stickerNm) {
			this.stickerNm = stickerNm;
		}

		public void setSquareImgUrl(String squareImgUrl) {
			this.squareImgUrl = squareImgUrl;
		}

		public void setWideImgUrl(String wideImgUrl) {
			this.wideImgUrl = wideImgUrl;
		}
	}
}
