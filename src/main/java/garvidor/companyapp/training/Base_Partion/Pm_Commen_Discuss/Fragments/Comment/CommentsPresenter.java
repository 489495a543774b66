/*
 * Sends the two comment requests through CommunityPresenter.request and routes each outcome to
 * CommentsView. The list call uses showWait/removeWait and Get_List_Comments. The vote call has
 * its own ...Like callbacks, so a vote's wait indicator and errors are kept apart from the list's.
 * The only state held here is the view; pending calls belong to the shared disposable, which
 * onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The comments on a course (messageTitle/list, type 1) and the likes on them. */
public class CommentsPresenter extends CommunityPresenter {

    private final CommentsView commentsView;

    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface, CommentsView commentsView, Context context,
                             UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.commentsView = commentsView;
    }

    public void Get_comments_list(String uuid, String api_token, String product_uuid, String webinar_uuid,
                                  String messageTitle_uuid, int type, int orderBy, String shopProduct_uuid, int page,
                                  int device_os) {
        // Uses the same get_question endpoint as DiscussPresenter.Get_Discuss, but puts an empty
        // string in the category slot, so comments are never narrowed by category; page selects
        // which page of results is returned.
        request(retrofitApiInterface.get_question(uuid, api_token, product_uuid, webinar_uuid, "", messageTitle_uuid,
                        type, orderBy, shopProduct_uuid, page, device_os, VERSION),
                commentsView::showWait, commentsView::removeWait, commentsView::Get_List_Comments,
                commentsView::onServerFailure, commentsView::onFailure);
    }

    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int value,
                            int device_os) {
        // value_type, value_uuid and value are sent unchanged with VERSION appended, and a
        // successful reply arrives as a Ser_Vote in submit_vote.
        request(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, VERSION),
                commentsView::showWaitLike, commentsView::removeWaitLike, commentsView::submit_vote,
                commentsView::onServerFailureLike, commentsView::onFailureLike);
    }
}
