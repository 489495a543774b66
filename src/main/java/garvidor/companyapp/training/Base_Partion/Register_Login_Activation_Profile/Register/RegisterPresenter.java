/*
 * Sends the new user's profile to the server through RetrofitApiInterface.update and reports the
 * outcome to a RegisterView. The view shows its wait state before the request. Each response or
 * error first removes that state and then calls one outcome method: Register,
 * OnFailureReagentCode, OnServerFailureRegister or OnFailureRegister. The request is subscribed on
 * the io scheduler, and its callbacks are delivered on the Android main thread.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class RegisterPresenter {

    private final RegisterView registerView;
    private final RetrofitApiInterface retrofitApiInterface;

    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
    }

    /** Saves the new user's name, gender and the optional reagent code (another user's referral code). */
    public void Update(String api_token, String uuid, String name, String family, String reagentCode, int gender, int deviceOs) {
        registerView.ShowWaitRegister();
        // The order of observeOn before subscribeOn still works. subscribeOn moves the upstream
        // call to io wherever it sits, and observeOn moves delivery to the main thread.
        retrofitApiInterface.update(api_token, uuid, name, family, reagentCode, gender, Global.AGENT_UUID, deviceOs, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> value) {
                        registerView.RemoveWaitRegister();
                        Ser_User_Update body = value.body();
                        // Both 200 and 201 count as success, but only with a parsed body. A 2xx
                        // with no body goes to the else branch with body null.
                        if ((value.code() == 200 || value.code() == 201) && body != null) {
                            // A false status counts as a rejected reagent code only when a code
                            // was typed. For example, reagentCode "  " trims to empty, so a false
                            // status still goes to Register.
                            if (!body.isStatus() && !reagentCode.trim().isEmpty()) {
                                registerView.OnFailureReagentCode(body);
                            } else {
                                registerView.Register(body);
                            }
                        } else {
                            // For non-2xx responses Retrofit's body() is null, so
                            // OnServerFailureRegister must accept a null argument.
                            registerView.OnServerFailureRegister(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.RemoveWaitRegister();
                        // Network and parsing failures end here. getMessage() can be null,
                        // depending on the exception.
                        registerView.OnFailureRegister(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
