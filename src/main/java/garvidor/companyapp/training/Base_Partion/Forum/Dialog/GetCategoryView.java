/*
 * The generic TView callbacks fixed to Ser_Category, the reply type of the category request.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Srtuctures.TView;

public interface GetCategoryView extends TView<Ser_Category> {
}
