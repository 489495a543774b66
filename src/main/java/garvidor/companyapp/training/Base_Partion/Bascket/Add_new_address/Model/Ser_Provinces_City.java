/*
 * Wraps the "list_data" array; it serves both the province and the city replies and is null when
 * the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Provinces_City {
    @SerializedName("list_data")
    @Expose
    private List<Obj_Provinces> list_data;

    public List<Obj_Provinces> getList_data() {
        return list_data;
    }
}
