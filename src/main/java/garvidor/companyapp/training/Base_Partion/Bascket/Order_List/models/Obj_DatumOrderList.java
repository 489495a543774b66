/*
 * One row of the order list as Gson reads it: each field is filled from the JSON key in its
 * SerializedName, and a key that is absent leaves a String null and count at 0.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_DatumOrderList {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("factor_number")
    @Expose
    private String factorNumber;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("status_text")
    @Expose
    private String statusText;
    /**
     * The only numeric field; total stays a String, so any formatting of it is left to whoever
     * reads it.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getUuid() {
        return uuid;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public String getTotal() {
        return total;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
