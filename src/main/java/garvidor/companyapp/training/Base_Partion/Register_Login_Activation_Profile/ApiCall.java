/*
 * Runs one Retrofit call on the io scheduler and handles its reply on the main thread, showing the
 * wait view before the call and hiding it after. A reply reaching a finishing activity is dropped,
 * and a 200/201 body goes to Ok. Any other status goes first to the caller's Fail, then to the
 * built-in handling.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.util.ServerErrorHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * One call of a signed-in screen: 200/201 hand the body on, 401 (user blocked or signed out) and 409 (this device
 * was removed from the account) end the session and open Splash, any other status and a failed call say so.
 */
public final class ApiCall {

    public interface Ok<T> {
        void on(T body);
    }

    /** Handles a status other than 200/201 itself when it answers true. */
    public interface Fail {
        /**
         * Returning false leaves the status to ApiCall's defaults.
         */
        boolean on(int code);
    }

    private ApiCall() {
    }

    public static <T> Disposable run(Activity activity, Observable<Response<T>> call, View wait, Ok<T> ok) {
        // Without a Fail, every other status gets the default handling.
        return run(activity, call, wait, ok, code -> false);
    }

    public static <T> Disposable run(Activity activity, Observable<Response<T>> call, View wait, Ok<T> ok, Fail fail) {
        // A null wait means no wait view; otherwise both the reply path and the error path hide it
        // again.
        if (wait != null) wait.setVisibility(View.VISIBLE);
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (wait != null) wait.setVisibility(View.GONE);
                    // The wait view is hidden before this check, so it is reset even when the
                    // activity is closing.
                    if (activity == null || activity.isFinishing()) return;
                    int code = response.code();
                    // A 200 or 201 with a null body is not passed to ok; it goes through fail and
                    // then the default branches, ending in the server failure toast.
                    if ((code == 200 || code == 201) && response.body() != null) {
                        ok.on(response.body());
                    } else if (fail.on(code)) {
                        return;
                    } else if (code == 401) {
                        Toast.makeText(activity, "Please sign in again", Toast.LENGTH_LONG).show();
                        ServerErrorHelper.logoutAndOpenSplash(null, activity);
                    } else if (code == 409) {
                        Toast.makeText(activity, "This device was removed from your account", Toast.LENGTH_LONG).show();
                        ServerErrorHelper.logoutAndOpenSplash(null, activity);
                    } else {
                        ServerErrorHelper.showServerFailureToast(null, activity);
                    }
                }, e -> {
                    // A thrown error, with no reply at all, also hides the wait view and shows the
                    // server error toast.
                    if (wait != null) wait.setVisibility(View.GONE);
                    if (activity != null && !activity.isFinishing()) ServerErrorHelper.showServerErrorToast(null, activity);
                });
    }
}
