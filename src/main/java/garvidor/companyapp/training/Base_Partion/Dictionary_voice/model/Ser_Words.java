/*
 * One page of dictionary words as Gson reads it: the word list, paging metadata in Obj_Meta, and
 * the subscription status and message sent with them.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Words {
    @SerializedName("data")
    @Expose
    private List<Obj_words> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * A missing subscription_status key leaves this false, and missing data or meta keys leave
     * those getters returning null.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    public List<Obj_words> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public String getSubscription_message() {
        return subscription_message;
    }
}
