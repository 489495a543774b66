/*
 * Gson fills this holder from a response body that has a "data" array of Obj_blog items and a
 * "meta" paging object. The holder only exposes the two values through getters.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Ser_FavBlog {

    @SerializedName("data")
    @Expose
    private List<Obj_blog> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
