/*
 * A Gson model of a vote reply, with a success flag, the vote value and the like and dislike
 * counts, all read through getters.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Vote {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("vote")
    @Expose
    private int vote;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * This field is bound to the JSON key dislikes_count, not to the field's own spelling.
     */
    @SerializedName("dislikes_count")
    @Expose
    private int disLikes_count;

    public boolean isStatus() {
        return status;
    }

    public int getVote() {
        return vote;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }
}
