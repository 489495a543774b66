/*
 * One income line, read from JSON by Gson and shown through ReagentRow as a title, a name, an
 * amount and the creation time as the server sends it.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeDetail implements ReagentRow {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private long amount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    /**
     * Renders the long in decimal, so 25000 becomes "25000"; a row without amount keeps the
     * default 0 and shows "0".
     */
    public String getAmount() {
        return String.valueOf(amount);
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
