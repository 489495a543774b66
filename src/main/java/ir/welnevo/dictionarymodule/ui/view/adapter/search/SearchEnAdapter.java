/*
 * Shows search results in rows fixed to left-to-right and otherwise behaves exactly as
 * SearchAdapter.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.app.Activity;
import android.view.View;

import ir.welnevo.dictionarymodule.utils.tools.GlideTools;

public class SearchEnAdapter extends SearchAdapter {

    public SearchEnAdapter(Activity activity, GlideTools glideTools) {
        super(activity, glideTools, View.LAYOUT_DIRECTION_LTR);
    }
}
