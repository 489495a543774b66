/*
 * Gson model of the single-teacher reply: a data object holding the teacher's profile, one page of
 * courses and paging meta. Act_Teachers_Single reads the profile only for page 1, and reads the
 * list and meta for every page.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;

public class Ser_Teacher_Single {

    /**
     * Any field not present in the JSON stays null, or 0 for the int count, and callers must allow
     * for that.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of the reply. information comes with each page, while list and meta describe just
     * this page.
     */
    public static class Data {

        @SerializedName("information")
        @Expose
        private Information information;
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }

    public static class Information {

        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * A primitive, so a missing count reads as 0 rather than null.
         */
        @SerializedName("product_count")
        @Expose
        private int productCount;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("resume")
        @Expose
        private String resume;
        /**
         * Reuses the social networks type from the about-us model, and each network is a string
         * that may be null or blank.
         */
        @SerializedName("social_networks")
        @Expose
        private Ser_AboutUs.SocialNetworks socialNetworks;

        public String getUuid() {
            return uuid;
        }

        public String getFullName() {
            return fullName;
        }

        public String getImage() {
            return image;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getDescription() {
            return description;
        }

        public String getResume() {
            return resume;
        }

        public Ser_AboutUs.SocialNetworks getSocialNetworks() {
            return socialNetworks;
        }
    }
}
