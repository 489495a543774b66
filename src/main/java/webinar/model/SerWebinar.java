/*
 * Gson wrapper for a webinar list response: the webinars in data and extra information in meta.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerWebinar {

    @SerializedName("data")
    @Expose
    public List<ObjWebinar> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
}
