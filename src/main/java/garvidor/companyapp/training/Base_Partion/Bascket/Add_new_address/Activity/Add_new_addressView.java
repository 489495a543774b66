/*
 * Callbacks for three requests: saving an address, loading provinces and loading cities. Each
 * request has its own wait start and end, a success, a server-side failure carrying the parsed
 * reply, and a transport failure carrying a message.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;

public interface Add_new_addressView {

    void showWait();

    void removeWait();

    void Response(Ser_Status_Change rs);

    void onServerFailure(Ser_Status_Change rs);

    void onFailure(String t);

    void showWaitProvinces();

    void removeWaitProvinces();

    /**
     * Provinces and cities arrive in the same Ser_Provinces_City type.
     */
    void GetProvinces(Ser_Provinces_City ser_provinces);

    void onServerFailureProvinces(Ser_Provinces_City ser_provinces_city);

    void onFailureProvinces(String t);

    void showWaitCities();

    void removeWaitCities();

    void GetCities(Ser_Provinces_City ser_provinces_city);

    void onServerFailureCities(Ser_Provinces_City ser_provinces_city);

    void onFailureCities(String t);
}
