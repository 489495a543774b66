/*
 * Gson model for a wallet history response, holding a list of history entries, paging metadata and
 * a wallet value, each filled from the JSON key of the same name.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_History_Wallet {
    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    public List<Obj_History_Wallet> getData() {
        return data;
    }
    public Obj_Meta getMeta() {
        return meta;
    }


    public String getWallet() {
        // When the wallet key is absent, the getter returns "-1" instead of null, so callers
        // always receive a string.
        if(wallet==null)
            return "-1";
        return wallet;
    }

    public void setData(List<Obj_History_Wallet> data) {
        this.data = data;
    }
    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
