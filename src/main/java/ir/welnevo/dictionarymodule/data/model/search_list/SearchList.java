/*
 * Gson model of one found word with its pronunciation, voice and image strings and its categories.
 */
package ir.welnevo.dictionarymodule.data.model.search_list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchList {
    @SerializedName("word")
    private String word;
    @SerializedName("pronunciation")
    private String pronunciation;
    @SerializedName("voice")
    private String voice;
    @SerializedName("image")
    private String image;
    @SerializedName("categories")
    private List<Category> categories;

    public String getWord() {
        return word;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getVoice() {
        return voice;
    }

    public String getImage() {
        return image;
    }

    /**
     * Never null: a missing categories field gives a new empty list on each call, so adding to it
     * changes nothing stored.
     */
    public List<Category> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }
}
