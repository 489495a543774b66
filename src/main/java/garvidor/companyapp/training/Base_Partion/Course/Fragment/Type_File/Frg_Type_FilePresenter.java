/*
 * Sends the file-list, bookmark, all-files and logout requests for a file-type screen. Each of the
 * three ApiCall.run requests gets the shared CompositeDisposable and the view's callbacks in this
 * order: wait on, wait off, success, server failure, failure. All three pass the fixed value 1 as
 * their last argument, and the paged file list is requested with the "course" kind. Logout replies
 * go to the unauthorized view instead of the file-type view. The owner calls onDestroy on
 * teardown.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import android.content.Context;

public class Frg_Type_FilePresenter {

    private final RetrofitApiInterface retrofitApi;
    private final Frg_Type_FileView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApi, Frg_Type_FileView view, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        // Disposes every subscription held in the shared container, so it belongs in the owner's
        // teardown.
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_List(String api_token, String uuid, String product_uuid, int file_type, int page, int device_os) {
        // page and file_type are forwarded unchanged; the list reply reaches Get_List_Files as a
        // Ser_Products_Single.
        ApiCall.run(retrofitApi.get_files(api_token, uuid, product_uuid, "course", file_type, page, device_os, 1), disposable, unauthorizedView,
                view::showWait, view::removeWait, view::Get_List_Files, view::onServerFailure, view::onFailure);
    }

    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        ApiCall.run(retrofitApi.favorite_store(api_token, uuid, product_uuid, value, "", device_os, 1), disposable, unauthorizedView,
                view::showWaitFav, view::removeWaitFav, view::Favorite_Store, view::onServerFailureFav, view::onFailureFav);
    }

    public void Get_all_file(String api_token, String uuid, String product_uuid, int file_type, int device_os) {
        // Unlike Get_List there is no page argument; the reply reaches Get_List_File_all_filess as
        // a Ser_all_file.
        ApiCall.run(retrofitApi.get_allfile(api_token, uuid, product_uuid, file_type, device_os, 1), disposable, unauthorizedView,
                view::showWait_all_files, view::removeWait_all_files, view::Get_List_File_all_filess, view::onServerFailure_all_files, view::onFailure_all_files);
    }
}
