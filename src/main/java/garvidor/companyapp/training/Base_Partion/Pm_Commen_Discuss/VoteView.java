/*
 * Two parallel callback sets, one for likes and one for dislikes. Each set has show and remove
 * wait, success, a server failure carrying the parsed Ser_Vote, and a failure message string.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/** A screen whose messages the user likes (1) and dislikes (-1). */
public interface VoteView {

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote response);

    void onServerFailureLike(Ser_Vote response);

    void onFailureLike(String message);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote response);

    void onServerFailure_dislike(Ser_Vote response);

    void onFailure_dislike(String message);
}
