/*
 * Gson model of a product attribute option, with a uuid and a title. toString returns the title,
 * which the kind spinner displays.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Attributes {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return title;
    }
}
