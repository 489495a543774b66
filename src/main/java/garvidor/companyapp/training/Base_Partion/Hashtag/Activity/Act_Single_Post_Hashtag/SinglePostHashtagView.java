/*
 * TView callbacks fixed to Ser_Single_Post_Channel, so SinglePostHashtagPresenter can pass this
 * view straight to ApiCall.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Srtuctures.TView;

public interface SinglePostHashtagView extends TView<Ser_Single_Post_Channel> {
}
