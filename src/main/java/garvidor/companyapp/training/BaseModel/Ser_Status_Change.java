/*
 * Result of a status change as Gson reads it: a status flag, false when absent, plus expire_time
 * and active_duration ints, 0 when absent. Add_new_addressView receives it both on success and on
 * server failure.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("expire_time")
    @Expose
    private int expireTime;
    @SerializedName("active_duration")
    @Expose
    private int active_duration;

    public boolean isStatus() {
        return status;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public int getActive_duration() {
        return active_duration;
    }
}
