/*
 * One search result as Gson reads it from JSON: an item's uuid, title, image and price, plus the
 * uuid and title of its parent entry. Price is kept as text. Any field whose key is missing from
 * the reply stays null, and the class offers getters only.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Search {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("parent_uuid")
    @Expose
    private String parentUuid;
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getParentTitle() {
        return parentTitle;
    }
}
