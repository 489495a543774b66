/*
 * Fills in the Act_PagedList template for the user's deposit requests. Each hook supplies the
 * title, the shared history adapter, or how to read the items and paging meta from a
 * SerRequestDeposit reply. load(page) fetches one page through ReagentPresenter.getRequests and
 * sends the result to the inherited list.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Reagent.ReagentPresenter;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Srtuctures.Act_PagedList;

/** The payments the user asked for from the referral balance, with their state. */
public class Act_Request_Deposit extends Act_PagedList<SerRequestDeposit, SerRequestDeposit.Deposit> {

    private ReagentPresenter presenter;

    /**
     * retrofitInterface is filled by the injector call, so the presenter must be built after it.
     * The ReagentView is null because only the TView overload is used.
     */
    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_reagent_request_deposit(this);
        presenter = new ReagentPresenter(this, retrofitInterface, null, this);
    }

    @Override
    protected String title() {
        return "درخواست های واریز";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<SerRequestDeposit.Deposit> items) {
        Adapter_History_Reagent adapter = new Adapter_History_Reagent(this);
        adapter.setData(items);
        return adapter;
    }

    @Override
    protected List<SerRequestDeposit.Deposit> items(SerRequestDeposit body) {
        return body.getData();
    }

    @Override
    protected Obj_Meta meta(SerRequestDeposit body) {
        return body.getMeta();
    }

    @Override
    protected void load(int page) {
        presenter.getRequests(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, Global.DIVICE_OS, list);
    }

    /**
     * Cancels the presenter's calls before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
