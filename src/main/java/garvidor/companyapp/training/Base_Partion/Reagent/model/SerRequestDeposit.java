/*
 * Gson model of one page of payment requests: the rows are in data and the paging information is
 * in meta.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerRequestDeposit {
    @SerializedName("data")
    @Expose
    private List<Deposit> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Deposit> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /** A payment the user asked for: its state, card, amount and date. */
    public static class Deposit implements ReagentRow {
        @SerializedName("status_text")
        @Expose
        private String statusText;
        @SerializedName("card_number")
        @Expose
        private String cardNumber;
        @SerializedName("amount")
        @Expose
        private long amount;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * Maps the JSON onto ReagentRow's columns, with the status text as the title and the card
         * number as the name, so a deposit fits the same row shape as the other referral lines.
         */
        public String getTitle() {
            return statusText;
        }

        public String getName() {
            return cardNumber;
        }

        /**
         * Decimal text of the long, or "0" when the key is missing.
         */
        public String getAmount() {
            return String.valueOf(amount);
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
