/*
 * Loads one discussion through getSingledisscuss. It reports to the same view object that receives
 * vote results, which the constructor also passes to VotePresenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.VotePresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** One discussion with its latest answer (messageTitle/single), and the votes on it. */
public class DiscussSinglePresenter extends VotePresenter {

    private final DiscussSingleView singleView;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView singleView,
                                  UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, singleView, unauthorizedView);
        this.singleView = singleView;
    }

    public void GetSingleData(String api_token, String uuid, String messageTitle_uuid, int page, int device_os) {
        // The wait, result, server-failure and failure callbacks all go to singleView. page and
        // device_os pass through unchanged, and VERSION from the superclass is appended.
        request(retrofitApiInterface.getSingledisscuss(api_token, uuid, messageTitle_uuid, page, device_os, VERSION),
                singleView::showWait, singleView::removeWait, singleView::Response, singleView::onServerFailure,
                singleView::onFailure);
    }
}
