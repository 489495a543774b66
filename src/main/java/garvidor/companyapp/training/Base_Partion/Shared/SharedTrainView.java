/*
 * Callbacks for loading subscription plans: wait indicator on and off, the loaded response, a
 * server-reported failure, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;

public interface SharedTrainView {

    void showWait();

    void removeWait();

    void Responce(SerSharedTrain data);

    void onServerFailure(SerSharedTrain response);

    void onFailure(String appErrorMessage);
}
