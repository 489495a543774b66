/*
 * Asks the server for a course's question subscription plans. It passes the Retrofit call to the
 * inherited request helper together with five SharedView methods, in the order showWait,
 * removeWait, Responce, onServerFailure, onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The question subscription plans of a course and whether the user holds one (question-subscription/list). */
public class SharedPresenter extends CommunityPresenter {

    private final SharedView sharedView;

    public SharedPresenter(RetrofitApiInterface retrofitApiInterface, SharedView sharedView,
                           UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.sharedView = sharedView;
    }

    /**
     * Nothing is returned. The reply reaches sharedView only through the method references passed
     * to request, and VERSION is appended after device_os.
     */
    public void getSharedPlan(String uuid, String api_token, String product_uuid, int device_os) {
        request(retrofitApiInterface.sharedPlan(uuid, api_token, product_uuid, device_os, VERSION),
                sharedView::showWait, sharedView::removeWait, sharedView::Responce, sharedView::onServerFailure,
                sharedView::onFailure);
    }
}
