/*
 * Fills a referral tab with the users who joined through the user's code, one SerSubset.Subset per
 * row, fetched page by page through ReagentPresenter.getSubsets.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.view.View;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.PagedList;

/** The users who signed up with the user's referral code. */
public class Frg_Subsets extends Frg_ReagentList<SerSubset, SerSubset.Subset> {

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_reagent_subset(this);
    }

    @Override
    protected PagedList<SerSubset, SerSubset.Subset> createList(View root, List<SerSubset.Subset> items) {
        // The adapter and the PagedList are handed the same items object.
        Adapter_History_Reagent adapter = new Adapter_History_Reagent(requireActivity());
        adapter.setData(items);
        // The page loader reads presenter and list only when a page is requested. At this point
        // list is still null, and onCreateView sets it once this method returns.
        PagedList<SerSubset, SerSubset.Subset> pagedList = new PagedList<>(root, adapter, items, SerSubset::getData,
                SerSubset::getMeta, page -> presenter.getSubsets(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), page, Global.DIVICE_OS, list));
        // Message handed to PagedList for a list with no items.
        pagedList.setNoItemText("هنوز کسی با کد شما ثبت نام نکرده است");
        return pagedList;
    }
}
