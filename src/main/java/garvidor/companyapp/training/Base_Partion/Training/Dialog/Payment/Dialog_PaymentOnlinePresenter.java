/*
 * Sends the payment dialog's network requests through RetrofitApiInterface and turns each response
 * into a call on Dialog_PaymentView, or on UnauthorizedView for logout and for any 401. Each
 * request runs on the io scheduler and delivers on the Android main thread. Its subscription goes
 * into one shared CompositeDisposable, which onDestroy disposes to cancel all pending work. Most
 * methods show a wait state before sending and remove it in both onNext and onError, so any new
 * branch must keep that pairing. The status code picks the callback, and the accepted codes differ
 * per endpoint.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_PaymentOnlinePresenter {
    /**
     * Shared by every request; once onDestroy disposes it, RxJava disposes anything added later at
     * once, so calls made after onDestroy deliver nothing.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_PaymentView dialog_paymentView;
    private UnauthorizedView unauthorizedView;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView dialog_paymentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.disposable = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * Here 201 counts as success, unlike the 200 used by the other endpoints; 401 goes to
     * SetLogOut and every other code, 200 included, goes to onServerFailure_logout.
     */
    public void Logout(String token,String uid,String versionCode,String packageName,int source) {
        unauthorizedView.showWait_logout();
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // io even though observeOn comes first, and results arrive on the main thread where view
        // calls are allowed.
        retrofitApiInterface.logout(token,uid,versionCode,packageName,source,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    // Retrofit gives a null body() for a code outside 200 to 299, so
                    // onServerFailure_logout receives null for, say, a 500, while a 202 passes its
                    // parsed body.
                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The wait is removed before branching, so every code path, 401 included,
                        // leaves the logout spinner hidden.
                        unauthorizedView.removeWait_logout();
                        if (value.code() == 201)
                            unauthorizedView.Responce_logout(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            unauthorizedView.onServerFailure_logout(value.body());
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
     * Shows no wait state and reports only success: a 200 body goes to ResponseWallet, while other
     * codes, 401 included, and any error produce no callback at all.
     */
    public void getWallet(String token, String packageName, int source) {
        retrofitApiInterface.history_wallet(token,packageName, 1,source,1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> value) {
                        if (value.code() == 200) {
                            dialog_paymentView.ResponseWallet(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Call once when the dialog goes away; after this the presenter cannot start requests that
     * deliver results.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends the entered discount code with the price and item ids; 200 hands the parsed result to
     * submit_payment_OkOff, 401 logs the user out through UnauthorizedView, and other codes go to
     * onServerFailure_OkOff.
     */
    public void show_OkOff(String token, String type, String price, String code, String packageId, String packageName, int source, String courseId, int plan) {
        dialog_paymentView.showWait_OkOff();

        retrofitApiInterface.applyDiscountCode(token, type, price, code ,packageId,packageName,source,courseId,plan, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> value) {
                        dialog_paymentView.removeWait_OkOff();
                        if (value.code() == 200) {
                            dialog_paymentView.submit_payment_OkOff(value.body());
                        } else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            dialog_paymentView.onServerFailure_OkOff(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_OkOff();
                        dialog_paymentView.onFailure_OkOff(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Picks the endpoint by page: "webinar" sends submitPaymentWebinar with the course, webinar
     * and package ids, and any other value uses the general online endpoint. page must be
     * non-null, since equals is called on it.
     */
    public void submit_payment_online(String page, String token, String email, String itemId, String amount, String deviceType,
                                      int paymentType, int defultPayment, String plan, String courseId, String webinarId, String packageId, String discountCode, int source) {
        dialog_paymentView.showWait_payment();
        // paymentType is sent as text, so 2 becomes "2"; the webinar endpoint takes no
        // paymentType.
        Observable<Response<Ser_Submit_Payment>> payment = retrofitApiInterface.submit_payment_online(token, email, itemId, amount, "" + paymentType, deviceType, defultPayment, plan, discountCode, "", source, 1);
        if (page.equals("webinar")) {
            payment = retrofitApiInterface.submitPaymentWebinar(token, email, itemId, amount, defultPayment, plan, courseId, webinarId, packageId, discountCode, "", source, 1);


        }
        payment
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> value) {
                        dialog_paymentView.removeWait_payment();
                        // 200 and 201 lead to different view calls, submit_payment and
                        // submit_payment_code, so the server's choice of code decides which flow
                        // the dialog follows.
                        if (value.code() == 200) {
                            dialog_paymentView.submit_payment(value.body());
                        } else if (value.code() == 201) {
                            dialog_paymentView.submit_payment_code(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_payment(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors arrive here with only the exception message,
                        // which may be null for some exceptions.
                        dialog_paymentView.removeWait_payment();
                        dialog_paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike the online variant, a null page is allowed and falls through to the general wallet
     * endpoint; the webinar branch sends no amount, paymentType or defultPayment.
     */
    public void submit_payment_wallet(String page, String token, String id, String amount, int paymentType, int defultPayment
            , String plan, String packageId, String discountCode, String courseId, String code, int source) {
        dialog_paymentView.showWait_wallet();
        Observable<Response<Ser_Submit_Payment>> payment = retrofitApiInterface.submit_payment_walletDialog(token, id, plan, amount, paymentType, defultPayment, code, source, 1);
        if (page != null && page.equals("webinar")) {
            payment = retrofitApiInterface.submit_payment_walletWebinar(token, id, plan, packageId, discountCode, courseId, code, source, 1);
        }
        payment
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> value) {
                        dialog_paymentView.removeWait_wallet();
                        // Both 200 and 201 count as success here and go to show_price_wallet, so a
                        // 201 shows the same result as a 200.
                        if (value.code() == 200 || value.code() == 201) {
                            dialog_paymentView.show_price_wallet(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_wallet(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_wallet();
                        dialog_paymentView.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
