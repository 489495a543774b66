/*
 * Maps the reply for one product page: a top "data" object holding the product's information, its
 * config flags, a parent item, a list of child items and paging meta. Gson fills the static nested
 * classes by their @SerializedName keys, and an absent key leaves null for objects and lists and 0
 * for ints. Callers reach everything through getData, so when data is null nothing else can be
 * read.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Ser_Products_Single {

    /**
     * The only top-level key mapped; Gson ignores any other keys in the reply.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Information and config are separate JSON objects, each null if its key is missing.
         */
        @SerializedName("information")
        @Expose
        private Information information;
        @SerializedName("config")
        @Expose
        private Config config;
        /**
         * Parent uses the same Obj_Data type as each list entry.
         */
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;
        /**
         * Meta sits inside data here, unlike Ser_Products, where it is a sibling of data.
         */
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public Information getInformation() {
            return information;
        }

        public Config getConfig() {
            return config;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }

    /**
     * Product details; Java names follow the JSON keys except userAccessCount, which reads
     * user_access_count.
     */
    public static class Information {

        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Price and ex_price are kept as text, so any arithmetic on them needs parsing first.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("ex_price")
        @Expose
        private String ex_price;
        /**
         * These int fields are 0 when their key is missing, so 0 also means not supplied.
         */
        @SerializedName("bookmark")
        @Expose
        private int bookmark;
        @SerializedName("percent")
        @Expose
        private int percent;
        @SerializedName("support_status")
        @Expose
        private int support_status;
        @SerializedName("remember_status")
        @Expose
        private int remember_status;
        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;
        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;
        @SerializedName("continuous")
        @Expose
        private int continuous;
        @SerializedName("user_access_count")
        @Expose
        private int userAccessCount;
        @SerializedName("rule_link_text")
        @Expose
        private String rule_link_text;
        @SerializedName("rule_link_status")
        @Expose
        private int rule_link_status;
        @SerializedName("limit_access_message")
        @Expose
        private String limit_access_message;
        /**
         * Tags use Obj_Carets from the Main model package; slider holds the image entries.
         */
        @SerializedName("tags")
        @Expose
        private List<Obj_Carets> tags;
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getEx_price() {
            return ex_price;
        }

        public int getBookmark() {
            return bookmark;
        }

        public int getPercent() {
            return percent;
        }

        public int getSupport_status() {
            return support_status;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getContinuous() {
            return continuous;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getRule_link_text() {
            return rule_link_text;
        }

        public int getRule_link_status() {
            return rule_link_status;
        }

        public String getLimit_access_message() {
            return limit_access_message;
        }

        public List<Obj_Carets> getTags() {
            return tags;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }
    }

    /**
     * Feature switches read as ints from bookmark_able, quiz_able and comment_able; a missing key
     * gives 0.
     */
    public static class Config {

        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("quiz_able")
        @Expose
        private int quiz_able;
        @SerializedName("comment_able")
        @Expose
        private int comment_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getQuiz_able() {
            return quiz_able;
        }

        public int getComment_able() {
            return comment_able;
        }
    }
}
