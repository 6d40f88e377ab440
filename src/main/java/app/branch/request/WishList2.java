/*
 * A read-only JSON model like ContentRequest. Each deal also carries its id, category and division
 * code but no free metadata. Fields arrive only by deserialization, so absent keys stay null.
 */
package app.branch.request;

import java.util.List;

/**
 * The deals of a wish-list event as the web page sends them, read from its JSON.
 */
public class WishList2 {
    private List<WishListItem> contentItems;

    public List<WishListItem> getContentItems() {
        return contentItems;
    }

    public static class WishListItem {
        private String productName;
        private String productBrand;
        private String productId;
        private String category;
        private String divisionCode;
        /**
         * Boxed doubles, so a missing price or quantity reads as null, not 0.
         */
        private Double price;
        private Double quantity;

        public String getProductName() {
            return productName;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public String getProductId() {
            return productId;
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
