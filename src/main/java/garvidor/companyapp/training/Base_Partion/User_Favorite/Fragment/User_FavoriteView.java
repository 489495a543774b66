/*
 * Callbacks for one favorite-list request: wait shown and removed, then a Ser_Products reply, a
 * server failure or an error text.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface User_FavoriteView {

    void showWait();

    void removeWait();

    void Response(Ser_Products body);

    void onServerFailure(Ser_Products body);

    void onFailure(String msg);
}
