/*
 * A Gson-mapped profile reply: a message plus a nested Data block of user fields. Frg_Profile
 * reads Data to fill its views and shared preferences, and Dialog_EditProfile.newInstance copies
 * it into its arguments.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Show {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("first_name")
        @Expose
        private String first_name;
        @SerializedName("last_name")
        @Expose
        private String last_name;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("gender")
        @Expose
        private int gender;
        /**
         * A relative path: Frg_Profile and Dialog_EditProfile prefix it with the stored file URL,
         * and show the placeholder when it is null or empty.
         */
        @SerializedName("avatar")
        @Expose
        private String avatar;
        /**
         * Kept as a string and passed unchanged to Number_Formater_Aln.GetMoneyFormat for display.
         */
        @SerializedName("wallet")
        @Expose
        private String wallet;

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getGender() {
            return gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWallet() {
            return wallet;
        }
    }
}
