/*
 * Response to a change request: whether it succeeded and a message for the user; a missing status
 * reads as false.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Change_Push {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
