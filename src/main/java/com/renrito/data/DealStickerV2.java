/*
 * Read-only holder with getters and no setters, so only reflection or this package fills the
 * fields, which otherwise stay null.
 */
package com.renrito.data;

import java.util.List;

/**
 * Second sticker format: the stickers with their display positions, the label list and the deal
 * they belong to.
 */
public class DealStickerV2 {
	String linkInfo;
	List<StickerItem> stickers;
	List<Object> labels;

	public String getLinkInfo() {
		return linkInfo;
	}

	public List<StickerItem> getStickers() {
		return stickers;
	}

	public List<Object> getLabels() {
		return labels;
	}
}
