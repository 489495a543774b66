/*
 * Gson model of one channel response. It holds the channel's own fields, an attached
 * Obj_Data.Obj_File, and a page of Obj_Message posts with the Obj_Meta block sent alongside. Gson
 * fills the private fields by reflection from the keys named in each SerializedName, and the class
 * exposes only getters. Any object or list whose key is absent stays null.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Single_Channel {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * user_count maps to a primitive int, so a missing key leaves 0, which cannot be told apart
     * from a real zero count.
     */
    @SerializedName("user_count")
    @Expose
    private int userCount;
    /**
     * This value is held as the raw JSON string, with no parsing here.
     */
    @SerializedName("last_update_message")
    @Expose
    private String last_update_message;
    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;
    /**
     * posts is null rather than empty when the key is absent, so callers iterating it must check
     * first.
     */
    @SerializedName("posts")
    @Expose
    private List<Obj_Message> posts;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public List<Obj_Message> getPosts() {
        return posts;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
