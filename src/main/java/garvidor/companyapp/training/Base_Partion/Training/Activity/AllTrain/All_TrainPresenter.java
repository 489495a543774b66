/*
 * Runs the category-list, file-list and logout requests for training screens through ApiCall and
 * keeps their subscriptions in one disposable. Results go back through two narrow callback
 * interfaces: CategoriesView for categories and TrainsView for files. One constructor takes a view
 * implementing both. The others take only one, and the other slot stays null. onDestroy disposes
 * everything started by this presenter.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import android.content.Context;

public class All_TrainPresenter {

    private final RetrofitApiInterface retrofitApi;
    /**
     * Null when the presenter was built with only a TrainsView, and then Get_Listcategory must not
     * be called.
     */
    private final CategoriesView categories;
    /**
     * Null when the presenter was built with only a CategoriesView, and then Get_List must not be
     * called.
     */
    private final TrainsView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public All_TrainPresenter(RetrofitApiInterface retrofitApi, Context context, All_TrainView view, UnauthorizedView unauthorizedView) {
        // The same All_TrainView object fills both slots, so it has to be both a CategoriesView
        // and a TrainsView. The context argument is not stored.
        this(retrofitApi, view, view, unauthorizedView);
    }

    public All_TrainPresenter(RetrofitApiInterface retrofitApi, CategoriesView categories, UnauthorizedView unauthorizedView) {
        this(retrofitApi, categories, null, unauthorizedView);
    }

    public All_TrainPresenter(RetrofitApiInterface retrofitApi, TrainsView trains, UnauthorizedView unauthorizedView) {
        this(retrofitApi, null, trains, unauthorizedView);
    }

    private All_TrainPresenter(RetrofitApiInterface retrofitApi, CategoriesView categories, TrainsView trains,
                               UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.categories = categories;
        this.view = trains;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        // After dispose, the same CompositeDisposable drops any later subscription at once, so the
        // presenter cannot be reused after onDestroy.
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        // Sends the session's uuid, token, device id, MAC and OS to ApiCall.logout, and reports
        // through the UnauthorizedView.
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_Listcategory(int page, int device_os) {
        // Method references are taken at call time, so a null categories slot throws
        // NullPointerException here before any request is made.
        ApiCall.run(retrofitApi.category_list(page, device_os, 1), disposable, unauthorizedView,
                categories::showWaitcategory, categories::removeWaitcategory, categories::Responsecategory, categories::onServerFailurecategory, categories::onFailurecategory);
    }

    public void Get_List(String api_token, String uuid, String category_uuid, int file_type, int page, int device_os) {
        // Fetches one page of files for the given category and file type. The empty-string
        // argument is passed as it stands, and the results go to the TrainsView callbacks.
        ApiCall.run(retrofitApi.get_files(api_token, uuid, category_uuid, "", file_type, page, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Get_List_Files, view::onServerFailure, view::onFailure);
    }
}
