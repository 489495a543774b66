/*
 * Callbacks for the favorite tabs screen: wait shown and removed, the Ser_Products tab reply, and
 * OnCreateFrags with one page model per tab in tab order.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import java.util.List;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

public interface UserFavoriteView {

    void showWait();

    void removeWait();

    void Response(Ser_Products ser_products);

    void OnCreateFrags(List<UserFavoriteViewPagerModel> viewPagerModels);
}
