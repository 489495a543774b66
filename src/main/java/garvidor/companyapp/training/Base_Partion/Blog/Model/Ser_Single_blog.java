/*
 * Gson maps a response whose "data" object holds an "information" entry onto the nested Data
 * class. It reuses the Information type from Ser_Products_Single rather than defining its own.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public class Ser_Single_blog {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Only the "information" key is declared here. Gson skips any other keys under "data" by
     * default.
     */
    public static class Data {

        @SerializedName("information")
        @Expose
        private Ser_Products_Single.Information information;

        public Ser_Products_Single.Information getInformation() {
            return information;
        }
    }
}
