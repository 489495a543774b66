/*
 * Requests the webinar category list and handles logout on behalf of a view. Both calls go through
 * ApiCall, together with the one CompositeDisposable and the view callbacks given to the
 * constructor. Get_List fixes the category type to webinars, and Logout forwards the session
 * fields unchanged.
 */
package webinar.category;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WebinarCategoryPresenter {
    /** The category type of webinars (1 is the forum's). */
    private static final int TYPE_WEBINAR = 2;
    private final RetrofitApiInterface retrofitApiInterface;
    private final TView<Ser_Category> view;
    private final UnauthorizedView unauthorizedView;
    /**
     * Shared by both requests, so their subscriptions are kept in one place.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public WebinarCategoryPresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Category> view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_List(int deviceOs) {
        // Hands the request to ApiCall together with the view and unauthorizedView; deviceOs is
        // passed through unchanged.
        ApiCall.run(retrofitApiInterface.getcategoryList(TYPE_WEBINAR, deviceOs, 1), disposable, view, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        // Passes the user's uuid, token and device fields to ApiCall.logout unchanged, with
        // unauthorizedView to receive the outcome.
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
