/*
 * Callbacks a login screen implements so the login logic can show or remove a wait state and
 * report replies, failures, a bad phone number, SMS, limit and block cases.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface LoginView {

    void ShowWait();

    void RemoveWait();

    void Response(Ser_Status_Change status);

    void OnFailure(String msg);

    void OnServerFailure(Ser_Status_Change status);

    void IncorrectPhone();

    void failure_Sending_Sms();

    void limitedUser();

    void onBlockedDevice();

    void onBlockedUser();
}
