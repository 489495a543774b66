/*
 * Gson model of the plan list reply: the plans under data, a subscription_status flag and a
 * subscription_message string. Keys absent from the JSON leave the fields at null or false.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerShared {
    @SerializedName("data")
    @Expose
    private List<ObjShared> data;
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    public List<ObjShared> getData() {
        return data;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public String getSubscription_message() {
        return subscription_message;
    }
}
