/*
 * Gson wrapper that maps only the settings key, to an Obj_Settings. Any other key is ignored.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_SortConfigs {

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    public Obj_Settings getSettings() {
        return settings;
    }
}
