/*
 * Response listing notification kinds, each with an id, title, description and on/off status.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Push {
    /**
     * Null when the response has no data array, a case Act_Setting_Push checks for.
     */
    @SerializedName("data")
    @Expose
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Kept as an int; the settings screen treats 1 as on and writes 0 or 1 back.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter, letting a switch change the status that is later sent back.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
