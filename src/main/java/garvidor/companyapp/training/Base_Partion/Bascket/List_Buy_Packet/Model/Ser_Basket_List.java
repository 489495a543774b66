package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Basket_List {
    @SerializedName("data")
    @Expose
    private List<Obj_Basket_List> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;

    public List<Obj_Basket_List> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public int getCount() {
        return count;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
