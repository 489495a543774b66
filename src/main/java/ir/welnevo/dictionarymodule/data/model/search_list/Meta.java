/*
 * Gson model of the search result paging meta, giving the total page count.
 */
package ir.welnevo.dictionarymodule.data.model.search_list;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("total_pages")
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
