/*
 * Callbacks for one list request: wait shown and removed, then a Ser_Products_Single result, a
 * server failure or an error text.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public interface Frg_TrainingTypeView {

    void showWait();

    void removeWait();

    void Response(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String msgError);
}
