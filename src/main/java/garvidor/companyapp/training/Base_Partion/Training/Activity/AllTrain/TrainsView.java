/*
 * Callbacks for the file-list request: loading start and end, a parsed page, a server failure or a
 * failure message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public interface TrainsView {

    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String msg);
}
