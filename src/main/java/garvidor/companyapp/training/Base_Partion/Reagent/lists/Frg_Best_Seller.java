/*
 * Shows the referral page's best seller list inside the generic Frg_ReagentList frame. presenter,
 * sharedPreference and list are inherited. The loader ignores the page number, so every request
 * reloads the whole referral page with getInfo. SerReagent::getBestSeller then pulls the rows out
 * of each reply.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.view.View;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.PagedList;

/** The reagents who earned most (the referral page's best_seller list, one page). */
public class Frg_Best_Seller extends Frg_ReagentList<SerReagent, SerReagent.BestSeller> {

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_best_seller(this);
    }

    @Override
    protected PagedList<SerReagent, SerReagent.BestSeller> createList(View root, List<SerReagent.BestSeller> items) {
        Adapter_Best_Seller adapter = new Adapter_Best_Seller(requireActivity());
        adapter.setData(items);
        // The lambda's page parameter is never used, so a request for any page fetches the same
        // data.
        PagedList<SerReagent, SerReagent.BestSeller> pagedList = new PagedList<>(root, adapter, items,
                SerReagent::getBestSeller, null, page -> presenter.getInfo(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), Global.DIVICE_OS, list));
        pagedList.setNoItemText("هنوز درآمدی ثبت نشده است");
        return pagedList;
    }
}
