/*
 * Adds separate wait, success and failure callbacks for the bookmark request on top of the TView
 * callbacks for loading a blog post, so the two requests report apart.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Srtuctures.TView;

public interface Single_BlogView extends TView<Ser_Single_blog> {

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store ser_favorite);

    void onServerFailureFav(Ser_Favorite_Store ser_favorite);

    void onFailureFav(String message);
}
