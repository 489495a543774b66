/*
 * Sends likes and dislikes through the same retrofit submit_vote call. Each outcome goes to its
 * own set of VoteView callbacks, so a screen can track the two buttons independently. Both methods
 * pass their arguments through unchanged and add VERSION. VERSION, retrofitApiInterface and
 * request all come from CommunityPresenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The like and dislike calls (action/vote/store; value_type 2 a message, 0 an answer) of a VoteView. */
public abstract class VotePresenter extends CommunityPresenter {

    /**
     * Receives all ten callbacks. It is set once in the constructor and never replaced.
     */
    private final VoteView voteView;

    protected VotePresenter(RetrofitApiInterface retrofitApiInterface, VoteView voteView,
                            UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.voteView = voteView;
    }

    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int value,
                            int device_os) {
        request(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, VERSION),
                voteView::showWaitLike, voteView::removeWaitLike, voteView::submit_vote,
                voteView::onServerFailureLike, voteView::onFailureLike);
    }

    /**
     * Makes the same network call as submit_vote, so the value argument alone decides what is
     * recorded. Only the callbacks differ.
     */
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int value,
                               int device_os) {
        request(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, VERSION),
                voteView::showWait_dislike, voteView::removeWait_dislike, voteView::submit_dislike,
                voteView::onServerFailure_dislike, voteView::onFailure_dislike);
    }
}
