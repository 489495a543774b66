/*
 * Declares what a single-channel screen offers its presenter: the TView callbacks for the
 * Ser_Single_Channel data, plus five callbacks for a like or dislike request. These are showing
 * and removing a wait state, the Ser_Vote reply, a server failure that also carries a Ser_Vote,
 * and a failure given only as a message.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Srtuctures.TView;

public interface Single_ChannelView extends TView<Ser_Single_Channel> {

    void showWait_like_dislike();

    void removeWait_like_dislike();

    void submit_like_dislike(Ser_Vote response);

    void onServerFailure_like_dislike(Ser_Vote response);

    void onFailure_like_dislike(String appErrorMessage);
}
