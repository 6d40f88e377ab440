/*
 * Wraps the Branch SDK for the app. It configures and starts Branch sessions, routes clicked
 * Branch links to a deep-link handler, and turns the app's order, cart, search, view and wish-list
 * data into Branch commerce events priced in KRW. Each public send method builds a list of
 * BranchUniversalObject items, either directly or through a private builder. It attaches that list
 * to one BranchEvent and logs it with the given Context. The session and metadata calls do nothing
 * when no Branch instance exists, so init has to run before them. Every public method that can
 * fail catches and logs its exception instead of throwing.
 */
package app.branch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import app.log.Logger;
import app.model.OrderItem;
import renrito.com.wondershoplib.prefs.StringUtils;
import app.branch.request.ContentRequest;
import app.branch.request.WishList2;
import app.support.text.outline.MessageBuilder;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BranchManager {

    /**
     * isDeepLinkHost matches this host name without regard to case, and initSession passes it to
     * the deep-link builder.
     */
    public static final String DEEP_LINK_HOST_BRANCH = "doBranch";// branch deep link host

    /**
     * The static initializer below creates the instance when the class loads, so getInstance never
     * returns null.
     */
    private static BranchManager instance;

    public static BranchManager getInstance() {
        return instance;
    }

    static {
        instance = new BranchManager();
    }

    public static final String TAG = "BranchManager";
    /**
     * sendPurchase appends the same values to the transaction ID: "1" for mode 0, "2" by default,
     * "3" for mode 6 and "4" for mode 5. It writes them as literals rather than reading these
     * constants.
     */
    public static final String PLATFORM_WMP = "1";
    public static final String PLATFORM_NP = "2";
    public static final String PLATFORM_WONDER_TOUR = "3";
    public static final String PLATFORM_CULTURE = "4";

    /**
     * Holds a command string between callers. It starts empty, and this class only reads and
     * replaces it through the two accessors.
     */
    private String branchDoCommand = "";
    public String getBranchDoCommand() {
        return branchDoCommand;
    }
    public void setBranchDoCommand(String cmd) {
        branchDoCommand = cmd;
    }

    /**
     * Debug mode is turned on only when the app logger is enabled. Device ID fetching is disabled
     * before getAutoInstance creates the Branch instance that the other methods look up with
     * Branch.getInstance().
     */
    public void init(Context context) {
        try {
            if(Logger.isEnabled()){
                Branch.enableDebugMode();
            }
            Branch.disableDeviceIDFetch(Boolean.TRUE);
            Branch.getAutoInstance(context);
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Does nothing unless the context is an Activity and a Branch instance already exists. The
     * activity's intent data URI is passed so Branch can read the link that opened it.
     */
    public void initSession(Context context){
        try{
            if(context instanceof Activity && Branch.getInstance() != null){
                final Activity currentActivity = (Activity) context;
                Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {
                        // The referring params go on to the deep-link builder only when init
                        // reported no error and returned params.
                        if (referringParams != null && error == null) {
                            buildDeepLinkPathOnBranch(currentActivity, DEEP_LINK_HOST_BRANCH, referringParams);
                        }
                    }
                }, currentActivity.getIntent().getData(), currentActivity);
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

    /**
     * A null URI or a null host gives false. Because the comparison ignores case, "DOBRANCH" also
     * matches.
     */
    public boolean isDeepLinkHost(Uri uri){
        if(uri != null && uri.getHost() != null && uri.getHost().equalsIgnoreCase(DEEP_LINK_HOST_BRANCH)){
            return true;
        }

        return false;
    }

    /**
     * Attaches the given client ID to later Branch requests under the
     * "$google_analytics_client_id" metadata key. The call is skipped when no Branch instance
     * exists.
     */
    public void setGaCid(String gaCid){
        try{
            if(Branch.getInstance() != null){
                Branch.getInstance().setRequestMetadata("$google_analytics_client_id", gaCid);
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Uses the same mechanism as setGaCid but stores the value under the "rating" metadata key.
     */
    public void setWmpPcstamp(String PcstampBG){
        try{
            if(Branch.getInstance() != null){
                Branch.getInstance().setRequestMetadata("rating", PcstampBG);
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Maps each cart item to a universal object holding its name, KRW price and quantity, plus any
     * custom JSON fields; a null quantity becomes 0.0. There is no try block here, so an exception
     * from any item reaches the caller's catch, and then no event is logged at all.
     */
    private List<BranchUniversalObject> buildCartItems(@NonNull List<ContentRequest.CartItem> cartItems) {
        List<BranchUniversalObject> cartItemList = new ArrayList<BranchUniversalObject>();
        for (ContentRequest.CartItem cartItem : cartItems) {
            ContentMetadata metaData = new ContentMetadata()
                    .setProductName(cartItem.getProductName())
                    .setPrice(cartItem.getPrice(), CurrencyType.KRW)
                    .setQuantity(
                            cartItem.getQuantity() == null ? 0.0 : (double) cartItem.getQuantity().intValue());
            if (cartItem.getCustomMetadata() != null) {
                addJsonMetadata(metaData, cartItem.getCustomMetadata());
            }
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject().setContentMetadata(metaData);
            cartItemList.add(branchUniversalObject);
        }

        return cartItemList;
    }
    /**
     * Copies each top-level JSON entry into custom metadata as a string. The try wraps the whole
     * loop. If one value cannot be read with getAsString, for example a nested object, the keys
     * already copied stay and the remaining keys are skipped.
     */
    private void addJsonMetadata(@NonNull ContentMetadata metadata, @NonNull JsonObject jsonObject) {
        try {
            for (String key : jsonObject.keySet()) {
                String value = jsonObject.get(key).getAsString();
                if (value != null) {
                    metadata.addCustomMetadata(key, value);
                }
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }
    /**
     * Does the same mapping as buildCartItems, but the try sits outside the loop. When an item
     * throws, the items built before it are still returned and the failure is only logged. For
     * example, three items where the second one throws give a list of one.
     */
    private List<BranchUniversalObject> buildCartItemsSafe(@NonNull List<ContentRequest.CartItem> cartItems) {
        List<BranchUniversalObject> cartItemList = new ArrayList<BranchUniversalObject>();
        try {
            for (ContentRequest.CartItem cartItem : cartItems) {
                ContentMetadata metaData = new ContentMetadata()
                        .setProductName(cartItem.getProductName())
                        .setPrice(cartItem.getPrice(), CurrencyType.KRW)
                        .setQuantity(
                                cartItem.getQuantity() == null ? 0.0 : (double) cartItem.getQuantity().intValue());
                if (cartItem.getCustomMetadata() != null) {
                    addJsonMetadata(metaData, cartItem.getCustomMetadata());
                }
                BranchUniversalObject branchUniversalObject = new BranchUniversalObject().setContentMetadata(metaData);
                cartItemList.add(branchUniversalObject);
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
        return cartItemList;
    }
    /**
     * Builds purchase line items from order rows. The product-name slot holds the item ID, and
     * price and count are parsed from strings. sub1 to sub4 carry the category, name, ID and the
     * code from codeForMode.
     */
    private List<BranchUniversalObject> buildPurchaseItems(@NonNull ArrayList<OrderItem> items) {
        List<BranchUniversalObject> purchaseItems = new ArrayList<BranchUniversalObject>();
        for (OrderItem item : items) {
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject().setContentMetadata(new ContentMetadata()
                    .setProductName(item.getId())
                    .setProductBrand(item.getBrandCode())
                    .setPrice(StringUtils.getString2Double(item.getTotolPrice()), CurrencyType.KRW)
                    .setQuantity(StringUtils.getString2Double(item.getCount()))
                    .addCustomMetadata("sub1", item.getCategory())// 카테그리
                    .addCustomMetadata("sub2", item.getName())// 상품 이름
                    .addCustomMetadata("sub3", item.getId())// 상품 id
                    .addCustomMetadata("sub4", codeForMode(item.getMode(), item.getDepth())));
            purchaseItems.add(branchUniversalObject);
        }

        return purchaseItems;
    }

    /**
     * Search variant of the cart builder. Each field goes through StringUtils.checkString or
     * checkNumber before use, and the brand is also set, which the cart builders do not do.
     */
    private List<BranchUniversalObject> buildSearchItems(@NonNull List<ContentRequest.CartItem> cartItems) {
        List<BranchUniversalObject> cartItemList = new ArrayList<BranchUniversalObject>();
        for (ContentRequest.CartItem cartItem : cartItems) {
            ContentMetadata metaData = new ContentMetadata()
                    .setProductName(StringUtils.checkString(cartItem.getProductName()))
                    .setPrice(StringUtils.checkNumber(cartItem.getPrice()).doubleValue(), CurrencyType.KRW)
                    .setQuantity(StringUtils.checkNumber(cartItem.getQuantity()).doubleValue())
                    .setProductBrand(StringUtils.checkString(cartItem.getProductBrand()));

            if (cartItem.getCustomMetadata() != null) {
                addJsonMetadata(metaData, cartItem.getCustomMetadata());
            }
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject().setContentMetadata(metaData);
            cartItemList.add(branchUniversalObject);
        }

        return cartItemList;
    }

    /**
     * Wish-list items carry a brand and the same sub1 to sub4 layout as purchases, except that
     * sub4 holds the item's division code rather than a codeForMode result. The name, ID and code
     * are turned into strings through MessageBuilder.
     */
    private List<BranchUniversalObject> buildWishListItems(@NonNull List<WishList2.WishListItem> wishListItems) {
        List<BranchUniversalObject> wishListItemList = new ArrayList<BranchUniversalObject>();

        for (WishList2.WishListItem wishListItem : wishListItems) {
            ContentMetadata contentMetadata  = new ContentMetadata()
                    .setProductName(wishListItem.getProductName())
                    .setProductBrand(wishListItem.getProductBrand())
                    .setPrice(wishListItem.getPrice(), CurrencyType.KRW)
                    .setQuantity(
                            wishListItem.getQuantity() == null ? 0.0 : (double) wishListItem.getQuantity().intValue())//수량
                    .addCustomMetadata("sub1", wishListItem.getCategory()) // category
                    .addCustomMetadata("sub2", MessageBuilder.builderOf("").append(wishListItem.getProductName()).toString()) // 상품 이름
                    .addCustomMetadata("sub3", MessageBuilder.builderOf("").append(wishListItem.getProductId()).toString()) // 상품 id
                    .addCustomMetadata("sub4", MessageBuilder.builderOf("").append(wishListItem.getDivisionCode()).toString());//코드

            BranchUniversalObject branchUniversalObject = new BranchUniversalObject().setContentMetadata(contentMetadata);
            wishListItemList.add(branchUniversalObject);
        }

        return wishListItemList;
    }

    /**
     * Logs a standard COMPLETE_REGISTRATION event with the alias "registration", with no content
     * items or properties attached.
     */
    public void sendRegistration(Context context) {
        try{
            BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).setCustomerEventAlias("registration");
            if (event != null) {
                event.logEvent(context);
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

    /**
     * A non-empty userId sets the Branch identity and then logs an event. When isAuto is false it
     * is the standard LOGIN event with alias "login"; when isAuto is true it is a custom
     * "Auto-Login" event. A null or empty userId instead logs a "Logout" event, and only after
     * that calls Branch logout.
     */
    public void sendIdentity(Context context, String userId, boolean isAuto) {
        try {
            BranchManager bmInstance = getInstance();
            if(bmInstance != null) {
                if (!TextUtils.isEmpty(userId)) {
                    Branch.getInstance().setIdentity(userId);
                    String eventName = isAuto ? "Auto-Login" : BRANCH_STANDARD_EVENT.LOGIN.getName();
                    String eventAlias = isAuto ? "Auto-Login" : "login";
                    BranchEvent event = new BranchEvent(eventName).setCustomerEventAlias(eventAlias);
                    if (event != null) {
                        event.logEvent(context);
                    }
                }
                else
                {
                    BranchEvent event = new BranchEvent("Logout").setCustomerEventAlias("Logout");
                    if (event != null) {
                        event.logEvent(context);
                    }
                    Branch.getInstance().logout();
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Does nothing when headerInfo or items is null. For mode 5 orders, the discount, paid amount
     * and coupon ID come straight from the header. For every other mode, three discount fields are
     * summed, the PG payment amount is used and the point value is sent as the coupon field. For
     * example, discount "1000", card discount "500" and ship discount "2500" give attribute_sub2
     * "4000".
     */
    public void sendPurchase(Context context,OrderItem headerInfo,ArrayList<OrderItem> items){
        if (headerInfo != null && items != null) {
            try {
                List<BranchUniversalObject> purchaseItems = buildPurchaseItems(items);
                int totalShipPrice = StringUtils.getString2Int(headerInfo.getShipPrice());
                int totalDiscount = 0;
                int totalPrice = 0;
                String coupon = "";
                if (headerInfo.getMode() == 5) {
                    totalDiscount = StringUtils.getString2Int(headerInfo.getDisCount());
                    totalPrice = StringUtils.getString2Int(headerInfo.getPaymentPrice());
                    coupon = headerInfo.getCouponId();
                } else {
                    totalDiscount = StringUtils.getString2Int(headerInfo.getDisCount())
                            + StringUtils.getString2Int(headerInfo.getCardDiscountPrice())
                            + StringUtils.getString2Int(headerInfo.getTotShipDiscount());


                    totalPrice = StringUtils.getString2Int(headerInfo.getPgPaymentPrice());
                    coupon = "" + StringUtils.getString2Int(headerInfo.getWpoint());
                }

                String s="";
                // Picks the platform suffix for the transaction ID from the order mode. Order
                // "A100" in mode 6 becomes "A100_3", and any mode other than 0, 5 or 6 gets "2".
                switch(headerInfo.getMode()) {
                    case 0: s="1"; //wmp
                        break;
                    case 5:s="4"; //culture
                        break;
                    case 6:s="3"; //wondertour
                        break;
                    default:s="2"; //np
                        break;
                }

                // Revenue comes from the header's total price string, not from the computed
                // totalPrice, which is sent separately as attribute_sub3.
                BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                        .setRevenue(StringUtils.getString2Double(headerInfo.getTotolPrice()))//totalprice
                        .setCurrency(CurrencyType.KRW)//KRW
                        .setTransactionID(headerInfo.getId()+"_"+s)
                        .addCustomDataProperty("attribute_sub1", ""+totalShipPrice)// 배송비
                        .addCustomDataProperty("attribute_sub2", ""+totalDiscount)// discount
                        .addCustomDataProperty("attribute_sub3", ""+totalPrice)// 해당되는 결제금액
                        .addCustomDataProperty("attribute_sub4", coupon)// 구매혜택
                        .addContentItems(purchaseItems)
                        .setCustomerEventAlias("purchase");

                if (event != null) {
                    event.logEvent(context);
                }
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
        }

    }

    /**
     * Every line item is named with the same productName argument, while its other fields come
     * from each OrderItem. Nothing is sent when items is null.
     */
    public void sendCart(Context context,String productName,ArrayList<OrderItem> items){
        if (items != null) {
            try {
                ArrayList<BranchUniversalObject> buo = new ArrayList<BranchUniversalObject>();
                for(OrderItem item:items){
                    double totalPrice = 0;
                    double totalPrice2 = StringUtils.getString2Double(item.getTotolPrice());
                    // Unit price is the total divided by the count, computed only when both parse
                    // above zero; otherwise it stays 0. For example, total "30000" and count "3"
                    // give 10000.0. A count of "0" leaves the price at 0 rather than producing an
                    // infinite value.
                    if(totalPrice2 > 0){
                        if(StringUtils.getString2Double(item.getCount()) > 0){
                            totalPrice =  StringUtils.getString2Double(item.getTotolPrice()) / StringUtils.getString2Double(item.getCount());
                        }
                    }
                    buo.add(new BranchUniversalObject()
                            .setContentMetadata(
                                    new ContentMetadata()
                                            .setProductName(productName)
                                            .setPrice(totalPrice, CurrencyType.KRW)
                                            .setQuantity(StringUtils.getString2Double(item.getCount()))
                                            .addCustomMetadata("sub2", item.getName())// 상품 이름
                                            .addCustomMetadata("sub3", item.getId())// 상품 id
                                            .addCustomMetadata("sub4",codeForMode(item.getMode(), item.getDepth()))));
                }
                BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
                        .setCurrency(CurrencyType.KRW)//KRW
                        .addContentItems(buo)
                        .setCustomerEventAlias("add_to_cart");
                if (event != null) {
                    event.logEvent(context);
                }
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
        }
    }

    /**
     * Each order row becomes a search result with its quantity fixed at 1.0, and the query text
     * comes from the header's keyword. Nothing is sent when either argument is null.
     */
    public void sendSearch(Context context,OrderItem headerInfo,ArrayList<OrderItem> items){
        if (headerInfo != null && items != null) {
            try {
                ArrayList<BranchUniversalObject> buo = new ArrayList<BranchUniversalObject>();
                for(OrderItem item:items){
                    buo.add(new BranchUniversalObject()
                            .setContentMetadata(
                                    new ContentMetadata()
                                            .setProductName(item.getId())
                                            .setPrice(StringUtils.getString2Double(item.getTotolPrice()), CurrencyType.KRW)
                                            .setQuantity(1.0)
                                            .addCustomMetadata("sub1", item.getCategory())// 카테그리
                                            .addCustomMetadata("sub2", item.getName())// 상품 이름
                                            .addCustomMetadata("sub3", item.getId())// 상품 id
                                            .addCustomMetadata("sub4",codeForMode(item.getMode(), item.getDepth()))));
                }
                BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.SEARCH)
                        .setCurrency(CurrencyType.KRW)//KRW
                        .setSearchQuery(headerInfo.getKeyword())
                        .addContentItems(buo)
                        .setCustomerEventAlias("search");
                if (event != null) {
                    event.logEvent(context);
                }
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
        }
    }

    /**
     * Logs a view event for a single order row. Unlike sendSearch, it sets no sub1 category.
     */
    public void sendDealDetail(Context context,OrderItem item){
        if (item != null) {
            try {
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setContentMetadata(
                                new ContentMetadata()
                                        .setProductName(item.getId())
                                        .setPrice(StringUtils.getString2Double(item.getTotolPrice()), CurrencyType.KRW)
                                        .setQuantity(1.0)
                                        .addCustomMetadata("sub2", item.getName())// 상품 이름
                                        .addCustomMetadata("sub3", item.getId())// 상품 id
                                        .addCustomMetadata("sub4",codeForMode(item.getMode(), item.getDepth())));

                BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
                        .setCurrency(CurrencyType.KRW)//KRW
                        .addContentItems(buo)
                        .setCustomerEventAlias("content_view");
                if (event != null) {
                    event.logEvent(context);
                }
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
        }
    }

    /**
     * Sends nothing when the item list is null or empty. It also sends nothing when the safe
     * builder returns no items because the first item failed.
     */
    public void sendDealDetail(Context context, @NonNull ContentRequest contentRequest) {
        try {
            if(contentRequest.getContentItems()!= null && contentRequest.getContentItems().size() > 0) {
                List<BranchUniversalObject> buo = buildCartItemsSafe(contentRequest.getContentItems());
                if(!buo.isEmpty()) {
                    BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
                            .setCurrency(CurrencyType.KRW)//KRW
                            .addContentItems(buo)
                            .setCustomerEventAlias("content_view");
                    if (event != null) {
                        event.logEvent(context);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Uses buildCartItems, which has no try of its own. One bad item therefore ends in the catch
     * below, and no event is logged.
     */
    public void sendCart(Context context, @NonNull ContentRequest contentRequest){
        try {
            if(contentRequest.getContentItems()!= null && contentRequest.getContentItems().size() > 0) {
                List<BranchUniversalObject> buo = buildCartItems(contentRequest.getContentItems());
                if(!buo.isEmpty()) {
                    BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
                            .setCurrency(CurrencyType.KRW)//KRW
                            .addContentItems(buo)
                            .setCustomerEventAlias("add_to_cart");
                    if (event != null) {
                        event.logEvent(context);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * The keyword passes through StringUtils.checkString before it becomes the search query.
     */
    public void sendSearch(Context context, @NonNull ContentRequest contentRequest){
        try {
            if(contentRequest.getContentItems()!= null && contentRequest.getContentItems().size() > 0) {
                List<BranchUniversalObject> buo = buildSearchItems(contentRequest.getContentItems());
                if(!buo.isEmpty()) {
                    BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.SEARCH)
                            .setCurrency(CurrencyType.KRW)//KRW
                            .setSearchQuery(StringUtils.checkString(contentRequest.getKeyword()))
                            .addContentItems(buo)
                            .setCustomerEventAlias("search");
                    if (event != null) {
                        event.logEvent(context);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Follows the same guard pattern as the ContentRequest overloads, so nothing is logged for a
     * null or empty list.
     */
    public void sendWishList(Context context, @NonNull WishList2 wishList) {
        try {
            if(wishList.getContentItems() != null && wishList.getContentItems().size() > 0) {
                List<BranchUniversalObject> wishListItemList = buildWishListItems(wishList.getContentItems());
                if(!wishListItemList.isEmpty()) {
                    BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST)
                            .setCurrency(CurrencyType.KRW)//KRW
                            .addContentItems(wishListItemList)
                            .setCustomerEventAlias("add_to_wishlist");
                    if (event != null) {
                        event.logEvent(context);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Maps an order mode and depth to a two-digit code. Mode 4 gives "41" at depth 1 and "40"
     * otherwise; modes 5, 6 and 7 give "51", "61" and "71"; any other mode keeps the default "11".
     * For example, mode 4 with depth 2 gives "40".
     */
    private String codeForMode(int Mode,int Depth){
        String code = "11";
        switch(Mode) {
            // np
            case 4:if(Depth == 1){code = "41";}else{code = "40";}break;
            // culture
            case 5:code = "51";break;
            // wondertour
            case 6:code = "61";break;
            case 7:code = "71";break;
        }
        return code;
    }

    /**
     * Acts only when the params contain "$deeplink_path" and also "+clicked_branch_link" whose
     * string form is "true", and the path is non-empty. The path is then handed to the separate
     * analytics.branch.BranchManager object, which is written by its full name because it shares
     * this class's simple name.
     */
    private void buildDeepLinkPathOnBranch(final Activity currentActivity, final String deepLinkHost, final JSONObject referringParams) {
        try {
            if (referringParams.has("$deeplink_path") && referringParams.has("+clicked_branch_link") && referringParams.get("+clicked_branch_link").toString().equals("true")) {
                String deepLinkPath = referringParams.get("$deeplink_path").toString();
                if (!TextUtils.isEmpty(deepLinkPath)) {
                    analytics.branch.BranchManager.INSTANCE.branchInitSession(currentActivity,deepLinkPath);
                }
            }
        }catch (Exception ex){
            Logger.printStackTrace(ex);
        }
    }

}
