/*
 * Gson model for one webinar, used both in list pages and as the data of a detail response; each
 * field maps to the JSON key in its SerializedName.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

public class ObjWebinar {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * WebinarSingleActivity treats 1 as live, 2 as archived and 0 as upcoming.
     */
    @SerializedName("event_status")
    @Expose
    public int eventStatus;
    @SerializedName("event_status_text")
    @Expose
    public String eventStatusText;
    @SerializedName("public_text")
    @Expose
    public String publicText;
    @SerializedName("teachers")
    @Expose
    public List<Obj_Teacher> teachers;
}
