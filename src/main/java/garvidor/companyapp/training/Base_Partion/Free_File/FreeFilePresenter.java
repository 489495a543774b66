package garvidor.companyapp.training.Base_Partion.Free_File;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Training.ApiCalls;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

public class FreeFilePresenter {

    private final RetrofitApiInterface retrofitApi;
    private final FreeFileView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public FreeFilePresenter(RetrofitApiInterface retrofitApi, FreeFileView view, UnauthorizedView unauthorizedView) {
        this.retrofitApi = retrofitApi;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCalls.logout(retrofitApi, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }

    public void Get_List(int page, int device_os) {
        view.showWait();
        ApiCalls.call(retrofitApi.Get_Free_Files(page, device_os, 1), disposable, 200, view::removeWait, unauthorizedView::SetLogOut,
                new ApiCalls.Answer<Ser_Trainings_Free>() {
                    @Override
                    public void ok(Ser_Trainings_Free body) {
                        view.Response(body);
                    }

                    @Override
                    public void serverFailure(Ser_Trainings_Free body) {
                        view.onServerFailure(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailure(message);
                    }
                });
    }
}
