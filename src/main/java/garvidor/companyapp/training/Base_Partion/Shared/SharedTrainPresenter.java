/*
 * Runs the two network calls behind the subscription screen, logout and the plan fetch, on the io
 * scheduler and delivers their results on the Android main thread. Plan results go to
 * SharedTrainView; logout results, and a 401 from either call, go to UnauthorizedView. Each
 * subscription is added to one CompositeDisposable so onDestroy can cancel pending calls; once it
 * has been disposed, any later subscription added to it is disposed at once.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SharedTrainPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the progress, success and failure callbacks of the plan request.
     */
    private SharedTrainView voteProductView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    /**
     * The unauthorized view comes before the plan view in the parameter list; the activity passes
     * itself for both.
     */
    public SharedTrainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, SharedTrainView voteProductView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.voteProductView = voteProductView;
        disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Shows the logout wait state first; every outcome, success or error, clears it before
     * reporting.
     */
    public void Logout(String uuid, String user_api_token, String unique_id, String mac, int platform) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, user_api_token, unique_id, mac, platform, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success here, not the 200 the plan request expects.
                        // Any code other than 201 or 401 goes to onServerFailure_logout with a
                        // body that Retrofit leaves null for non-2xx responses.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());

                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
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
     * Shows the wait state before subscribing; both onNext and onError clear it before the outcome
     * is reported.
     */
    public void getSharedPlan(String uuid, String api_token, int type, int part_id) {
        voteProductView.showWait();

        try {
            retrofitApiInterface.sharedTrainPlan(uuid, api_token, type, part_id, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<SerSharedTrain>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<SerSharedTrain> response) {
                            voteProductView.removeWait();
                            // A 200 delivers the parsed body, a 401 goes to SetLogOut, and any
                            // other code goes to onServerFailure with a body Retrofit leaves null
                            // for non-2xx responses.
                            if (response.code() == 200) {
                                voteProductView.Responce(response.body());

                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                voteProductView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            voteProductView.removeWait();
                            voteProductView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

}
