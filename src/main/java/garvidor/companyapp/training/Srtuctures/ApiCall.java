package garvidor.companyapp.training.Srtuctures;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class ApiCall {

    private ApiCall() {
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, TView<T> view,
                               UnauthorizedView unauthorizedView) {
        run(call, disposable, view, unauthorizedView, null);
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, TView<T> view,
                               UnauthorizedView unauthorizedView, Runnable blockDevice) {
        view.showWait();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        view.removeWait();
                        if (response.code() == 200 || response.code() == 201) {
                            view.Response(response.body());
                        } else if (response.code() == 401 && unauthorizedView != null) {
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == 409 && blockDevice != null) {
                            blockDevice.run();
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void logout(RetrofitApiInterface api, CompositeDisposable disposable, UnauthorizedView view,
                              String uuid, String token, String deviceId, String mac, int isActive) {
        run(api.logout(uuid, token, deviceId, mac, isActive, 1), disposable, new TView<Ser_Status_Change>() {
            @Override
            public void showWait() {
                view.showWait_logout();
            }

            @Override
            public void removeWait() {
                view.removeWait_logout();
            }

            @Override
            public void Response(Ser_Status_Change response) {
                view.Responce_logout(response);
            }

            @Override
            public void onServerFailure(Ser_Status_Change response) {
                view.onServerFailure_logout(response);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure_logout(message);
            }
        }, null);
    }
}
