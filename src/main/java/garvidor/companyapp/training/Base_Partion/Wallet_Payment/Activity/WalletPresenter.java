/*
 * Runs the wallet screen's server requests through RetrofitApiInterface with RxJava: each call
 * goes out on the io scheduler, and its result comes back on the Android main thread, where the
 * HTTP status picks a callback. A success code (200, or 201 for Logout) hands the body to a
 * response callback, 401 calls SetLogOut on unauthorizedView, any other code goes to a
 * server-failure callback, and a thrown error passes its message to a failure callback. Wait
 * indicators are shown before each request and removed on each of those paths. Every subscription
 * goes into one CompositeDisposable shared by all requests, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives each request's Disposable in onSubscribe, so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable;
        /**
         * Receives results of Charge and GetListHistoryWallet; the two product and charge methods
         * report to a TView passed per call instead.
         */
        private WalletView walletView;
        /**
         * Gets SetLogOut on a 401 from every request, plus all Logout callbacks.
         */
        private UnauthorizedView unauthorizedView;

        public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
            this.retrofitApiInterface = retrofitApiInterface;
            this.walletView = walletView;
            this.unauthorizedView = unauthorizedView;
            // Created in the constructor, so requests can add to it before any onDestroy.
            disposable = new CompositeDisposable();
    }

        /**
         * The empty strings and the trailing 1 passed to submit_payment_online are set here, not
         * by callers.
         */
        public void Charge(String userId,String token, String teacherName, String teacherTel,
                           int cash, String desc, String CallBackurl, int paymentPlatform) {

            // Shown before subscribing; each onNext and onError path below calls removeWait, so
            // the indicator is cleared on every outcome.
            walletView.showWait();

            // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
            // delivers the callbacks on the main thread so they can update views; the order of the
            // two calls does not change this.
            retrofitApiInterface.submit_payment_online(userId,token, teacherName, teacherTel
                    , "", "", cash, desc, CallBackurl, "", paymentPlatform, 1)

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // If onDestroy has already run, the disposed composite disposes d at
                            // once, so no callback reaches the view.
                            disposable.add(d);

                        }

                        @Override
                        public void onNext(Response<Ser_Submit_Payment> Response) {

                            // Only 200 counts as success here: e.g. 200 goes to Response, 401 to
                            // SetLogOut, and 201 or 500 both go to onServerFailure.
                            if (Response.code() == 200) {

                                walletView.Response(Response.body());
                            } else if (Response.code() == 401) {

                                unauthorizedView.SetLogOut();


                            } else {
                                walletView.onServerFailure(Response.body());
                            }

                            // Runs after any of the three branches, including after SetLogOut on a
                            // 401.
                            walletView.removeWait();
                        }

                        @Override
                        public void onError(Throwable e) {
                            walletView.removeWait();
                            // e.getMessage() can be null, for an exception created without a
                            // message.
                            walletView.onFailure(e.getMessage());
                        }

                        // Left empty because each Retrofit call emits one Response, and all
                        // handling happens in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });


    }


    /**
     * Uses the list-specific wait and failure callbacks, so the history list's loading state is
     * kept apart from the charge request's; page and count go through unchanged.
     */
    public void GetListHistoryWallet(String userId,String token, int page, int count) {

    walletView.showwaitList();

    retrofitApiInterface.history_wallet(userId,token, page, count, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);

                }

                @Override
                public void onNext(Response<Ser_History_Wallet> Response) {

                    if (Response.code() == 200) {

                        walletView.RessponseListHistoryWallet(Response.body());
                    } else if (Response.code() == 401) {

                        unauthorizedView.SetLogOut();


                    } else {
                        walletView.OnServerFailureList(Response.body());
                    }

                    // Cleared after each status branch, as in Charge.
                    walletView.RemoveWaitList();
                }

                @Override
                public void onError(Throwable e) {
                    walletView.RemoveWaitList();
                    walletView.OnFailureList(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });


}

    /**
     * Public static accessors let code outside this class read the private fields of a given
     * presenter.
     */
    public static WalletView getWalletView(WalletPresenter alertPresenter) {
        return alertPresenter.walletView;
    }


    public static UnauthorizedView getUnauthorizedView(WalletPresenter alertPresenter) {
        return alertPresenter.unauthorizedView;
    }

    public static CompositeDisposable getDisposable(WalletPresenter dis) {
        return dis.disposable;
    }

    /**
     * After dispose, RxJava disposes anything later added to the same composite immediately, so
     * requests made after onDestroy never deliver results.
     */
    public void onDestroy() {

        disposable.dispose();
    }








    //#################################   Cafe Bazaar

    public void GetProductCafebazaar(String userId, String token, int pType, TView<Ser_Wallet_Product> getListProduct) {

        // Unlike Charge, results go to the TView passed in, while a 401 still goes to the shared
        // unauthorizedView.
        getListProduct.showWait();

        // pType goes through unchanged, and the trailing 1 is fixed here.
        retrofitApiInterface.walletProduct(userId, token, pType, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet_Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Wallet_Product> Response) {

                        if (Response.code() == 200) {

                            getListProduct.Response(Response.body());
                        } else if (Response.code() == 401) {

                            unauthorizedView.SetLogOut();


                        } else {
                            // Non-200 and non-401 codes land here, still followed by removeWait.
                            getListProduct.onServerFailure(Response.body());
                        }

                        getListProduct.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getListProduct.removeWait();
                        getListProduct.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * cash is a long here, whereas Charge takes an int; the empty string, 0 and 1 sent with it are
     * fixed by this method.
     */
    public void submitCharge(String userId, String token, String teacherName, String teacherTel,
                             String EmailAddress, String desc, long cash, TView<Ser_Peyment_cafebazar> submitCharge) {
        // Shown before the request and removed on every onNext and onError path.
        submitCharge.showWait();

        retrofitApiInterface.charge_wallet_cafebazaar(userId, token, teacherName, teacherTel
                , EmailAddress, desc, cash, "", 0, 1)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Peyment_cafebazar>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Peyment_cafebazar> Response) {

                        if (Response.code() == 200) {

                            submitCharge.Response(Response.body());
                        } else if (Response.code() == 401) {

                            unauthorizedView.SetLogOut();


                        } else {
                            submitCharge.onServerFailure(Response.body());
                        }

                        submitCharge.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitCharge.removeWait();
                        submitCharge.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void Logout(String userId, String token, String register_id, String version_code, int is_active) {

        // Uses the logout-specific wait callbacks on unauthorizedView, not walletView.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(userId, token, register_id, version_code, is_active, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ResponseServer) {
                        // Unlike the other requests, the wait is removed before branching on the
                        // status.
                        unauthorizedView.removeWait_logout();

                        // Success here is 201, so a 200 goes to onServerFailure_logout.
                        if (ResponseServer.code() == 201) {
                            unauthorizedView.Responce_logout(ResponseServer.body());
                        } else if (ResponseServer.code() == 401) {

                            // A 401 on the logout request itself still triggers SetLogOut.
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(ResponseServer.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // As in the other methods, the message passed on can be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
