package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;

/**
 * Editor action listener that forwards to a static handler chosen by {@code kind},
 * passing {@code target} and the action arguments.
 * <p>
 * Targets (by {@code kind}):
 * <ul>
 *   <li>0 — {@code DashBoardFragment.handleEditorAction}: {@code target} is the {@code DashBoardFragment}</li>
 *   <li>1 — {@code Act_Dictionary_Category.onSearchEditorAction}: {@code target} is the {@code Act_Dictionary_Category}</li>
 *   <li>2 — {@code Frg_Dictionary_Words.onSearchEditorAction}: {@code target} is the {@code Frg_Dictionary_Words}</li>
 *   <li>any other — {@code Act_Search.handleEditorAction}: {@code target} is the {@code Act_Search}</li>
 * </ul>
 */
public final class DictionaryEditorActionDispatcher implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object target;

    public DictionaryEditorActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                return DashBoardFragment.handleEditorAction((DashBoardFragment) target, v, actionId, event);
            case 1:
                return Act_Dictionary_Category.onSearchEditorAction((Act_Dictionary_Category) target, v, actionId, event);
            case 2:
                return Frg_Dictionary_Words.onSearchEditorAction((Frg_Dictionary_Words) target, v, actionId, event);
            default:
                return Act_Search.handleEditorAction((Act_Search) target, v, actionId, event);
        }
    }
}
