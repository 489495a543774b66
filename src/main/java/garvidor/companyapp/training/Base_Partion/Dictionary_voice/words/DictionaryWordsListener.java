/*
 * Forwards scroll changes and item clicks to the static handlers on Frg_Dictionary_Words, always
 * passing along the fragment it was built with, so one object can serve as both the scroll
 * listener and the list click callback.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import androidx.core.widget.NestedScrollView;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Obj_words;

import webinar.model.Interface_T;

public final class DictionaryWordsListener implements Interface_T, NestedScrollView.OnScrollChangeListener {
    public final Frg_Dictionary_Words fragment;

    public DictionaryWordsListener(Frg_Dictionary_Words fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        Frg_Dictionary_Words.onListScrolled(this.fragment, nestedScrollView, i, i2, i3, i4);
    }

    @Override
    public void onClick(int i, Object obj) {
        // The payload is cast to Obj_words before the handler runs, so a click that delivers any
        // other object type fails here with a ClassCastException.
        Frg_Dictionary_Words.onBookmarkClick(this.fragment, i, (Obj_words) obj);
    }
}
