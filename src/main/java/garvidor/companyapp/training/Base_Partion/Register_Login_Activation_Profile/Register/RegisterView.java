/*
 * Callbacks through which RegisterPresenter drives the registration screen. ShowWaitRegister comes
 * first and RemoveWaitRegister comes before each outcome. OnServerFailureRegister may receive
 * null.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {

    void ShowWaitRegister();

    void RemoveWaitRegister();

    void Register(Ser_User_Update _ser_user_update);

    void OnFailureReagentCode(Ser_User_Update _ser_user_update);

    void OnFailureRegister(String _error);

    void OnServerFailureRegister(Ser_User_Update _ser_user_update);
}
