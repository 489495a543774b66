package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.VoteView;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * Adds search callbacks to the list and vote callbacks inherited from TView<Ser_Message> and
 * VoteView. Search results arrive as the same Ser_Message type as list results.
 */
public interface DiscussView extends TView<Ser_Message>, VoteView {

    void showWaitserch();

    void removeWaitserch();

    void Responseserch(Ser_Message response);

    void onServerFailureserch(Ser_Message response);

    void onFailureserch(String message);
}
