/*
 * Presenter for the list of introduced users. Get_Introduce_list runs the list request through
 * ApiCall and turns its TView callbacks into ListIntroduceView calls. Logout hands the session
 * details to ApiCall.logout. Both calls share one CompositeDisposable, and unauthorized answers go
 * to the UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ListIntroducePresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final ListIntroduceView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public ListIntroducePresenter(RetrofitApiInterface retrofitApiInterface, ListIntroduceView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_Introduce_list(String apiToken, String uuid, String productUuid, int deviceOs) {
        // This request takes the token before the uuid, the reverse of the hashtag searches, so
        // keep the argument order when editing.
        ApiCall.run(retrofitApiInterface.list_introduce(apiToken, uuid, productUuid, deviceOs, 1), disposable,
                new TView<Ser_Introduce_List>() {
                    @Override
                    public void showWait() {
                        view.showWait();
                    }

                    @Override
                    public void removeWait() {
                        view.removeWait();
                    }

                    @Override
                    public void Response(Ser_Introduce_List response) {
                        view.Get_Introduce_list(response);
                    }

                    @Override
                    public void onServerFailure(Ser_Introduce_List response) {
                        view.onServerFailure(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.onFailure(message);
                    }
                }, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
