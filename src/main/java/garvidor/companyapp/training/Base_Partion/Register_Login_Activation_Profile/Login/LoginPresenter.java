/*
 * Sends the mobile number to request a verification code and turns the reply into a single
 * LoginView callback. ShowWait runs before the request, and RemoveWait runs first in both the
 * reply path and the error path, so the view leaves its wait state before any result callback.
 * Each HTTP status leads to exactly one outcome callback.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class LoginPresenter {

    private final LoginView loginView;
    private final RetrofitApiInterface retrofitApiInterface;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
    }

    public void login(String countryCode, String mobile, String deviceId, String macAddress, int deviceOs) {
        loginView.ShowWait();
        // store_number takes the mobile before the country code, the reverse of login's
        // parameters. subscribeOn affects the source wherever it sits in the chain, so the request
        // runs on the io scheduler and the callbacks run on the main thread.
        retrofitApiInterface.store_number(mobile, countryCode, deviceId, macAddress, deviceOs, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        loginView.RemoveWait();
                        if (value.code() == 200 || value.code() == 201) {
                            // A 200/201 reply whose body is missing, or whose status is false,
                            // counts as an SMS failure.
                            if (value.body() != null && value.body().isStatus()) {
                                loginView.Response(value.body());
                            } else {
                                loginView.failure_Sending_Sms();
                            }
                        } else if (value.code() == 401 || value.code() == 403) {
                            loginView.onBlockedUser();
                        } else if (value.code() == 409) {
                            loginView.onBlockedDevice();
                        } else if (value.code() == 422) {
                            loginView.IncorrectPhone();
                        } else if (value.code() == 429) {
                            loginView.limitedUser();
                        } else {
                            // Retrofit leaves body() null for unsuccessful replies, so this
                            // callback usually receives null.
                            loginView.OnServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.RemoveWait();
                        // A network or parse failure; the Throwable's message may be null.
                        loginView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
