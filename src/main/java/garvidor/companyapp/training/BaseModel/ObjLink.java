/*
 * Holds one link as Gson reads it: the keys action_type, target and action_value fill the three
 * fields, and a missing key leaves 0 or null.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjLink {

    @SerializedName("action_type")
    @Expose
    private int actionType;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("action_value")
    @Expose
    private String actionValue;

    public int getActionType() {
        return actionType;
    }

    public String getTarget() {
        return target;
    }

    public String getActionValue() {
        return actionValue;
    }
}
