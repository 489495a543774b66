/*
 * Gson model of one basket entry: its uuid, the product with prices and image, and a count that
 * the basket screen may change locally. Obj_ShopProduct holds the product fields needed to show it
 * and to choose its unit price.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Basket_List {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("shop_product")
    @Expose
    private Obj_ShopProduct shopProduct;
    /**
     * Parsed from JSON and then changed by setCount; the changed value is what is sent when the
     * basket is checked.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public String getUuid() {
        return uuid;
    }

    public Obj_ShopProduct getShopProduct() {
        return shopProduct;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class Obj_ShopProduct {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * Prices are strings; callers parse them with Long.parseLong, so they must contain digits
         * only.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("discount_price")
        @Expose
        private String discountPrice;
        /**
         * Zero selects price and any other value selects discountPrice in
         * Adapter_Basket.unitPrice; a missing key reads as 0.
         */
        @SerializedName("discount_percent")
        @Expose
        private int discountPercent;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public int getDiscountPercent() {
            return discountPercent;
        }
    }
}
