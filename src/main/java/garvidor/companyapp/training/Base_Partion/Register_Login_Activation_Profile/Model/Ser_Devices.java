/*
 * Gson fills each field from the JSON key named in its annotation, and the class offers only
 * getters, so a parsed device entry is read-only to callers.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Devices {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw string from the reply; nothing here parses it as a time.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * A missing key leaves the Java default, false.
     */
    @SerializedName("current")
    @Expose
    private boolean current;

    public String getUuid() {
        return uuid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public boolean isCurrent() {
        return current;
    }
}
