/*
 * Loads one conversation for a view typed on Ser_Message_Detail, using one of two Retrofit calls.
 * Both methods hand their call to the inherited request helper with the same five view callbacks,
 * so the screen handles either reply through the single Response method.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** One conversation: a support question with its answers, or an inbox message. */
public class SupportSinglePresenter extends CommunityPresenter {

    private final TView<Ser_Message_Detail> view;

    public SupportSinglePresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Message_Detail> view,
                                  Context context, UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.view = view;
    }

    /**
     * page and question_uuid go to getSupportSingle unchanged, followed by device_os and VERSION.
     */
    public void getSupportSingle(String uuid, String api_token, String question_uuid, int page, int device_os) {
        request(retrofitApiInterface.getSupportSingle(uuid, api_token, question_uuid, page, device_os, VERSION),
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }

    /**
     * Takes api_token before uuid, the reverse of getSupportSingle; get_MessageSingle receives
     * them in this order, so swapping the arguments at a call site sends wrong values.
     */
    public void getMessageSingle(String api_token, String uuid, String messageTitle_uuid, int device_os) {
        request(retrofitApiInterface.get_MessageSingle(api_token, uuid, messageTitle_uuid, device_os, VERSION),
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }
}
