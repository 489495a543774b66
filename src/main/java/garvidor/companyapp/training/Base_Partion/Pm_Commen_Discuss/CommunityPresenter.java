package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import java.util.function.Consumer;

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

/** What the forum, discussion, message and support presenters share: the call pattern and the sign-out call. */
public abstract class CommunityPresenter {

    protected static final int VERSION = 1;
    protected final RetrofitApiInterface retrofitApiInterface;
    protected final UnauthorizedView unauthorizedView;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    protected CommunityPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
    }

    /** Drops the calls under way (their answers are no longer delivered); the presenter stays usable. */
    public void onDestroy() {
        disposable.clear();
    }

    public void Logout(String uuid, String api_token, String unique_id, String mac, int platform) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, unique_id, mac, platform, VERSION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 200 || response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs the call: 200/201 hand the body to ok, 401 (signed out) and 409 (device blocked) end the session through
     * SetLogOut, any other status goes to serverFailure, and a failed connection to failure.
     */
    protected <T> void request(Observable<Response<T>> call, Runnable showWait, Runnable removeWait,
                               Consumer<T> ok, Consumer<T> serverFailure, Consumer<String> failure) {
        showWait.run();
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
                        if (response.code() == 200 || response.code() == 201) {
                            ok.accept(response.body());
                        } else if (response.code() == 401 || response.code() == 409) {
                            unauthorizedView.SetLogOut();
                        } else {
                            serverFailure.accept(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait.run();
                        failure.accept(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
