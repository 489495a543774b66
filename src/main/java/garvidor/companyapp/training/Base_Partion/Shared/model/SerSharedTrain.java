/*
 * Response carrying the subscription plans together with the user's subscription state: a flag, a
 * message and two description texts. Missing fields read as null, or as false for the flag.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSharedTrain {
    /**
     * Each entry is one ObjSharedTrain plan; null if the response has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<ObjSharedTrain> data;
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;
    @SerializedName("subscription_description")
    @Expose
    private String subscription_description;
    @SerializedName("subscription_description_bottom")
    @Expose
    private String subscription_description_bottom;

    public List<ObjSharedTrain> getData() {
        return data;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public String getSubscription_description() {
        return subscription_description;
    }

    public String getSubscription_description_bottom() {
        return subscription_description_bottom;
    }
}
