/*
 * Gson model of the favourite-products response: the product list under "data" and the paging
 * details under "meta", which Act_FavProduct reads through items and meta.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Favorite_Product {
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    /**
     * Gson leaves this field null when the response has no "data" key.
     */
    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
