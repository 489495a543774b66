/*
 * Callbacks for two requests: loading the referral page as a SerReagent and submitting a payment
 * request as a Ser_Submit. Each request has show and remove wait, success, server failure and a
 * failure message.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;

public interface ReagentView {

    void showWait();

    void removeWait();

    void response(SerReagent ser_reagent);

    void onServerFailure(SerReagent body);

    void onFailure(String appErrorMessage);

    void showWaitSubmit();

    void removeWaitSubmit();

    void responseSubmit(Ser_Submit ser_submit);

    void onServerFailureSubmit(Ser_Submit body);

    void onFailureSubmit(String appErrorMessage);
}
