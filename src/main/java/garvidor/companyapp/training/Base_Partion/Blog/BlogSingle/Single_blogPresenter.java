/*
 * Loads one blog post and sets its bookmark state through ApiCall, sharing one CompositeDisposable
 * and UnauthorizedView across both requests and logout. The post load reports to the view's plain
 * TView callbacks; the bookmark request goes through an anonymous TView that forwards each
 * callback to the view's matching Fav method.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_blogPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Single_BlogView single_blogView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public Single_blogPresenter(RetrofitApiInterface retrofitApiInterface, Single_BlogView single_blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_blogView = single_blogView;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * product_uuid is the post's uuid, as Adapter_blog sends it; the response arrives as
     * Ser_Single_blog through the view's TView methods.
     */
    public void get_single(String api_token, String uuid, String product_uuid, int device_os) {
        ApiCall.run(retrofitApiInterface.getsingle(api_token, uuid, product_uuid, device_os, 1), disposable, single_blogView, unauthorizedView);
    }

    /**
     * value goes to favorite_store unchanged, so which numbers mean bookmark and unbookmark is set
     * outside this class.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        // Without this wrapper, bookmark results would arrive in the same showWait, Response and
        // onFailure methods the post load uses.
        ApiCall.run(retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, value, "", device_os, 1), disposable, new TView<Ser_Favorite_Store>() {
            @Override
            public void showWait() {
                single_blogView.showWaitFav();
            }

            @Override
            public void removeWait() {
                single_blogView.removeWaitFav();
            }

            @Override
            public void Response(Ser_Favorite_Store response) {
                single_blogView.Favorite_Store(response);
            }

            @Override
            public void onServerFailure(Ser_Favorite_Store response) {
                single_blogView.onServerFailureFav(response);
            }

            @Override
            public void onFailure(String message) {
                single_blogView.onFailureFav(message);
            }
        }, unauthorizedView);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
