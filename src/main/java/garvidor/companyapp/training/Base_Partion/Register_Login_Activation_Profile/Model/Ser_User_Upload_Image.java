package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAvatar() {
        return avatar;
    }
}
