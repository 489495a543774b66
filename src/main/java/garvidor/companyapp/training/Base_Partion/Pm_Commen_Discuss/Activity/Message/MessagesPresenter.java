/*
 * Both requests report to the same TView<Ser_Message>, so one screen type can show either the
 * inbox or a product's support list. The unauthorized view goes only to CommunityPresenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** A page of the user's inbox messages, or of the support questions the user asked about a course. */
public class MessagesPresenter extends CommunityPresenter {

    private final TView<Ser_Message> view;

    public MessagesPresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Message> view,
                             UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.view = view;
    }

    /**
     * page and device_os are passed to the API unchanged.
     */
    public void getMessageList(String api_token, String uuid, int page, int device_os) {
        request(retrofitApiInterface.get_MessageList(api_token, uuid, page, device_os, VERSION),
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }

    /**
     * uuid comes before api_token here, the reverse of getMessageList, and callers must match this
     * order. VERSION from the superclass is appended to both requests.
     */
    public void getSupportList(String uuid, String api_token, String product_uuid, int page, int device_os) {
        request(retrofitApiInterface.getSupportList(uuid, api_token, product_uuid, page, device_os, VERSION),
                view::showWait, view::removeWait, view::Response, view::onServerFailure, view::onFailure);
    }
}
