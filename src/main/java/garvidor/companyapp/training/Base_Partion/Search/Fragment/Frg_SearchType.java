/*
 * Shows one kind of search result as a paged list and runs the search for it. Each subclass fixes
 * the result type, the empty-list text and how its Retrofit field is injected. onCreateView wires
 * a SearchPresenter, an Adapter_Search and a PagedList that share one item list. The PagedList
 * asks for pages through a lambda that reads the current search text, and the presenter's
 * SearchView callbacks are each handed on to the PagedList. InitList changes the text and either
 * reloads the list or, before the view exists, only stores the text in the arguments.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.LoggedOut;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** A search tab listing the results of one search type page by page (layout_recycler, as Frg_Fasl). */
public abstract class Frg_SearchType extends Fragment implements SearchView, UnauthorizedView {

    protected static final String ARG_PARAM1 = "param1";

    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Result type given both to the adapter, to choose what a tap opens, and to every search
     * request.
     */
    private final int type;
    private final String noItemText;
    private SearchPresenter searchPresenter;
    private PagedList<Ser_Search, Obj_Search> list;
    private ClsSharedPreference sharedPreference;
    /**
     * Search text sent with every page request; empty until the arguments or InitList set it.
     */
    private String body = "";

    protected Frg_SearchType(int type, String noItemText) {
        this.type = type;
        this.noItemText = noItemText;
    }

    /**
     * Stores the text under ARG_PARAM1 and returns the same fragment, so a subclass's newInstance
     * can return it directly.
     */
    protected static <F extends Frg_SearchType> F withText(F fragment, String text) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, text);
        fragment.setArguments(args);
        return fragment;
    }

    protected abstract void inject(Global global);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Injection has to come before the presenter is built two lines down, since the presenter
        // is handed retrofitApi and would otherwise hold null.
        inject((Global) requireActivity().getApplication());
        sharedPreference = new ClsSharedPreference(requireActivity());
        searchPresenter = new SearchPresenter(retrofitApi, this, getActivity(), this);
        Adapter_Search adapter = new Adapter_Search(requireActivity(), type);
        // The adapter and the PagedList get this same list object, so the items the PagedList adds
        // are the ones the adapter draws.
        List<Obj_Search> items = new ArrayList<>();
        adapter.setData(items);
        // The page lambda reads body and the saved credentials when it runs, so a later InitList
        // changes what the next page request sends.
        list = new PagedList<>(view, adapter, items, Ser_Search::getData, Ser_Search::getMeta,
                page -> searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        body, type, page, Global.DIVICE_OS));
        list.setNoItemText(noItemText);
        if (getArguments() != null) body = getArguments().getString(ARG_PARAM1, "");
        return view;
    }

    /**
     * Before the view exists list is null, so the text is only kept in a fresh arguments bundle
     * for onCreateView to pick up; afterwards the list reloads with the new text. Either way the
     * arguments end up holding the latest text, and null becomes the empty string.
     */
    public void InitList(String text) {
        body = text == null ? "" : text;
        if (list == null) {
            setArguments(new Bundle());
        } else {
            list.reload();
        }
        getArguments().putString(ARG_PARAM1, body);
    }

    /**
     * The five SearchView callbacks here only forward to the matching PagedList method.
     */
    @Override
    public void ShowWait() {
        list.showWait();
    }

    @Override
    public void RemoveWait() {
        list.removeWait();
    }

    @Override
    public void Response(Ser_Search ser_output) {
        list.Response(ser_output);
    }

    @Override
    public void OnServerFailur(Ser_Search ser_output) {
        list.onServerFailure(ser_output);
    }

    @Override
    public void OnFailure(String msg) {
        list.onFailure(msg);
    }

    /**
     * Sends a logout request and goes to the splash screen at once, without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(getActivity()), Global.getMacAddr(), Global.DIVICE_OS);
        LoggedOut.toSplash(getActivity());
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Each logout outcome, success or either kind of failure, ends on the splash screen.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(getActivity());
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(getActivity());
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(getActivity());
    }

    @Override
    public void onDestroy() {
        // The presenter is null if the view was never created.
        if (searchPresenter != null) searchPresenter.onDestroy();
        super.onDestroy();
    }
}
