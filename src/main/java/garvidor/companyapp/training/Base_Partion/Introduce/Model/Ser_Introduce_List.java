/*
 * Gson model of the introduced-users answer: an access flag and a list of entries. Each entry
 * holds a name, a country code and a mobile, which the list adapter joins into one phone string.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Introduce_List {
    @SerializedName("access")
    @Expose
    private boolean access;
    @SerializedName("data")
    @Expose
    private List<obj_introduce_list> data;

    public boolean getAccess() {
        return access;
    }

    public List<obj_introduce_list> getData() {
        return data;
    }

    public static class obj_introduce_list {
        @SerializedName("name")
        private String name;
        @SerializedName("country_code")
        private String countryCode;
        @SerializedName("mobile")
        private String mobile;

        public String getName() {
            return name;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
