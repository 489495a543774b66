/*
 * Gson wrapper that uses Ser_Single_Channel from the Channel package as the element type of data,
 * next to an Obj_Meta under meta. Either getter returns null when its key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;

public class Ser_Channel {

    @SerializedName("data")
    @Expose
    private List<Ser_Single_Channel> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Ser_Single_Channel> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
