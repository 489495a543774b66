/*
 * Gson model of the delivery information for an order: the user's saved addresses and the delivery
 * ways on offer, each read from its own JSON array. Both nested types hold only read-only fields
 * that are filled when the JSON is parsed.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Either list is null when its key is missing from the JSON.
 */
public class Ser_delivery_information {
    @SerializedName("addresses")
    @Expose
    private List<Obj_Address> addresses;
    @SerializedName("delivery_ways")
    @Expose
    private List<Obj_DeliveryWay> deliveryWays;

    public List<Obj_Address> getAddresses() {
        return addresses;
    }

    public List<Obj_DeliveryWay> getDeliveryWays() {
        return deliveryWays;
    }

    /** A delivery address of the user, with its city and province. */
    public static class Obj_Address {
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("postal_code")
        @Expose
        private String postalCode;
        /**
         * Numeric ids are read as int; if the key is absent, Gson leaves them at 0.
         */
        @SerializedName("city_id")
        @Expose
        private int cityId;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("province_id")
        @Expose
        private int provinceId;
        @SerializedName("province")
        @Expose
        private String province;

        public String getUuid() {
            return uuid;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvince() {
        return province;
    }
    }

    /** A way of sending the order, with its cost. */
    public static class Obj_DeliveryWay {
        /**
         * The id of the delivery way, read as an int.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The price arrives as a string, and Adapter_SendType formats it as money without parsing
         * it first.
         */
        @SerializedName("price")
        @Expose
        private String price;

        public int getId() {
            return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
    }
}
