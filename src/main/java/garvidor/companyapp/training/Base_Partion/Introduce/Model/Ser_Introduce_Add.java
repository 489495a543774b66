/*
 * Gson result with a boolean status and a server message; a key missing from the JSON leaves false
 * or null.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.SerializedName;

public class Ser_Introduce_Add {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
