/*
 * Turns deal references into an opened deal detail screen. Each showDeal overload reduces its
 * input to a DealDetailRequestBuilder, builds a DealDetailRequest and calls open. For non-members,
 * open shows an alert carrying a DealOpenAction which, when invoked, finishes the calling activity
 * and runs open again. Otherwise it passes the request's mode to AppEnvironment.getMode, and the
 * WStyle and NP callbacks compose the detail URL from the request fields and hand it to
 * WmpNavigator.startDeliveryDetail.
 */
package com.renrito.wmpwebmanager.navigation;

import android.app.Activity;
import android.content.Context;

import com.renrito.data.Deal;
import com.renrito.data.Event;
import com.renrito.data.LinkData;
import com.renrito.network.api.data.category.Link;
import com.renrito.wmpwebmanager.appenv.AppEnvironment;
import com.renrito.wmpwebmanager.appenv.ModeHandler;
import com.renrito.wmpwebmanager.deeplink.user.EventLinkResolver;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.util.AppUtils;

import app.crashlytics.CrashlyticsManager;
import app.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.apache.http.util.TextUtils;

public class DealNavigator extends WmpNavigator {

    /**
     * Snapshot of one deal-open request, copied field by field from the builder; int log fields
     * use -1 as unset and string log fields default to empty.
     */
    public static class DealDetailRequest {
        private final String dealId;
        private String locId;
        private final int mode;
        private String searchKeyword;
        private String searchSubKeyword;
        private int depth;
        /**
         * -1 means unset; openForMode decides per field which values reach the URL.
         */
        private int logNo = -1;
        private int logSubNo = -1;
        private int logService = -1;
        private int logType = -1;
        private String logSource = "";
        private String logExtService = "";
        private int requestCode = -1;
        private int leftButtonStyle = 0;
        private int flag;
        private int flagActivity;
        private int animationType;
        private HashMap<String, String> query;

        /**
         * Only dealId is final here; mode and depth come from the constructor but setMode and
         * setDepth can change them. Every setter returns this for chaining.
         */
        public static class DealDetailRequestBuilder {
            private int mode = 0;
            private final String dealId;
            private String locId;
            private String searchKeyword;
            private String searchSubKeyword;
            private int depth;
            private int logNo = -1;
            private int logSubNo = -1;
            private int logService = -1;
            private int logType = -1;
            private String logSource = "";
            private String logExtService = "";
            private int requestCode = -1;
            private int leftButtonStyle = 0;
            private int flag;
            private int flagActivity;
            private HashMap<String, String> query;
            private int animationType;
            private boolean noneMemberClearMoveHome;


            /**
             * Each call copies the current builder state into a new request, so later setter calls
             * do not affect requests already built; the query map reference is shared, not copied.
             */
            public DealDetailRequest build() {
                return new DealDetailRequest(this);
            }

            /**
             * Argument order is mode, depth, dealId; showDeal(Deal) passes the shopping type and
             * delivery deal type in the first two slots.
             */
            public DealDetailRequestBuilder(int mode, int depth, String dealId) {
                this.mode = mode;
                this.dealId = dealId;
                this.depth = depth;
            }

            public DealDetailRequestBuilder log_no(int log_no) {
                this.logNo = log_no;
                return this;
            }

            /**
             * Sets logSubNo, written to the URL as _no only when above zero.
             */
            public DealDetailRequestBuilder log__no(int log__no) {
                this.logSubNo = log__no;
                return this;
            }

            public DealDetailRequestBuilder log_service(int log_service) {
                this.logService = log_service;
                return this;
            }

            public DealDetailRequestBuilder log_type(int log_type) {
                this.logType = log_type;
                return this;
            }

            public DealDetailRequestBuilder log_source(String log_source) {
                this.logSource = log_source;
                return this;
            }

            public DealDetailRequestBuilder log_extservice(String log_extservice) {
                this.logExtService = log_extservice;
                return this;
            }

            public DealDetailRequestBuilder requestCode(int requestCode) {
                this.requestCode = requestCode;
                return this;
            }

            public DealDetailRequestBuilder leftButtonStyle(int leftButtonStyle) {
                this.leftButtonStyle = leftButtonStyle;
                return this;
            }

            public DealDetailRequestBuilder locId(String locId) {
                this.locId = locId;
                return this;
            }

            public DealDetailRequestBuilder searchKeyword(String searchKeyword) {
                this.searchKeyword = searchKeyword;
                return this;
            }

            public DealDetailRequestBuilder searchSubKeyword(String searchSubKeyword) {
                this.searchSubKeyword = searchSubKeyword;
                return this;
            }

            public DealDetailRequestBuilder flag(int flag) {
                this.flag = flag;
                return this;
            }

            public DealDetailRequestBuilder flagActivity(int flagActivity) {
                this.flagActivity = flagActivity;
                return this;
            }

            public DealDetailRequestBuilder animationType(int animationType) {
                this.animationType = animationType;
                return this;
            }

            public DealDetailRequestBuilder setNoneMemberClearMoveHome(boolean noneMemberClearMoveHome) {
                this.noneMemberClearMoveHome = noneMemberClearMoveHome;
                return this;
            }

            public DealDetailRequestBuilder setMode(int mode) {
                this.mode = mode;
                return this;
            }

            public DealDetailRequestBuilder setDepth(int depth) {
                this.depth = depth;
                return this;
            }

            /**
             * The map is kept by reference; its entries are later appended to the URL as given, in
             * HashMap iteration order.
             */
            public DealDetailRequestBuilder setQuery(HashMap<String, String> query) {
                this.query = query;
                return this;
            }

            public String getDealId() {
                return this.dealId;
            }

            public int getDepth() {
                return this.depth;
            }

            public int getMode() {
                return this.mode;
            }

            public HashMap<String, String> getQuery() {
                return this.query;
            }

            public String getLocId() { return this.locId; }
            public int getFlag() { return this.flag; }
            public int getRequestCode() { return this.requestCode; }
        }


        /**
         * Feeds the warning log at the start of open with the request's fields.
         */
        @Override
        public String toString() {
            return new StringBuilder("WmpNavigator").append("{").append("dealId=").append(this.dealId).append(",optionId=").append((String) null).append(",locId=").append(this.locId).append(",searchKeyword=").append(this.searchKeyword).append(",searchSubKeyword=").append(this.searchSubKeyword).append(",log_no=").append(this.logNo).append(",log__no=").append(this.logSubNo).append(",log_service=").append(this.logService).append(",log_type=").append(this.logType).append(",log_source=").append(this.logSource).append(",log_extservice=").append(this.logExtService).append(",requestCode=").append(this.requestCode).append(",leftButtonStyle=").append(this.leftButtonStyle).append(",flag=").append(this.flag).append(",flagActivity=").append(this.flagActivity).append(",animationType=").append(this.animationType).append(",mode=").append(this.mode).append("}").toString();
        }

        /**
         * Package-private, so requests are created through the builder's build.
         */
        DealDetailRequest(DealDetailRequestBuilder dealDetailRequestBuilder) {
            this.mode = dealDetailRequestBuilder.mode;
            this.depth = dealDetailRequestBuilder.depth;
            this.dealId = dealDetailRequestBuilder.dealId;
            this.locId = dealDetailRequestBuilder.locId;
            this.searchKeyword = dealDetailRequestBuilder.searchKeyword;
            this.searchSubKeyword = dealDetailRequestBuilder.searchSubKeyword;
            this.logNo = dealDetailRequestBuilder.logNo;
            this.logSubNo = dealDetailRequestBuilder.logSubNo;
            this.logService = dealDetailRequestBuilder.logService;
            this.logType = dealDetailRequestBuilder.logType;
            this.logSource = dealDetailRequestBuilder.logSource;
            this.logExtService = dealDetailRequestBuilder.logExtService;
            this.requestCode = dealDetailRequestBuilder.requestCode;
            this.leftButtonStyle = dealDetailRequestBuilder.leftButtonStyle;
            this.flag = dealDetailRequestBuilder.flag;
            this.flagActivity = dealDetailRequestBuilder.flagActivity;
            // Non-positive animation types fall back to 1: an unset builder value of 0 becomes 1,
            // while 3 stays 3.
            this.animationType = dealDetailRequestBuilder.animationType > 0 ? dealDetailRequestBuilder.animationType : 1;
            // the non-member flag is read here but not kept
            boolean noneMemberClearMoveHome = dealDetailRequestBuilder.noneMemberClearMoveHome;
            this.query = dealDetailRequestBuilder.query;
        }

        /**
         * Finishes the calling activity before opening, so the detail screen replaces it; a
         * non-Activity context is not finished. Returns null as the Unit value that DealOpenAction
         * hands back from invoke.
         */
        public Unit finishAndOpen(Context context) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            open(context);

            return null;
        }

        private void open(final Context context) {
            Logger.w("WmpNavigator", "DealDetailBuilder open() : " + this);
            // Non-members do not navigate here: the alert receives a DealOpenAction bound to this
            // request and context, and open returns without resolving the mode.
            if (NonMemberManager.INSTANCE.isNonMember()) {
                NonMemberManager.showNonMemberAlert(context, new DealOpenAction(this, context), false);
                return;
            }
            // Of the handler's callbacks, only onStartWStyle and onStartNP open the deal, each
            // forwarding the mode value it receives as i.
            AppEnvironment.getMode(this.mode, new ModeHandler() {
                @Override // com.renrito.wmpwebmanager.appenv.ModeHandler
                public void onStartWmp(int i) {
                }

                @Override // com.renrito.wmpwebmanager.appenv.ModeHandler
                public void onStartWStyle(int i) {
                    super.onStartWStyle(i);
                    openForMode(i);
                }

                @Override // com.renrito.wmpwebmanager.appenv.ModeHandler
                public void onStartNP(int i) {
                    super.onStartNP(i);
                    openForMode(i);
                }

                // Builds the URL in a fixed order: source, menu_loc_id, search keywords, log
                // numbers, extservice, recommend_type, then query entries. When the base URL is
                // empty nothing is appended, and startDeliveryDetail still receives it.
                private void openForMode(int i) {
                    Logger.d(getClass().getName(), "WmpNavigator Deal : Mode = " + i + " / Depth = " + DealDetailRequest.this.depth);
                    // The Crashlytics trace records the deal id only when it is non-empty.
                    if (!TextUtils.isEmpty(DealDetailRequest.this.dealId)) {
                        CrashlyticsManager.addTrace("npDealId:" + DealDetailRequest.this.dealId);
                    }
                    // The base URL depends on depth, deal id and the mode passed to the callback,
                    // not directly on the request's own mode field.
                    String deliveryDetailUrl = WmpNavigator.getDeliveryDetailUrl(DealDetailRequest.this.depth, DealDetailRequest.this.dealId, i);
                    if (!TextUtils.isEmpty(deliveryDetailUrl)) {
                        // source and extservice values are appended as given, without URL
                        // encoding.
                        if (!TextUtils.isEmpty(DealDetailRequest.this.logSource)) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "source=" + DealDetailRequest.this.logSource);
                        }
                        // menu_loc_id is always present; a null or empty locId gives
                        // menu_loc_id=0.
                        if (!TextUtils.isEmpty(DealDetailRequest.this.locId)) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "menu_loc_id=" + DealDetailRequest.this.locId);
                        } else {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "menu_loc_id=" + 0);
                        }
                        // Keywords are URL-encoded as UTF-8, so "red shoes" becomes red+shoes.
                        // UTF-8 is supported on every Java platform, so the catch is not expected
                        // to run; if it did, sub_keyword would be skipped as well.
                        try {
                            if (!TextUtils.isEmpty(DealDetailRequest.this.searchKeyword)) {
                                deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "search_keyword=" + URLEncoder.encode(DealDetailRequest.this.searchKeyword, "utf-8"));
                            }
                            if (!TextUtils.isEmpty(DealDetailRequest.this.searchSubKeyword)) {
                                deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "sub_keyword=" + URLEncoder.encode(DealDetailRequest.this.searchSubKeyword, "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            Logger.printStackTrace(e);
                        }
                        // The unset checks differ: logNo and logType are added from 0 up, while
                        // logSubNo and logService need at least 1. So logNo=0 adds no=0, but
                        // logSubNo=0 adds nothing.
                        if (DealDetailRequest.this.logNo > -1) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "no=" + DealDetailRequest.this.logNo);
                        }
                        if (DealDetailRequest.this.logSubNo > 0) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "_no=" + DealDetailRequest.this.logSubNo);
                        }
                        if (DealDetailRequest.this.logService > 0) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "_service=" + DealDetailRequest.this.logService);
                        }
                        if (DealDetailRequest.this.logType > -1) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "_type=" + DealDetailRequest.this.logType);
                        }
                        if (!TextUtils.isEmpty(DealDetailRequest.this.logExtService)) {
                            deliveryDetailUrl = AppUtils.getUrlParam(deliveryDetailUrl, "extservice=" + DealDetailRequest.this.logExtService);
                        }
                        // recommend_type=0 is appended whenever the base URL is non-empty, before
                        // any query entries.
                        String urlParam = AppUtils.getUrlParam(deliveryDetailUrl, "recommend_type=0");
                        if (DealDetailRequest.this.query != null && DealDetailRequest.this.query.size() > 0) {
                            // Keys and values are joined as key=value without encoding.
                            for (Map.Entry entry : DealDetailRequest.this.query.entrySet()) {
                                urlParam = AppUtils.getUrlParam(urlParam, ((String) entry.getKey()) + "=" + ((String) entry.getValue()));
                            }
                        }
                        deliveryDetailUrl = urlParam;
                    }
                    // Reached with either an empty or a built URL; the deal id, depth and callback
                    // mode travel alongside it.
                    WmpNavigator.startDeliveryDetail(context, DealDetailRequest.this.dealId, DealDetailRequest.this.depth, deliveryDetailUrl, i);
                }
            });
        }
    }

    /**
     * Wraps the link in an Event, so mode, depth and query come from the Event overload.
     */
    public static void showDeal(Context context, Link link) {
        showDeal(context, new Event(link));
    }

    /**
     * A null event is ignored; the event's link string serves as the deal id and its parameters
     * become the query map.
     */
    public static void showDeal(Context context, Event event) {
        if (event != null) {
            new DealDetailRequest.DealDetailRequestBuilder(event.getMode(), event.getDepth(), event.getLink()).setQuery(event.getParamToQuery()).build().open(context);
        }
    }

    public static void showDeal(Context context, LinkData linkData) {
        // A link the resolver returns as null opens nothing.
        Link link = EventLinkResolver.INSTANCE.getLink(linkData);
        if (link != null) {
            showDeal(context, link);
        }
    }

    /**
     * A null builder is ignored; because build makes a new request, the same builder can be opened
     * again.
     */
    public static void showDeal(Context context, DealDetailRequest.DealDetailRequestBuilder dealDetailRequestBuilder) {
        if (dealDetailRequestBuilder != null) {
            dealDetailRequestBuilder.build().open(context);
        }
    }

    @Deprecated
    public static void showDeal(Context context, Deal deal) {
        if (deal != null) {
            new DealDetailRequest.DealDetailRequestBuilder(deal.getShoppingType(), deal.getDeliveryDealType(), deal.getDealId()).build().open(context);
        }
    }
}
