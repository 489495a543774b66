/*
 * Gson model of one wallet history entry, filled by reflection from the JSON keys named in
 * @SerializedName; it exposes only getters.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_History_Wallet {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Stays 0 when the key is absent. The history adapter shows 1 with a plus sign and every other
     * value with a minus sign.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
