/*
 * Gson model of the referral summary: the user's code and texts, account totals, card details,
 * income lines and top sellers. The getters return the parsed objects and lists as they are. Any
 * field missing from the JSON therefore comes back null, except BestSeller's primitive fields,
 * which stay 0.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerReagent {
    @SerializedName("reagent_code")
    @Expose
    private String reagentCode;
    @SerializedName("text_way_income")
    @Expose
    private String textWayIncome;
    @SerializedName("text_share")
    @Expose
    private String textShare;
    @SerializedName("title_request_deposit")
    @Expose
    private String title_request_deposit;
    /**
     * Null when the response has no account_details object, so callers must check it before
     * reading the totals.
     */
    @SerializedName("account_details")
    @Expose
    private Obj_AccountDetails accountDetails;
    @SerializedName("user_card_information")
    @Expose
    private Obj_UserCardInformation userCardInformation;
    /**
     * The same IncomeDetail rows that the paged SerSubsetPayments list carries, here embedded in
     * the summary.
     */
    @SerializedName("income_details")
    @Expose
    private List<IncomeDetail> incomeDetails;
    @SerializedName("best_seller")
    @Expose
    private List<BestSeller> bestSeller;

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTextWayIncome() {
        return textWayIncome;
    }

    public String getTextShare() {
        return textShare;
    }

    public String getTitle_request_deposit() {
        return title_request_deposit;
    }

    public Obj_AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public Obj_UserCardInformation getUserCardInformation() {
        return userCardInformation;
    }

    public List<IncomeDetail> getIncomeDetails() {
        return incomeDetails;
    }

    public List<BestSeller> getBestSeller() {
        return bestSeller;
    }

    /**
     * The totals are boxed Long, so an absent key gives null, and unboxing that into a long throws
     * NullPointerException.
     */
    public static class Obj_AccountDetails {
        @SerializedName("balance")
        @Expose
        private Long balance;
        @SerializedName("total_payment")
        @Expose
        private Long totalPayment;
        @SerializedName("total_income")
        @Expose
        private Long totalIncome;

        public Long getBalance() {
            return balance;
        }

        public Long getTotalPayment() {
            return totalPayment;
        }

        public Long getTotalIncome() {
            return totalIncome;
        }
    }

    public static class Obj_UserCardInformation {
        @SerializedName("card_number")
        @Expose
        private String cardNumber;
        @SerializedName("shaba_number")
        @Expose
        private String shabaNumber;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getShabaNumber() {
            return shabaNumber;
        }
    }

    /**
     * One entry of the best seller list; amount and count are primitives, so missing keys read as
     * 0 rather than null.
     */
    public static class BestSeller {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("amount")
        @Expose
        private long amount;
        @SerializedName("count")
        @Expose
        private int count;

        public String getName() {
            return name;
        }

        /**
         * Unlike the ReagentRow models, the amount stays a number here; BestSeller does not
         * implement ReagentRow.
         */
        public long getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }
    }
}
