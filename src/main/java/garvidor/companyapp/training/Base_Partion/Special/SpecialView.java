/*
 * Callbacks that a special-offer screen implements: start and end of waiting, the sliders
 * response, the two kinds of failure, and blocking of the user or the device.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;

public interface SpecialView {

    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders response);

    void onFailure_special_offer(String message);

    void onServerFailure_special_offer(Ser_Sliders response);

    void blockUser();

    void blockDevice();
}
