/*
 * Whole order-list response: the rows under "data" and an Obj_Meta under "meta"; getData returns
 * null rather than an empty list when the key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_AllOrderList {
    @SerializedName("data")
    @Expose
    private List<Obj_DatumOrderList> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_DatumOrderList> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
