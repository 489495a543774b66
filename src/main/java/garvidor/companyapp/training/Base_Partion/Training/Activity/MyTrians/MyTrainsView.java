/*
 * Callbacks for the my-trainings list: the wait indicator on and off, a result page, a server-side
 * failure, or a local error message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface MyTrainsView {

    void showWait();

    void removeWait();

    void Response(Ser_Products response);

    void onServerFailure(Ser_Products response);

    void onFailure(String appErrorMessage);
}
