/*
 * A Gson-mapped code-check reply: a status flag and message, the uuid and api_token, and the name,
 * gender and new-user flag, all read through getters only.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {
    /**
     * If the key is missing from the JSON, this stays false, and so does new_user below.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("api_token")
    @Expose
    private String api_token;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    /**
     * Stored as an int; the edit dialog in this code treats 1 as woman and any other value as man.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    @SerializedName("new_user")
    @Expose
    private boolean new_user;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUuid() {
        return uuid;
    }

    public String getApi_token() {
        return api_token;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public int getGender() {
        return gender;
    }

    public boolean isNew_user() {
        return new_user;
    }
}
