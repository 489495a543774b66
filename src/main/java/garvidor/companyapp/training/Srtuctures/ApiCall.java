package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * The presenters' common call: wait, then 200 (or the given ok code) to the view, 401 to SetLogOut, other codes
 * to onServerFailure, a transport error to onFailure.
 */
public final class ApiCall {

    private ApiCall() {
    }

    public static <T> void run(Observable<Response<T>> call, int okCode, TView<T> view, UnauthorizedView unauthorizedView,
                               CompositeDisposable disposable) {
        view.showWait();
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        view.removeWait();
                        if (response.code() == okCode) {
                            view.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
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

    public static void logout(RetrofitApiInterface api, String uuid, String api_token, String device_id, String mac,
                              int device_os, UnauthorizedView unauthorizedView, CompositeDisposable disposable) {
        run(api.logout(uuid, api_token, device_id, mac, device_os, 1), 201, new TView<Ser_Status_Change>() {
            @Override
            public void showWait() {
                unauthorizedView.showWait_logout();
            }

            @Override
            public void removeWait() {
                unauthorizedView.removeWait_logout();
            }

            @Override
            public void Response(Ser_Status_Change response) {
                unauthorizedView.Responce_logout(response);
            }

            @Override
            public void onServerFailure(Ser_Status_Change response) {
                unauthorizedView.onServerFailure_logout(response);
            }

            @Override
            public void onFailure(String message) {
                unauthorizedView.onFailure_logout(message);
            }
        }, unauthorizedView, disposable);
    }

    /** A 401: tells the server the user left, forgets the user and starts again from Splash. */
    public static void logoutToSplash(Activity activity, RetrofitApiInterface api, UnauthorizedView unauthorizedView, CompositeDisposable disposable) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        logout(api, sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(activity), Global.getMacAddr(), 0, unauthorizedView, disposable);
        sharedPreference.logoutUser();
        Intent intent = new Intent(activity, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
