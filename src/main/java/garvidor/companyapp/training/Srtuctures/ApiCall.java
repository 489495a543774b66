package garvidor.companyapp.training.Srtuctures;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * One server call of a presenter: wait shown, then 200 or 201 answers the view, 401 (user blocked) and 409 (device
 * blocked) log the user out, any other status is a server failure and no answer a failure.
 */
public final class ApiCall {

    public interface On<T> {
        void on(T value);
    }

    private ApiCall() {
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, UnauthorizedView unauthorized,
                               Runnable wait, Runnable done, On<T> ok, On<T> serverFailure, On<String> failure) {
        wait.run();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        done.run();
                        if (response.code() == 200 || response.code() == 201) {
                            ok.on(response.body());
                        } else if (unauthorized != null && (response.code() == 401 || response.code() == 409)) {
                            unauthorized.SetLogOut();
                        } else {
                            serverFailure.on(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        done.run();
                        failure.on(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, UnauthorizedView unauthorized,
                               TView<T> view) {
        run(call, disposable, unauthorized, view::showWait, view::removeWait, view::Response, view::onServerFailure,
                view::onFailure);
    }

    public static void logout(RetrofitApiInterface api, CompositeDisposable disposable, UnauthorizedView view,
                              String uuid, String apiToken, String deviceId, String mac, int deviceOs) {
        run(api.logout(uuid, apiToken, deviceId, mac, deviceOs, 1), disposable, null, view::showWait_logout,
                view::removeWait_logout, view::Responce_logout, view::onServerFailure_logout, view::onFailure_logout);
    }
}
