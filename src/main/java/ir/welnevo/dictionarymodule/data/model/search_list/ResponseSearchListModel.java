/*
 * Gson model of one search result page: its word list and its paging meta.
 */
package ir.welnevo.dictionarymodule.data.model.search_list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseSearchListModel {
    @SerializedName("list")
    private List<SearchList> list;
    @SerializedName("meta")
    private Meta meta;

    public List<SearchList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Null when the response has no meta.
     */
    public Meta getMeta() {
        return meta;
    }
}
