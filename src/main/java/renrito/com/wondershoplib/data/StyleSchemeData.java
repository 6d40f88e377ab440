/*
 * Describes a shop page parsed by Gson and answers which top and bottom pages to load and which
 * wish and share actions apply. parseToObject completes a parsed instance: it fills empty page
 * addresses from other fields and tags each wish with its target. The getters then fall back field
 * by field, so a caller gets the link's url even when config or product is missing. newInstance
 * builds the minimal variant from a title and url alone.
 */
package renrito.com.wondershoplib.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A partner-shop page as a link carries it (the json_v2 / wshop_json query of a scheme link, or a
 * product look-up answer): which screen shows it, the page addresses, the product and store it
 * is about with their wish state, and the address to share.
 */
public class StyleSchemeData implements Serializable {

    /** The screen a scheme link opens; the value is what links carry in type and __wspview_type. */
    public enum Type {
        SHOOPPING(1),
        STYLE(2),
        NEW_STYLE(3),
        DETAIL(4),
        BOTTOM_NAV_TWO_TYPE(5),
        TITLEBAR_LESS(6);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants; a number with no constant, such as 0 or 7, yields
         * null, so callers must check the result before using it.
         */
        public static Type fromValue(int value) {
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /** A wish (like) on a product or store: the API that toggles it and the current state. */
    public static class Wish implements Serializable {
        @SerializedName("api_uri")
        public String apiUri;
        @SerializedName("is_wish")
        public boolean isWish;
        /** What the wish is on ("product" or "store") and its id; set by parseToObject. */
        public String target;
        public String targetId;
    }

    public static class Product implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("uri")
        public String uri;
        @SerializedName("wish")
        public Wish wish;
    }

    public static class Store implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("wish")
        public Wish wish;
    }

    public static class Share implements Serializable {
        @SerializedName("share_uri")
        public String shareUri;
    }

    public static class Uri implements Serializable {
        @SerializedName("top")
        public String top;
        @SerializedName("bottom")
        public String bottom;
    }

    public static class Config implements Serializable {
        @SerializedName("fixed_header")
        public boolean fixedHeader;
        /** Height of the top (shop) page in dp; 0 leaves the layout's own. */
        @SerializedName("height")
        public int height;
        @SerializedName("uri")
        public Uri uri;
    }

    /**
     * Kept as the raw int from JSON, so any number parses; Type.fromValue turns it into a screen
     * kind.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("config")
    public Config config;
    @SerializedName("product")
    public Product product;
    @SerializedName("store")
    public Store store;
    @SerializedName("share")
    public Share share;

    /**
     * Sets no config, so getStyleUri falls back to url and getProductUri returns product.uri,
     * which is the same url; share and wishes stay null, so every isCan check is false.
     */
    public static StyleSchemeData newInstance(String title, String url) {
        StyleSchemeData data = new StyleSchemeData();
        data.type = Type.SHOOPPING.getValue();
        data.title = title;
        data.url = url;
        data.product = new Product();
        data.product.uri = url;
        return data;
    }

    /**
     * Completes the parsed link: the product page falls back to the bottom page of the config,
     * the top page to the link's url, and each wish learns what it is on.
     */
    public void parseToObject() {
        // Both fallbacks need config.uri; without it the fields stay as parsed. Example: url "a",
        // top empty, bottom "b" and an empty product uri give top "a" and product.uri "b".
        if (config != null && config.uri != null) {
            if (isEmpty(config.uri.top)) {
                config.uri.top = url;
            }
            if (product != null && isEmpty(product.uri)) {
                product.uri = config.uri.bottom;
            }
        }
        // targetId copies product.id as it is now; a later change to the id does not reach the
        // wish.
        if (product != null && product.wish != null) {
            product.wish.target = "product";
            product.wish.targetId = product.id;
        }
        if (store != null && store.wish != null) {
            store.wish.target = "store";
            store.wish.targetId = store.id;
        }
    }

    /** The style (top) page. */
    public String getStyleUri() {
        if (config != null && config.uri != null && !isEmpty(config.uri.top)) {
            return config.uri.top;
        }
        return url;
    }

    /** The product (bottom) page. */
    public String getProductUri() {
        // Order is product.uri, then the config bottom, then url; with only url set, both this and
        // getStyleUri return url.
        if (product != null && !isEmpty(product.uri)) {
            return product.uri;
        }
        if (config != null && config.uri != null && !isEmpty(config.uri.bottom)) {
            return config.uri.bottom;
        }
        return url;
    }

    public boolean isCanWishForProduct() {
        // An action needs an API address: an empty apiUri makes this false even when isWish is
        // true.
        return product != null && product.wish != null && !isEmpty(product.wish.apiUri);
    }

    public boolean isCanWishForStore() {
        return store != null && store.wish != null && !isEmpty(store.wish.apiUri);
    }

    public boolean isCanShare() {
        return share != null && !isEmpty(share.shareUri);
    }

    public boolean isLikeProduct() {
        return product != null && product.wish != null && product.wish.isWish;
    }

    public boolean isLikeStore() {
        return store != null && store.wish != null && store.wish.isWish;
    }

    /** Takes over the other data's product wish state when both are about the same product. */
    public void setLikeProduct(StyleSchemeData other) {
        if (other == null || other.product == null || other.product.wish == null
                || product == null || product.wish == null) {
            return;
        }
        // A null id on this side never matches, so the current state is kept; other ids are
        // compared with equals.
        if (product.id != null && product.id.equals(other.product.id)) {
            product.wish.isWish = other.product.wish.isWish;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
