/*
 * Gson model for one link entry. Fields marked @Expose, several under snake_case keys, are what a
 * Gson requiring @Expose reads. animation, width, height, nameType, subLoc, search_keyword,
 * useNewIcon, npType, npValue and checkValidation lack @Expose and are filled through their
 * setters. Most strings default to empty, but subLoc and search_keyword start as null; ints start
 * at 0. eventExceptionVersion, option and param stay null unless JSON or a setter supplies them.
 * setName, setValue and setLinkForEvent are the only setters that do more than assign.
 */
package com.renrito.network.api.data.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Link {
    public static final String BUNDLE_KEY_QUERY = "BUNDLE_KEY_QUERY";
    /**
     * Separate from Param's animation; nothing here copies one into the other.
     */
    private int animation;
    private boolean checkValidation;
    /**
     * Read from the exception key, and null when that key is absent.
     */
    @Expose
    @SerializedName("exception")
    private EventExceptionVersion eventExceptionVersion;
    @Expose
    @SerializedName("gnb_id")
    private int gnbId;
    @Expose
    private String image = "";
    @Expose
    private String imageAlt = "";
    @Expose
    private String name = "";
    private int nameType;
    @Expose
    @SerializedName("option")
    private Option option;
    @Expose
    private String subName = "";
    @Expose
    @SerializedName("param")
    private Param param;
    private String search_keyword;
    private String subLoc;
    @Expose
    private int type = 0;
    /**
     * Mapped from menu_type; it starts at 0, as type, depth and mode do.
     */
    @Expose
    @SerializedName("menu_type")
    private int menuType = 0;

    @Expose
    private int depth = 0;

    private int width = 0;

    private int height = 0;
    @Expose
    private int mode = 0;
    @Expose
    private String value = "";
    private boolean useNewIcon = false;
    private String npType = "";
    private String npValue = "";

    public int getAnimation() {
        return this.animation;
    }

    public int getDepth() {
        return this.depth;
    }

    public EventExceptionVersion getEventExceptionVersion() {
        return this.eventExceptionVersion;
    }

    public int getGnbId() {
        return this.gnbId;
    }

    public int getHeight() {
        return this.height;
    }

    public String getImage() {
        return this.image;
    }

    public String getImageAlt() {
        return this.imageAlt;
    }

    public int getMenuType() {
        return this.menuType;
    }

    public int getMode() {
        return this.mode;
    }

    public String getName() {
        return this.name;
    }

    public int getNameType() {
        return this.nameType;
    }

    public String getNpType() {
        return this.npType;
    }

    public String getNpValue() {
        return this.npValue;
    }

    public Option getOption() {
        return this.option;
    }

    public Param getParam() {
        return this.param;
    }

    public String getSearchKeyword() {
        return this.search_keyword;
    }

    public String getSubLoc() {
        return this.subLoc;
    }

    public String getSubName() {
        return this.subName;
    }

    public int getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isCheckValidation() {
        return this.checkValidation;
    }

    public boolean isUseNewIcon() {
        return this.useNewIcon;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public void setCheckValidation(boolean checkValidation) {
        this.checkValidation = checkValidation;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setEventExceptionVersion(EventExceptionVersion eventExceptionVersion) {
        this.eventExceptionVersion = eventExceptionVersion;
    }

    public void setGnbId(int gnbId) {
        this.gnbId = gnbId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageAlt(String imageAlt) {
        this.imageAlt = imageAlt;
    }

    /**
     * Copies only type, mode, depth, value and image from linkInfo; name, ids, option, param and
     * the rest keep their current values. value is assigned directly, so it is not trimmed the way
     * setValue trims. A null linkInfo throws.
     */
    public void setLinkForEvent(Link linkInfo) {
        this.type = linkInfo.getType();
        this.mode = linkInfo.getMode();
        this.depth = linkInfo.getDepth();
        this.value = linkInfo.getValue();
        this.image = linkInfo.getImage();
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Replaces the HTML entity "&middot;" with the middle dot character, for example "A&middot;B"
     * becomes "A·B". A null name throws.
     */
    public void setName(String name) {
        this.name = name.replace("&middot;", "\u00b7");
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public void setNpType(String npType) {
        this.npType = npType;
    }

    public void setNpValue(String npValue) {
        this.npValue = npValue;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.search_keyword = searchKeyword;
    }

    public void setSubLoc(String subLoc) {
        this.subLoc = subLoc;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseNewIcon(boolean useNewIcon) {
        this.useNewIcon = useNewIcon;
    }

    public void setValue(String value) {
        // Trims surrounding whitespace, so " 12 " becomes "12"; null is stored as null.
        this.value = value != null ? value.trim() : value;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
