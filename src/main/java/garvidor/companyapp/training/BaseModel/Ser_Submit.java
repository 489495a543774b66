/*
 * Reply to a submit as Gson reads it: status (false when absent), a message for display and a
 * bookmark int that is 0 when absent.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Submit {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getBookmark() {
        return bookmark;
    }
}
