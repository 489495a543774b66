/*
 * A page of search results as read by Gson: the result list under "data" and the paging details
 * under "meta", each null when its key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Search {
    @SerializedName("data")
    @Expose
    private List<Obj_Search> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Search> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
