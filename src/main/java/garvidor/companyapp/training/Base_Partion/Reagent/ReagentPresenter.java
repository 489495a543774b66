/*
 * Starts the referral screen's network calls and hands each result to the ReagentView or to a
 * TView the caller supplies. Every request goes through ApiCall.run, along with the shared
 * CompositeDisposable and the UnauthorizedView. The methods differ only in the endpoint they call
 * and the callbacks they pass, and every endpoint call ends with the argument 1. onDestroy
 * disposes the shared container and should be called once, when the owner goes away.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The referral calls: the user's referral page, a payment request, and the lists of subsets, incomes, requests. */
public class ReagentPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    /**
     * May be null, as both list activities pass it. In that case only the TView overloads may be
     * called, because a method reference such as reagentView::showWait on a null receiver throws
     * NullPointerException at once.
     */
    private final ReagentView reagentView;
    private final UnauthorizedView unauthorizedView;
    /**
     * Shared by every call from this presenter, so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public ReagentPresenter(Context context, RetrofitApiInterface retrofitApiInterface, ReagentView reagentView,
                            UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.reagentView = reagentView;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * Loads the referral page through the ReagentView callbacks. The overload below sends the same
     * request but reports to a TView instead.
     */
    public void getInfo(String apiToken, String uuid, int deviceOs) {
        ApiCall.run(retrofitApiInterface.reagent(apiToken, uuid, deviceOs, 1), disposable, unauthorizedView,
                reagentView::showWait, reagentView::removeWait, reagentView::response, reagentView::onServerFailure,
                reagentView::onFailure);
    }

    /**
     * Lets a screen without a ReagentView, such as the best seller list, load the same page.
     */
    public void getInfo(String apiToken, String uuid, int deviceOs, TView<SerReagent> view) {
        ApiCall.run(retrofitApiInterface.reagent(apiToken, uuid, deviceOs, 1), disposable, view, unauthorizedView);
    }

    /**
     * amount, shaba and cardNumber are sent exactly as given, since this method does no checking.
     * The result goes to the ReagentView's Submit callbacks.
     */
    public void setSubmit(String apiToken, String uuid, String amount, String shaba, String cardNumber, int deviceOs) {
        ApiCall.run(retrofitApiInterface.reagentRequestSet(apiToken, uuid, amount, shaba, cardNumber, deviceOs, 1),
                disposable, unauthorizedView, reagentView::showWaitSubmit, reagentView::removeWaitSubmit,
                reagentView::responseSubmit, reagentView::onServerFailureSubmit, reagentView::onFailureSubmit);
    }

    /**
     * Passes page through unchanged, so the caller's paged list decides which page is fetched.
     */
    public void getSubsets(String apiToken, String uuid, int page, int deviceOs, TView<SerSubset> view) {
        ApiCall.run(retrofitApiInterface.listSubset(apiToken, uuid, page, deviceOs, 1), disposable, view, unauthorizedView);
    }

    public void getIncomes(String apiToken, String uuid, int page, int deviceOs, TView<SerSubsetPayments> view) {
        ApiCall.run(retrofitApiInterface.getPaymentSubsets(apiToken, uuid, page, deviceOs, 1), disposable, view, unauthorizedView);
    }

    public void getRequests(String apiToken, String uuid, int page, int deviceOs, TView<SerRequestDeposit> view) {
        ApiCall.run(retrofitApiInterface.getRequestDeposit(apiToken, uuid, page, deviceOs, 1), disposable, view, unauthorizedView);
    }

    /**
     * The argument order differs from the other methods, with uuid before apiToken. Callers must
     * match this order, because both are Strings and a swap still compiles.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, apiToken, deviceId, mac, deviceOs);
    }

    /**
     * Disposes every call started through this presenter.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
