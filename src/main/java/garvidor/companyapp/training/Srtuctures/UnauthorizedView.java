/*
 * A screen that logs out: SetLogOut starts it, and the other methods follow the logout request's
 * wait, answer and failures.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {

    void showWait_logout();

    void removeWait_logout();

    void SetLogOut();

    void Responce_logout(Ser_Status_Change response);

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change response);
}
