package app.branch.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A wish list event as a web page reports it for Branch: the wished products.
 */
public class WishList2 {
    @SerializedName("contentItems")
    private List<WishListItem> contentItems;

    public List<WishListItem> getContentItems() {
        return contentItems;
    }

    public static class WishListItem {
        @SerializedName("productId")
        private String productId;
        @SerializedName("productName")
        private String productName;
        @SerializedName("productBrand")
        private String productBrand;
        @SerializedName("category")
        private String category;
        @SerializedName("divisionCode")
        private String divisionCode;
        @SerializedName("price")
        private Double price;
        @SerializedName("quantity")
        private Double quantity;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public String getCategory() {
            return category;
        }

        public String getDivisionCode() {
            return divisionCode;
        }

        public Double getPrice() {
            return price;
        }

        public Double getQuantity() {
            return quantity;
        }
    }
}
