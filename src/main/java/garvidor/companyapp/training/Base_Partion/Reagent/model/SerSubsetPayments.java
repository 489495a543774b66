/*
 * Gson model of one page of IncomeDetail rows in data, with paging information in meta.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerSubsetPayments {
    @SerializedName("data")
    @Expose
    private List<IncomeDetail> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<IncomeDetail> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
