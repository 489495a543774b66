package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Training.ApiCalls;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.BaseModel.Ser_Products;

public class MyTrainsPresenter {

    private final RetrofitApiInterface retrofitApi;
    private final MyTrainsView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public MyTrainsPresenter(RetrofitApiInterface retrofitApi, MyTrainsView view, UnauthorizedView unauthorizedView) {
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

    public void Get_mytrains_list(String api_token, String uuid, int page, int device_os) {
        view.showWait();
        ApiCalls.call(retrofitApi.get_mytraining_list(api_token, uuid, "", page, device_os, 1), disposable, 200, view::removeWait, unauthorizedView::SetLogOut,
                new ApiCalls.Answer<Ser_Products>() {
                    @Override
                    public void ok(Ser_Products body) {
                        view.Response(body);
                    }

                    @Override
                    public void serverFailure(Ser_Products body) {
                        view.onServerFailure(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailure(message);
                    }
                });
    }
}
