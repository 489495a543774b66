/*
 * Presenter for the webinar list that sends both the page request and logout through ApiCall. The
 * same CompositeDisposable is handed to every call, and results, waits and errors are reported to
 * the TView and UnauthorizedView given to the constructor.
 */
package webinar.list;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import webinar.model.SerWebinar;

public class WebinarPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final TView<SerWebinar> view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public WebinarPresenter(RetrofitApiInterface retrofitApiInterface, TView<SerWebinar> view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_List(String uuid, String apiToken, String categoryUuid, String productUuid, int page, int deviceOs) {
        // The API method takes the token before the uuid, the reverse of this method's parameter
        // order, and the last argument is always 1 here.
        ApiCall.run(retrofitApiInterface.webinar(apiToken, uuid, categoryUuid, productUuid, page, deviceOs, 1),
                disposable, view, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
