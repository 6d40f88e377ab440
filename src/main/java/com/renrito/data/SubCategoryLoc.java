/*
 * Holds one child entry of a category location: id, name, deal count, depth, section title and
 * index, a selection flag, an extra object of any type and a best flag. The constructor runs
 * reset. The best flag can be set from a boolean or from an int, where any nonzero value counts as
 * true.
 */
package com.renrito.data;

public class SubCategoryLoc {
	private int subId = 0;
	private String locName = "";
	private int dealCnt = 0;
	/**
	 * Children default to depth 2, one below CategoryLoc's default of 1.
	 */
	private int depth = 2;
	private String sectionTitle = "";
	/**
	 * -1 is the starting value and is set only at construction.
	 */
	private int titleIndex = -1;
	private boolean selected = false;
	/**
	 * Holds any object; callers must cast it back to the type they stored.
	 */
	private Object subExtraData = null;
	private boolean isBest = false;

	public SubCategoryLoc() {
		reset();
	}

	public int getDeal_cnt() {
		return dealCnt;
	}

	public int getDepth() {
		return depth;
	}

	public boolean getIsBest() {
		return isBest;
	}

	public String getLoc_name() {
		return locName;
	}

	public String getSectionTitle() {
		return sectionTitle;
	}

	public Object getSubExtraData() {
		return subExtraData;
	}

	public int getSub_id() {
		return subId;
	}

	public int getTitleIndex() {
		return titleIndex;
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	/**
	 * sectionTitle, titleIndex and selected are left as they are, so a reused instance keeps its
	 * section and selection state.
	 */
	public void reset() {
		subId = 0;
		locName = "";
		dealCnt = 0;
		depth = 2;
		subExtraData = null;
		isBest = false;
	}
	
	public void setDeal_cnt(int cnt) {
		this.dealCnt = cnt;
	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	/**
	 * 1 or -5 give true and 0 gives false.
	 */
	public void setIsBest(int isBest) {
		this.isBest = isBest != 0;
	}
	
	public void setIsBest(boolean isBest) {
		this.isBest = isBest;
	}
	
	/**
	 * Converts "&middot;" into "·". A null name throws a NullPointerException.
	 */
	public void setLoc_name(String loc_name) {
		this.locName = loc_name.replace("&middot;", "·");
	}

	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}

	public void setSelected(boolean isSelected) {
		this.selected = isSelected;
	}
	
	public void setSubExtraData(Object extra) {
		this.subExtraData = extra;
	}

	public void setSub_id(int subId) {
		this.subId = subId;
	}

	public void setTitleIndex(int titleIndex) {
		this.titleIndex = titleIndex;
	}

}
