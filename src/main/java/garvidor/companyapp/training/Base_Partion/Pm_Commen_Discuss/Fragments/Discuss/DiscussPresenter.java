/*
 * Sends the discussion list and search requests through CommunityPresenter.request; the vote
 * request comes from VotePresenter, which also receives this view. List results go to the
 * callbacks inherited by DiscussView (showWait, Response and the rest), and search results go to
 * the separate ...serch callbacks, so each request has its own wait and failure handling.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.VotePresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The lists of discussions and forum posts (messageTitle/list), their search and the votes on them. */
public class DiscussPresenter extends VotePresenter {

    private final DiscussView discussView;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context context,
                            UnauthorizedView unauthorizedView) {
        // discussView is passed up to VotePresenter and is also kept here for the list and search
        // callbacks.
        super(retrofitApiInterface, discussView, unauthorizedView);
        this.discussView = discussView;
    }

    public void Get_Discuss(String uuid, String api_token, String product_uuid, String webinar_uuid,
                            String category_uuid, String messageTitle_uuid, int type, int orderBy,
                            String shopProduct_uuid, int page, int device_os) {
        // Unlike the comments request, category_uuid is passed through here, so the list can be
        // narrowed to one category; type, orderBy and page go to the server as given.
        request(retrofitApiInterface.get_question(uuid, api_token, product_uuid, webinar_uuid, category_uuid,
                        messageTitle_uuid, type, orderBy, shopProduct_uuid, page, device_os, VERSION),
                discussView::showWait, discussView::removeWait, discussView::Response,
                discussView::onServerFailure, discussView::onFailure);
    }

    public void Get_Search_list(String api_token, String uuid, String product_uuid, String webinar_uuid,
                                String body, int page, int device_os) {
        // The argument order here is api_token then uuid, the reverse of Get_Discuss, so callers
        // must not swap them; body is sent as the search call's body argument.
        request(retrofitApiInterface.get_discuss_search(api_token, uuid, product_uuid, webinar_uuid, body, page,
                        device_os, VERSION),
                discussView::showWaitserch, discussView::removeWaitserch, discussView::Responseserch,
                discussView::onServerFailureserch, discussView::onFailureserch);
    }
}
