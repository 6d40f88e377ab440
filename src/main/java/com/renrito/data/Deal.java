/*
 * Holds one deal as a plain data object. It is filled either by Gson from JSON or through its
 * setters, and read back through its getters. @SerializedName maps server keys such as dispNm or
 * originPrice onto fields with other names. Field initializers supply defaults, so a key missing
 * from the data still leaves a usable value: 0 for prices, "" for most text, and -1 as "no value"
 * for review figures and both number fields. Most accessors pass values straight through, but a
 * few string getters turn null into "", isSoldOut derives a boolean from the soldout code, and the
 * one-argument setSectionTitle keeps isUseSectionTitle in step with the title.
 */
package com.renrito.data;

import com.google.gson.annotations.SerializedName;

public class Deal {

    /**
     * Reference values for discountType. getDiscountType returns "" instead of null, so comparing
     * its result against these with equals never throws.
     */
    public static final String DISCOUNT_TYPE_IMM = "IMM";
    public static final String DISCOUNT_TYPE_FIN = "FIN";

    /**
     * These are the starting values of reviewCount and reviewPoint, so a deal whose data carries
     * no review figures reads back -1 and -1.0. Test against these sentinels rather than 0, since
     * 0 is a real count.
     */
    public static final int REVIEW_COUNT = -1;
    public static final double REVIEW_POINT = -1.0;

    /**
     * The event-type codes are not contiguous, because 7 is skipped. Code that maps them by range
     * or array index has to allow for the gap.
     */
    public static final int DEAL_EVENT_TYPE_NORMAL = 0;
    public static final int DEAL_EVENT_TYPE_EVENT = 1;
    public static final int DEAL_EVENT_TYPE_CHANCEDEAL = 2;
    public static final int DEAL_EVENT_TYPE_EXTERNAL_1 = 3;
    public static final int DEAL_EVENT_TYPE_ADULT = 4;
    public static final int DEAL_EVENT_TYPE_WELCOME_FOR_0 = 5;
    public static final int DEAL_EVENT_TYPE_WELCOME_FOR_2 = 6;
    public static final int DEAL_EVENT_TYPE_EXTERNAL_2 = 8;

    /**
     * The mode codes also have gaps: 1 to 3 are unused, and the values run 0, 4, 5, 6, 7.
     */
    public static final int DEAL_MODE_WMP = 0;
    public static final int DEAL_MODE_NP = 4;
    public static final int DEAL_MODE_CULTURE = 5;
    public static final int DEAL_MODE_WONDER_TOUR = 6;
    public static final int DEAL_MODE_WSTYLE = 7;

    /**
     * delivery_deal_type starts at -1, which matches neither of these codes. That lets an unset
     * deal be told apart from one explicitly set to the DEAL code 0.
     */
    public static final int DEAL_DELIVERTY_TYPE_DEAL = 0;
    public static final int DEAL_DELIVERTY_TYPE_PRODUCT = 1;

    /**
     * A new Deal starts with titleShowType set to Normal, not None.
     */
    public enum TitleShowType {
        None,
        Normal,
        Blank,
        SimpleTitle
    }

    /**
     * The deal id is kept as a String and starts at "0" rather than null.
     */
    private String dealId = "0";
    @SerializedName("dispNm")
    private String dealName = "";
    @SerializedName("wideImgUrl")
    private String imgAppOnecut = "";
    /**
     * priceOrg is a boxed Integer, unlike the other prices, so setPriceOrg(null) is accepted and
     * getPriceOrg then returns null. Unboxing that result into an int throws NullPointerException.
     */
    @SerializedName("originPrice")
    private Integer priceOrg = 0;
    private int price = 0;
    @SerializedName("discountRate")
    private int dcRate = 0;
    @SerializedName("salesCount")
    private int qtySaled = 0;
    private int soldout = 0;
    private int usableToday = 0;
    private String sectionTitle = "";
    private int dealCnt = 0;
    private int categoryCode = 0;
    private Object dealExtraData = null;
    /**
     * Both setSectionTitle overloads and setUseSectionTitle write this flag. Whichever runs last
     * decides its value, so the flag can disagree with sectionTitle.
     */
    private boolean isUseSectionTitle = false;

    private boolean isUseGps = false;

    @SerializedName("mediumImgUrl")
    private String img_deal_list2 = "";
    private String dc_text = "";
    private int event_flag = 0;
    private int private_flag = 0;
    private String line_summary = "";
    private boolean isShowPriceOrg = false;
    private int free_ship_type = 0;
    @SerializedName("salePriceSuffix")
    private String priceText = "원";
    private String priceOrgText = "원";
    private TitleShowType titleShowType = TitleShowType.Normal;
    private String benefit_coupon = "";
    private String benefit_point = "";
    private int deal_display_type = 0;
    private int today_ship = 0;
    private int today_ship_wmpplus = 0;
    private String benefit_hackdeal = "";

    /**
     * The review figures are protected so subclasses can reach them directly. reviewCount is a
     * long, while its sentinel is an int that is widened on assignment.
     */
    protected long reviewCount = REVIEW_COUNT;
    @SerializedName("reviewAvgPoint")
    protected double reviewPoint = REVIEW_POINT;
    private int shopping_type = 0;
    private int delivery_deal_type = -1;
    private String dispHeader = "";
    private String dispHeaderColor = "";

    private String priceGuaranteeLabel = "";

    /**
     * no and _no are separate fields with separate accessors: getNo/setNo and get_No/set_No. Both
     * start at -1, and setting one leaves the other unchanged.
     */
    private int no = -1;
    private int _no = -1;
    /**
     * traceCode can hold null, but getTraceCode reports null as "".
     */
    private String traceCode = "";

    private String add_id = "";
    private String apt = "";

    //광고 결과 기록용
    private String adImpressionUrl = "";
    private String adClickUrl = "";

    private long timeout = 0;
    private int salePrice = 0;
    private String discountTextColor = "";
    private String discountType = "";
    private String discountRateColor = "";
    private String refPriceTextColor = "";


    /**
     * npType has package access and no initializer, so unlike the other strings it reads null
     * until it is set.
     */
    String npType;

    /**
     * categoryInfo, reserve and dealExtraData all start null, and their getters return them as
     * they are without substituting a default.
     */
    private CategoryInfo categoryInfo;
    private Object reserve;

    public String getAdClickUrl() {
        return adClickUrl;
    }

    public String getAdImpressionUrl() {
        return adImpressionUrl;
    }

    public String getAdd_id() {
        return add_id;
    }

    public String getApt() {
        return apt;
    }

    public String getBenefit_coupon() {
        return benefit_coupon;
    }

    public String getBenefit_hackdeal() {
        return benefit_hackdeal;
    }

    public String getBenefit_point() {
        return benefit_point;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public int getDcRate() {
        return dcRate;
    }

    public String getDcText() {
        return dc_text;
    }

    public int getDealCnt() {
        return dealCnt;
    }

    public int getDealDisplayType() {
        return deal_display_type;
    }

    public Object getDealExtraData() {
        return dealExtraData;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public int getDeliveryDealType() {
        return delivery_deal_type;
    }

    /**
     * This getter returns "" for a null colour, whether the null came from a setter or from the
     * data. Only this getter, getDiscountTextColor, getDiscountType, getRefPriceTextColor and
     * getTraceCode do this. Every other String getter returns whatever the field holds, including
     * null.
     */
    public String getDiscountRateColor() {
        return discountRateColor==null?"":discountRateColor;
    }

    public String getDiscountTextColor() {
        return discountTextColor==null?"":discountTextColor;
    }

    public String getDiscountType() {
        return discountType==null?"":discountType;
    }

    public String getDispHeader() {
        return dispHeader;
    }

    public String getDispHeaderColor() {
        return dispHeaderColor;
    }

    public int getEventFlag() {
        return event_flag;
    }

    public int getFree_ship_type() {
        return free_ship_type;
    }

    public String getImgAppOnecut() {
        return imgAppOnecut;
    }

    public String getImg_deal_list2() {
        return img_deal_list2;
    }

    public boolean getIsShowPriceOrg() {
        return isShowPriceOrg;
    }

    public String getLine_summary() {
        return line_summary;
    }

    public int getNo() {
        return no;
    }

    public String getNpType() {
        return npType;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceGuaranteeLabel() {
        return priceGuaranteeLabel;
    }

    /**
     * Returns the boxed value directly, so null passes through to the caller.
     */
    public Integer getPriceOrg() {
        return priceOrg;
    }

    public String getPriceOrgText() {
        return priceOrgText;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getPrivateFlag() {
        return private_flag;
    }

    public int getQtySaled() {
        return qtySaled;
    }

    public String getRefPriceTextColor() {
        return refPriceTextColor==null?"":refPriceTextColor;
    }

    /**
     * Returns the field named reserve, although the accessor names add the word Object.
     */
    public Object getReserveObject() {
        return reserve;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public double getReviewPoint() {
        return reviewPoint;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getShoppingType() {
        return shopping_type;
    }

    public int getSoldout() {
        return soldout;
    }

    public long getTimeout() {
        return timeout;
    }

    public TitleShowType getTitleShowType() {
        return titleShowType;
    }

    public int getToday_ship() {
        return today_ship;
    }

    public int getToday_ship_wmpplus() {
        return today_ship_wmpplus;
    }

    public String getTraceCode() {
        return traceCode==null?"":traceCode;
    }

    public int getUsableToday() {
        return usableToday;
    }

    public int get_No() {
        return _no;
    }

    /**
     * Only the exact code 1 counts as sold out; 0, 2 or any other value returns false. getSoldout
     * still returns the raw code.
     */
    public boolean isSoldOut() {
        return this.soldout == 1;
    }

    public boolean isUseSectionTitle() {
        return isUseSectionTitle;
    }

    public void setAdClickUrl(String adClickUrl) {
        this.adClickUrl = adClickUrl;
    }

    public void setAdImpressionUrl(String adImpressionUrl) {
        this.adImpressionUrl = adImpressionUrl;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public void setApt(String apt) {
        this.apt = apt;
    }

    public void setBenefit_coupon(String benefit_coupon) {
        this.benefit_coupon = benefit_coupon;
    }

    public void setBenefit_hackdeal(String benefit_hackdeal) {
        this.benefit_hackdeal = benefit_hackdeal;
    }

    public void setBenefit_point(String benefit_point) {
        this.benefit_point = benefit_point;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setDcRate(int dcRate) {
        this.dcRate = dcRate;
    }

    public void setDcText(String dc_text) {
        this.dc_text = dc_text;
    }

    public void setDealCnt(int dealCnt) {
        this.dealCnt = dealCnt;
    }

    public void setDealDisplayType(int deal_display_type) {
        this.deal_display_type = deal_display_type;
    }

    public void setDealExtraData(Object dealExtraData) {
        this.dealExtraData = dealExtraData;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setDeliveryDealType(int delivery_deal_type) {
        this.delivery_deal_type = delivery_deal_type;
    }

    public void setDiscountRateColor(String discountRateColor) {
        this.discountRateColor = discountRateColor;
    }

    public void setDiscountTextColor(String discountTextColor) {
        this.discountTextColor = discountTextColor;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDispHeader(String dispHeader) {
        this.dispHeader = dispHeader;
    }

    public void setDispHeaderColor(String dispHeaderColor) {
        this.dispHeaderColor = dispHeaderColor;
    }

    public void setEventFlag(int event_flag) {
        this.event_flag = event_flag;
    }

    public void setFree_ship_type(int free_ship_type) {
        this.free_ship_type = free_ship_type;
    }

    public void setImgAppOnecut(String imgAppOnecut) {
        this.imgAppOnecut = imgAppOnecut;
    }

    public void setImg_deal_list2(String img_deal_list2) {
        this.img_deal_list2 = img_deal_list2;
    }

    public void setIsShowPriceOrg(boolean isShowPriceOrg) {
        this.isShowPriceOrg = isShowPriceOrg;
    }

    public void setLine_summary(String line_summary) {
        this.line_summary = line_summary;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setNpType(String npType) {
        this.npType = npType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceGuaranteeLabel(String priceGuaranteeLabel) {
        this.priceGuaranteeLabel = priceGuaranteeLabel;
    }

    public void setPriceOrg(Integer priceOrg) {
        this.priceOrg = priceOrg;
    }

    public void setPriceOrgText(String priceOrgText) {
        this.priceOrgText = priceOrgText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setPrivateFlag(int private_flag) {
        this.private_flag = private_flag;
    }

    public void setQtySaled(int qtySaled) {
        this.qtySaled = qtySaled;
    }

    public void setRefPriceTextColor(String refPriceTextColor) {
        this.refPriceTextColor = refPriceTextColor;
    }

    public void setReserveObject(Object reserve) {
        this.reserve = reserve;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewPoint(double reviewPoint) {
        this.reviewPoint = reviewPoint;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Sets isUseSectionTitle from whether the title is non-empty: "" gives false and "Best" gives
     * true. Because equals is called on the argument, a null title throws NullPointerException.
     * The flag line runs first, so in that case neither field changes.
     */
    public void setSectionTitle(String sectionTitle) {
        this.isUseSectionTitle = !sectionTitle.equals("");
        this.sectionTitle = sectionTitle;
    }

    public void setShoppingType(int shopping_type) {
        this.shopping_type = shopping_type;
    }

    public void setSoldout(int soldout) {
        this.soldout = soldout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setTitleShowType(TitleShowType titleShowType) {
        this.titleShowType = titleShowType;
    }

    public void setToday_ship(int today_ship) {
        this.today_ship = today_ship;
    }

    public void setToday_ship_wmpplus(int today_ship_wmpplus) {
        this.today_ship_wmpplus = today_ship_wmpplus;
    }

    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }

    public void setUsableToday(int usableToday) {
        this.usableToday = usableToday;
    }

    /**
     * Changes only the flag and leaves sectionTitle as it is. A later call to the one-argument
     * setSectionTitle recomputes the flag and overwrites this value.
     */
    public void setUseSectionTitle(boolean isUseSectionTitle) {
        this.isUseSectionTitle = isUseSectionTitle;
    }

    public void set_No(int no) {
        this._no = no;
    }

    /**
     * Stores the title and the flag exactly as given, with no check. A caller can therefore keep
     * an empty title with the flag on, or pass a null title, which the one-argument form would
     * reject with an exception.
     */
    public void setSectionTitle(String sectionTitle, boolean isUseSectionTitle) {
        this.isUseSectionTitle = isUseSectionTitle;
        this.sectionTitle = sectionTitle;
    }

}
