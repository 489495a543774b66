/*
 * Gson model of one page of referred users: rows in data and paging information in meta, which
 * Frg_Subsets reads through getData and getMeta.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerSubset {
    @SerializedName("data")
    @Expose
    private List<Subset> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Subset> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /** A user who signed up with the user's code (mobile partly hidden). */
    public static class Subset implements ReagentRow {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        /**
         * The person's name fills ReagentRow's title column, and the mobile fills its name column.
         */
        public String getTitle() {
            return name;
        }

        public String getName() {
            return mobile;
        }

        /**
         * These rows carry no money, so the amount column gets the empty string, as ReagentRow
         * allows.
         */
        public String getAmount() {
            return "";
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
