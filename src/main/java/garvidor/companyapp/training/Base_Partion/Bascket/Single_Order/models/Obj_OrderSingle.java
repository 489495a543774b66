/*
 * Gson shape of a single order: the top-level "data" object holds the order, whose baskets are the
 * same Obj_Basket_List items Adapter_OrderSingle draws, with money amounts kept as strings. The
 * address is a nested object, so its text sits at data.address.address in the JSON.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;

public class Obj_OrderSingle {
    @SerializedName("data")
    @Expose
    private Obj_Order data;

    public Obj_Order getData() {
        return data;
    }

    /**
     * Absent keys leave the Strings and the list null and status 0, so readers of an incomplete
     * response must expect both.
     */
    public static class Obj_Order {
        @SerializedName("baskets")
        @Expose
        private List<Obj_Basket_List> baskets;
        @SerializedName("shipping_cost")
        @Expose
        private String shippingCost;
        @SerializedName("tax")
        @Expose
        private String tax;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("factor_number")
        @Expose
        private String factorNumber;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("address")
        @Expose
        private Obj_Address address;

        public List<Obj_Basket_List> getBaskets() {
            return baskets;
        }

        public String getShippingCost() {
            return shippingCost;
        }

        public String getTax() {
            return tax;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTotal() {
            return total;
        }

        public String getFactorNumber() {
            return factorNumber;
        }

        public int getStatus() {
            return status;
        }

        public Obj_Address getAddress() {
            return address;
        }
    }

    /**
     * Only the address text is mapped; any other keys in the nested JSON object are ignored by
     * Gson.
     */
    public static class Obj_Address {
        @SerializedName("address")
        @Expose
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
