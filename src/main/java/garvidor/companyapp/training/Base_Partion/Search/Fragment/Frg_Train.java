/*
 * The trainings search tab: it fixes the training result type and its no-results text, injects
 * itself through the app component, and starts its search as soon as its view exists.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.Global;

public class Frg_Train extends Frg_SearchType {

    public Frg_Train() {
        super(Adapter_Search.TRAIN, "آموزشی یافت نشد");
    }

    public static Frg_Train newInstance(String param1) {
        return withText(new Frg_Train(), param1);
    }

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_frg_train(this);
    }

    /** The trainings tab is the one shown first: it searches as soon as it is made. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Passes itself to the host activity only when that activity is an Act_Search.
        if (getActivity() instanceof Act_Search) ((Act_Search) getActivity()).passVal(this);
        // The list exists by now, so InitList reloads at once with the text from the arguments, or
        // with empty text when there are none.
        InitList(getArguments() == null ? "" : getArguments().getString(ARG_PARAM1, ""));
        return view;
    }
}
