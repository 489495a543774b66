/*
 * One subscription plan from the server: id, title, price as text and description. It has no
 * equals, so the plans adapter compares plans by reference.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.SerializedName;

public class ObjSharedTrain {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
