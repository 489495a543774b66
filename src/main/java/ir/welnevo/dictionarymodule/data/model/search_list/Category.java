/*
 * Gson model of one category of a word, with its title and translations.
 */
package ir.welnevo.dictionarymodule.data.model.search_list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {
    @SerializedName("title")
    private String title;
    @SerializedName("translations")
    private List<String> translations;

    public String getTitle() {
        return title;
    }

    public List<String> getTranslations() {
        // Never null: an absent list gives a new empty list, so changes to it are not kept.
        return translations == null ? new ArrayList<>() : translations;
    }
}
