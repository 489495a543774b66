package garvidor.companyapp.training.Base_Partion.Training;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The presenters' calls: 200 (or 201) answers, 401 and 409 (user or device blocked) log out, else a server failure. */
public final class ApiCalls {

    public interface Answer<T> {
        void ok(T body);

        void serverFailure(T body);

        void failure(String message);
    }

    private ApiCalls() {
    }

    public static <T> void call(Observable<Response<T>> call, CompositeDisposable disposable, int okCode,
                                Runnable removeWait, Runnable blocked, Answer<T> answer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        removeWait.run();
                        if (response.code() == okCode) {
                            answer.ok(response.body());
                        } else if (response.code() == 401 || response.code() == 409) {
                            blocked.run();
                        } else {
                            answer.serverFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait.run();
                        answer.failure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void logout(RetrofitApiInterface api, CompositeDisposable disposable, UnauthorizedView view,
                              String uuid, String api_token, String device_id, String mac, int device_os) {
        view.showWait_logout();
        call(api.logout(uuid, api_token, device_id, mac, device_os, 1), disposable, 201, view::removeWait_logout,
                () -> view.Responce_logout(null), new Answer<Ser_Status_Change>() {
                    @Override
                    public void ok(Ser_Status_Change body) {
                        view.Responce_logout(body);
                    }

                    @Override
                    public void serverFailure(Ser_Status_Change body) {
                        view.onServerFailure_logout(body);
                    }

                    @Override
                    public void failure(String message) {
                        view.onFailure_logout(message);
                    }
                });
    }
}
