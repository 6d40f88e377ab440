package app.branch.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cart, deal view or search event as a web page reports it for Branch: the search keyword and
 * the products, each with its custom metadata.
 */
public class ContentRequest {
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("contentItems")
    private List<CartItem> contentItems;

    public String getKeyword() {
        return keyword;
    }

    public List<CartItem> getContentItems() {
        return contentItems;
    }

    public static class CartItem {
        @SerializedName("productName")
        private String productName;
        @SerializedName("productBrand")
        private String productBrand;
        @SerializedName("price")
        private Double price;
        @SerializedName("quantity")
        private Double quantity;
        @SerializedName("customMetadata")
        private JsonObject customMetadata;

        public String getProductName() {
            return productName;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public Double getPrice() {
            return price;
        }

        public Double getQuantity() {
            return quantity;
        }

        public JsonObject getCustomMetadata() {
            return customMetadata;
        }
    }
}
