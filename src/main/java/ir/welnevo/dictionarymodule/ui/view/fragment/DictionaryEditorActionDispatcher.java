/*
 * Forwards TextView editor actions to a static handler on one of four screens, chosen by the kind
 * fixed at construction. It returns that handler's boolean result.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;

/**
 * Editor action listener that forwards the action to the handler selected by {@code kind}.
 */
public final class DictionaryEditorActionDispatcher implements TextView.OnEditorActionListener {

    public final int kind;

    public final Object target;

    public DictionaryEditorActionDispatcher(
            Object target,
            int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // TextView treats the returned boolean as whether the action was consumed. Kind 0 needs a
        // DashBoardFragment target, 1 an Act_Dictionary_Category, 2 a Frg_Dictionary_Words, and
        // any other value an Act_Search. A target of the wrong type throws ClassCastException.
        return switch (kind) {
            case 0 -> DashBoardFragment.handleEditorAction((DashBoardFragment) target, view, actionId, event);
            case 1 -> Act_Dictionary_Category.onSearchEditorAction((Act_Dictionary_Category) target, view, actionId, event);
            case 2 -> Frg_Dictionary_Words.onSearchEditorAction((Frg_Dictionary_Words) target, view, actionId, event);
            default -> Act_Search.handleEditorAction((Act_Search) target, view, actionId, event);
        };
    }
}
