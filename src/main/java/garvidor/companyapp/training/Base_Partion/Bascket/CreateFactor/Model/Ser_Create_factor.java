package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

/** The invoice of an order: its items, costs and address, read as an order is. */
public class Ser_Create_factor {
    @SerializedName("data")
    @Expose
    private Obj_OrderSingle.Obj_Order data;

    public Obj_OrderSingle.Obj_Order getData() {
        return data;
    }
}
