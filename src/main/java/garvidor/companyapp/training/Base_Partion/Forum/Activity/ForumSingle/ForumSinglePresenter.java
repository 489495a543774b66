/*
 * Sends the requests for one forum post's screen and routes each result to ForumSingleView. Each
 * method passes a Retrofit call, built with the inherited VERSION, to the inherited request helper
 * along with five view callbacks: show wait, remove wait, success, server failure and failure.
 * Loading the post, a like and a dislike each use their own callback set, so each drives its own
 * progress and result.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** One forum post with a page of its answers (messageTitle/single), and the votes on the post and its answers. */
public class ForumSinglePresenter extends CommunityPresenter {

    private final ForumSingleView forumSingleView;

    public ForumSinglePresenter(RetrofitApiInterface retrofitApiInterface, ForumSingleView forumSingleView,
                                UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.forumSingleView = forumSingleView;
    }

    public void GetSingleData(String api_token, String uuid, String messageTitle_uuid, int page, int device_os) {
        request(retrofitApiInterface.getSingleData(api_token, uuid, messageTitle_uuid, page, device_os, VERSION),
                forumSingleView::showWait, forumSingleView::removeWait, forumSingleView::Responce_forum,
                forumSingleView::onServerFailure, forumSingleView::onFailure);
    }

    /**
     * Like and dislike send the same submit_vote request. The vote's meaning comes from the
     * caller's value and value_type, and this method only chooses the like callbacks.
     */
    public void submit_like(String api_token, String uuid, int value_type, String value_uuid, int value,
                            int device_os) {
        request(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, VERSION),
                forumSingleView::showWait_like, forumSingleView::removeWait_like, forumSingleView::submit_like,
                forumSingleView::onServerFailure_like, forumSingleView::onFailure_like);
    }

    /**
     * Sends the same request as submit_like, but reports through the dislike callbacks.
     */
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int value,
                               int device_os) {
        request(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, VERSION),
                forumSingleView::showWait_dislike, forumSingleView::removeWait_dislike,
                forumSingleView::submit_dislike, forumSingleView::onServerFailure_dislike,
                forumSingleView::onFailure_dislike);
    }
}
