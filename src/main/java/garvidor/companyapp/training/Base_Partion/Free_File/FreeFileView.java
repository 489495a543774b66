/*
 * The callbacks FreeFilePresenter.Get_List passes to ApiCall. Success and server failure both
 * carry a Ser_Trainings_Free.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

public interface FreeFileView {

    void showWait();

    void removeWait();

    void Response(Ser_Trainings_Free response);

    void onServerFailure(Ser_Trainings_Free response);

    void onFailure(String appErrorMessage);
}
