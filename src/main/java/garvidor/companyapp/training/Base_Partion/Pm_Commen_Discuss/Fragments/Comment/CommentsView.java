/*
 * Callbacks driven by CommentsPresenter: each request calls a wait method before it and its remove
 * method after it, then one of success, server failure or connection failure. The like callbacks
 * are kept separate from the list callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface CommentsView {

    void showWait();

    void removeWait();

    void Get_List_Comments(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void onFailure(String message);

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote response);

    void onServerFailureLike(Ser_Vote response);

    void onFailureLike(String message);
}
