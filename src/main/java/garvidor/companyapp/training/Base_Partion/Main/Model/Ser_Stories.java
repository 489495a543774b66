/*
 * Gson wrapper whose data array becomes Obj_Story items, which can then travel as Parcelables.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Stories {

    @SerializedName("data")
    @Expose
    private List<Obj_Story> data;

    public List<Obj_Story> getData() {
        return data;
    }
}
