/*
 * Base of the referral screen's list tabs. onCreateView inflates the recycler layout and has the
 * subclass inject retrofitInterface. It then builds a ReagentPresenter on that field and asks the
 * subclass for a PagedList over an empty ArrayList, which initiList reloads when the tab is
 * picked. The presenter, preference store and list are set only in onCreateView, so the other
 * methods depend on it having run, and each logout callback of UnauthorizedView ends on the Splash
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Reagent.ReagentPresenter;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.LoggedOut;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** A tab of the referral screen showing one list (layout_recycler), loaded when the tab is selected. */
public abstract class Frg_ReagentList<T, I> extends Fragment implements UnauthorizedView {

    /**
     * Stays null until the subclass's inject call fills it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    protected ReagentPresenter presenter;
    protected ClsSharedPreference sharedPreference;
    protected PagedList<T, I> list;

    protected abstract void inject(Global global);

    protected abstract PagedList<T, I> createList(View root, List<I> items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Must come before the presenter is built, because the presenter receives whatever
        // retrofitInterface holds at this moment.
        inject((Global) requireActivity().getApplication());
        sharedPreference = new ClsSharedPreference(requireActivity());
        presenter = new ReagentPresenter(getActivity(), retrofitInterface, null, this);
        // The list field is assigned only after createList returns, so a subclass's page loader
        // must read it lazily, as the lambda in Frg_Subsets does.
        list = createList(view, new ArrayList<>());
        return view;
    }

    public void initiList() {
        // If the tab is picked before its view exists, list is still null and the call does
        // nothing.
        if (list != null) list.reload();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and opens Splash at once without waiting; the logout callbacks
        // below open Splash again when the reply or failure arrives.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(getActivity()), Global.getMacAddr(), Global.DIVICE_OS);
        LoggedOut.toSplash(getActivity());
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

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
        // presenter is null when the view was never created, for example a fragment destroyed
        // before onCreateView.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
