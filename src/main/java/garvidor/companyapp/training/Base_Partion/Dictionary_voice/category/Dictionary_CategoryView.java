/*
 * Receives the dictionary category list as a TView whose response type is Ser_Category.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Srtuctures.TView;

public interface Dictionary_CategoryView extends TView<Ser_Category> {
}
