/*
 * Response wrapper for message lists: data holds the Obj_Message items, meta holds an Obj_Meta
 * sent alongside them, and max_upload_size is an int that stays 0 when the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Message {
    @SerializedName("data")
    @Expose
    private List<Obj_Message> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }
}
