/*
 * Holds one order or one ordered deal as plain fields, filled through setters and read back
 * through getters. Nothing is parsed or checked: prices and counts stay strings, unset fields stay
 * null, and mode and depth stay 0 until setModeDepth sets them.
 */
package app.model;

/**
 * An order (the header: totals, discounts, coupon) or one ordered deal (name, count, price,
 * category, brand) as the purchase and deal events report it. Prices and counts are kept as the
 * text the order pages give; mode and depth name the kind of shop the order comes from.
 */
public class OrderItem {
    private String id;
    private String name;
    /**
     * The count is kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
    private String count;
    /**
     * Total price, kept as text exactly as it was set.
     */
    private String totolPrice;
    private String category;
    private String brandCode;
    private String keyword;
    private String shipPrice;
    private String disCount;
    private String wpoint;
    private String couponId;
    private String paymentPrice;
    private String pgPaymentPrice;
    private String cardDiscountPrice;
    private String totShipDiscount;
    /**
     * Mode and depth are assigned only together, through setModeDepth.
     * ModeDepthHelper.addModeDepth takes the same pair, and there mode 6 at depth 1 gives the
     * suffix "_61".
     */
    private int mode;
    private int depth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotolPrice() {
        return totolPrice;
    }

    public void setTotolPrice(String totolPrice) {
        this.totolPrice = totolPrice;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getDisCount() {
        return disCount;
    }

    public void setDisCount(String disCount) {
        this.disCount = disCount;
    }

    public String getWpoint() {
        return wpoint;
    }

    public void setWpoint(String wpoint) {
        this.wpoint = wpoint;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public String getPgPaymentPrice() {
        return pgPaymentPrice;
    }

    public void setPgPaymentPrice(String pgPaymentPrice) {
        this.pgPaymentPrice = pgPaymentPrice;
    }

    public String getCardDiscountPrice() {
        return cardDiscountPrice;
    }

    public void setCardDiscountPrice(String cardDiscountPrice) {
        this.cardDiscountPrice = cardDiscountPrice;
    }

    public String getTotShipDiscount() {
        return totShipDiscount;
    }

    public void setTotShipDiscount(String totShipDiscount) {
        this.totShipDiscount = totShipDiscount;
    }

    public int getMode() {
        return mode;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Writes both values in one call; neither has a setter of its own, so the pair always comes
     * from the same caller.
     */
    public void setModeDepth(int mode, int depth) {
        this.mode = mode;
        this.depth = depth;
    }
}
