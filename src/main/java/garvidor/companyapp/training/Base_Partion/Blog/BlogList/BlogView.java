/*
 * Binds TView to Ser_blog, the response type blogPresenter.Get_List reports.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Srtuctures.TView;

public interface BlogView extends TView<Ser_blog> {
}
