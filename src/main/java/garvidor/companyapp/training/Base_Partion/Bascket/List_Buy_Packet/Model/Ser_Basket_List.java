/*
 * Gson model of the basket response: the basket entries under "data", or null when the key is
 * absent.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Basket_List {
    @SerializedName("data")
    @Expose
    private List<Obj_Basket_List> data;

    public List<Obj_Basket_List> getData() {
        return data;
    }
}
