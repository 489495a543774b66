/*
 * Callbacks through which SharedPresenter reports the plan request: wait start and end, a
 * SerShared body on success or server failure, or a message.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;

public interface SharedView {

    void showWait();

    void removeWait();

    void Responce(SerShared response);

    void onServerFailure(SerShared response);

    void onFailure(String message);
}
