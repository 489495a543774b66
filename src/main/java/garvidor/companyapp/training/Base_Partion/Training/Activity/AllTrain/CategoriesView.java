/*
 * Callbacks for the category-list request: loading start and end, a parsed reply, a server failure
 * or a failure message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface CategoriesView {

    void showWaitcategory();

    void removeWaitcategory();

    void Responsecategory(Ser_Category response);

    void onServerFailurecategory(Ser_Category response);

    void onFailurecategory(String msg);
}
