/*
 * Gson model with a uuid, two separately kept name fields (full_name and full_name2), an image
 * value and a product count. The fields are filled only by Gson through @SerializedName and read
 * through getters.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Teacher {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("full_name2")
    @Expose
    private String full_name2;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("product_count")
    @Expose
    private int productCount;

    public String getUuid() {
        return uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFull_name2() {
        return full_name2;
    }

    public String getImage() {
        return image;
    }

    public int getProductCount() {
        return productCount;
    }
}
