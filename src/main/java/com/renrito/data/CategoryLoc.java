/*
 * Holds one category location: id, name, depth, icon, link data and an ordered collection of
 * SubCategoryLoc children. The constructor runs reset, so a new instance and a reset one start
 * from the same defaults. The children collection is public and getSubLocs returns that same
 * instance, so callers add to it directly and clearSubLocs or reset empty it in place.
 */
package com.renrito.data;

import android.graphics.Bitmap;
import android.util.SparseArray;

import app.util.OrderedSparseArray;
import com.renrito.network.api.data.category.Link;

public class CategoryLoc {
	/**
	 * Starts at -1, which reset restores; setMenuType stores any int without checking it.
	 */
	private int menuType = -1;

	private int locId = 0;
	private String locName = "";
	/**
	 * Top-level locations default to depth 1, while SubCategoryLoc defaults to 2.
	 */
	private int depth = 1;
	private String icon = "";
	private SparseArray<Bitmap> bitmapIcons = new SparseArray<Bitmap>();
	/**
	 * It is cleared in place and never replaced, so a reference a caller holds also sees the
	 * clearing done by reset or clearSubLocs.
	 */
	public OrderedSparseArray<SubCategoryLoc> mSubLocs = new OrderedSparseArray<SubCategoryLoc>();
	private String linkUrl = "";
	private Link link;

	private boolean newIcon = false;

	public CategoryLoc() {
		reset();
	}
	
	public void clearSubLocs() {
		mSubLocs.clear();
	}
	
	public int getDepth() {
		return depth;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public Link getLink() {
		return link;
	}
	
	public String getLinkUrl()
	{
		return linkUrl;
	}
	
	public int getLoc_id() {
		return locId;
	}
	
	public String getLoc_name() {
		return locName;
	}
	
	public int getMenuType() {
		return menuType;
	}
	
	public void setDeal_cnt(int deal_cnt) {
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public void setIconSize(int iconSize) {
	}

	public OrderedSparseArray<SubCategoryLoc> getSubLocs() {
		return mSubLocs;
	}

	public boolean isNewIcon() {
		return newIcon;
	}


	/**
	 * Restores every default except newIcon, which keeps its value when an instance is reused.
	 */
	public void reset() {
		menuType = -1;
		
		locId = 0;
		locName = "";
		depth = 1;
		icon = "";
		bitmapIcons.clear();
		clearSubLocs();
		
		linkUrl = "";
		link = null;

	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	public void setLink(Link link) {
		this.link = link;
	}
	
	public void setLinkUrl(String mLinkUrl)
	{
		this.linkUrl = mLinkUrl;
	}
	
	public void setLoc_id(int loc_id) {
		this.locId = loc_id;
	}
	/**
	 * Converts the HTML entity "&middot;" into the character "·". A null name throws a
	 * NullPointerException.
	 */
	public void setLoc_name(String loc_name) {
		this.locName = loc_name.replace("&middot;", "·");
	}
	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}

	public void setNewIcon(boolean isNew) {
		this.newIcon = isNew;
	}
}
