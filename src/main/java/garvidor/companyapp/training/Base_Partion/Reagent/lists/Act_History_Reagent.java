/*
 * Fills in the Act_PagedList template for income history. Each hook supplies the title, the
 * adapter, or how to pull the items and paging meta out of a SerSubsetPayments reply. load(page)
 * fetches that page through ReagentPresenter.getIncomes and sends the result to the inherited
 * list.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Reagent.ReagentPresenter;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Reagent.model.IncomeDetail;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.Act_PagedList;

/** The commissions the user earned through referrals, newest first. */
public class Act_History_Reagent extends Act_PagedList<SerSubsetPayments, IncomeDetail> {

    private ReagentPresenter presenter;

    /**
     * Injection must come first, because the presenter needs retrofitInterface, which only the
     * injector fills. The ReagentView is null because this screen calls only the TView overload.
     */
    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_history_reagent(this);
        presenter = new ReagentPresenter(this, retrofitInterface, null, this);
    }

    @Override
    protected String title() {
        return "تاریخچه درآمد";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<IncomeDetail> items) {
        Adapter_History_Reagent adapter = new Adapter_History_Reagent(this);
        adapter.setData(items);
        return adapter;
    }

    @Override
    protected List<IncomeDetail> items(SerSubsetPayments body) {
        return body.getData();
    }

    @Override
    protected Obj_Meta meta(SerSubsetPayments body) {
        return body.getMeta();
    }

    @Override
    protected void load(int page) {
        // Sends the page number through unchanged, and the reply goes to the inherited list.
        presenter.getIncomes(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, Global.DIVICE_OS, list);
    }

    /**
     * Disposes the presenter's pending calls before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
