/*
 * Gson model of the server's reply to a wallet purchase: a success flag, a message and the wallet
 * value as a string. A missing status reads as false.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Peyment_cafebazar {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getWallet() {
        return wallet;
    }
}
