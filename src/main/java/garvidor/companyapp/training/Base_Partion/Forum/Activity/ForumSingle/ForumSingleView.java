/*
 * Callbacks ForumSinglePresenter uses for a post's screen, in three parallel groups: loading the
 * post with its answers, a like vote and a dislike vote. Each group has its own show and remove
 * wait pair, a success callback with the parsed response, a server-failure callback with that
 * response and a failure callback with a message.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface ForumSingleView {

    void showWait();

    void removeWait();

    void Responce_forum(Ser_Message_Detail response);

    void onServerFailure(Ser_Message_Detail response);

    void onFailure(String message);

    void showWait_like();

    void removeWait_like();

    void submit_like(Ser_Vote response);

    void onServerFailure_like(Ser_Vote response);

    void onFailure_like(String message);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote response);

    void onServerFailure_dislike(Ser_Vote response);

    void onFailure_dislike(String message);
}
