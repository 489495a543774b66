/*
 * Gson maps a JSON response into this holder, which carries metadata, a subscription flag with its
 * message, and a list of Obj_Category entries. Each field is filled from the snake_case key named
 * in its annotation and is read or replaced through plain getters and setters.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Category {

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * Being a primitive, this reads false when the key is missing, never null.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;
    @SerializedName("data")
    @Expose
    private List<Obj_Category> data;

    /**
     * Returns null if the response had no "data" key, so callers should check before iterating.
     */
    public List<Obj_Category> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }
}
