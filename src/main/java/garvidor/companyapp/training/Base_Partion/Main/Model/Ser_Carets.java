/*
 * Gson wrapper that pairs a data list of Obj_Carets items with an Obj_Meta under meta. Both are
 * null when their key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Carets {

    @SerializedName("data")
    @Expose
    private List<Obj_Carets> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Carets> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
