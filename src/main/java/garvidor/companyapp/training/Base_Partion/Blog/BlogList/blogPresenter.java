/*
 * Requests the public blog list, the user's bookmarked posts and logout through ApiCall, all with
 * this presenter's one CompositeDisposable and UnauthorizedView. The list reports to the BlogView
 * given at construction, while the bookmark list reports to a TView passed in per call.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class blogPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private BlogView blogView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public blogPresenter(RetrofitApiInterface retrofitApiInterface, BlogView blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogView = blogView;
        this.unauthorizedView = unauthorizedView;
    }

    public blogPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        // Leaves blogView null, so with this form results can only be delivered through
        // Get_FavList's own view argument.
        this(retrofitApiInterface, null, unauthorizedView);
    }

    public void Get_FavList(String api_token, String uuid, int page, TView<Ser_FavBlog> favView) {
        ApiCall.run(retrofitApiInterface.get_favBlog(api_token, uuid, page, 1), disposable, favView, unauthorizedView);
    }

    /**
     * Sends no token or uuid, unlike Get_FavList.
     */
    public void Get_List(int page, int device_os) {
        ApiCall.run(retrofitApiInterface.GetList(page, device_os, 1), disposable, blogView, unauthorizedView);
    }

    /**
     * Shares the presenter's disposable with the list requests.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
