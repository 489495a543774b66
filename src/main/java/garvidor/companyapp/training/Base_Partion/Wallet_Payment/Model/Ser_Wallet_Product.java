/*
 * Gson model of a product list reply: the products as Obj_Pay_Cafebazaar items plus a wallet
 * string. getData returns null if the data key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Wallet_Product {
    @SerializedName("data")
    @Expose
    private List<Obj_Pay_Cafebazaar> data;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    public List<Obj_Pay_Cafebazaar> getData() {
        return data;
    }

    public String getWallet() {
        return wallet;
    }
}
