/*
 * Joins the generic load callbacks, typed to Ser_Message_Deatil_Disscuss, with the vote callbacks,
 * so one screen can serve all of DiscussSinglePresenter's needs.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.VoteView;
import garvidor.companyapp.training.Srtuctures.TView;

public interface DiscussSingleView extends TView<Ser_Message_Deatil_Disscuss>, VoteView {
}
