/*
 * Runs a Retrofit request as an RxJava Observable off the main thread and routes its result to
 * screen callbacks on the main thread. Every public run overload ends in the private subscribe.
 * Some pass a TView directly. Others wrap separate callbacks, or a progress view and toasts, in an
 * anonymous TView. The wait is shown before subscribing and removed on the first answer or error,
 * and each subscription is added to the caller's CompositeDisposable. logout sends the logout
 * request with no logOut action of its own, and logoutToSplash pairs it with LoggedOut.toSplash.
 */
package garvidor.companyapp.training.Srtuctures;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The presenters' common call, checked as the committed presenters check it: 200/201 to the view, 401 logs out,
 * 409 blocks the device (logs out where the screen has no blockDevice), other codes to onServerFailure, a transport
 * error to onFailure.
 */
public final class ApiCall {

    /**
     * Callback taking one value; the callback overloads use it for the answer body, the failure
     * body and the transport error message.
     */
    public interface On<T> {
        void on(T value);
    }

    /**
     * Holds no state; only the static methods are used.
     */
    private ApiCall() {
    }

    /**
     * Passes no blockDevice, so a 409 is handled like a 401.
     */
    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, TView<T> view,
                               UnauthorizedView unauthorizedView) {
        run(call, disposable, view, unauthorizedView, null);
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, TView<T> view,
                               UnauthorizedView unauthorizedView, Runnable blockDevice) {
        // With a null unauthorizedView there is no logOut, so a 401 (and a 409 when no blockDevice
        // is given) reaches onServerFailure.
        subscribe(call, disposable, view, unauthorizedView == null ? null : unauthorizedView::SetLogOut, blockDevice);
    }

    private static <T> void subscribe(Observable<Response<T>> call, CompositeDisposable disposable, TView<T> view,
                                      Runnable logOut, Runnable blockDevice) {
        // Runs synchronously on the caller's thread before the request starts; removeWait undoes
        // it in onNext or onError.
        view.showWait();
        // The request runs on the io scheduler and every callback below is delivered on the
        // Android main thread, so view methods may touch widgets.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clearing or disposing the caller's CompositeDisposable cancels the
                        // request, and no later callback runs.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        view.removeWait();
                        // The order matters because 409 is checked for blockDevice first, so a 409
                        // logs out only when no blockDevice is given. For example, 401 calls
                        // logOut, 409 calls blockDevice or else logOut, and 500 goes to
                        // onServerFailure.
                        if (response.code() == 200 || response.code() == 201) {
                            view.Response(response.body());
                        } else if (response.code() == 409 && blockDevice != null) {
                            blockDevice.run();
                        } else if ((response.code() == 401 || response.code() == 409) && logOut != null) {
                            logOut.run();
                        } else {
                            // Retrofit's body() is null for codes outside 200–299, so
                            // onServerFailure usually receives null here.
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // A transport error such as no connection arrives here with the
                        // exception's message, which can be null.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The same with a callback each instead of a view. */
    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, UnauthorizedView unauthorizedView,
                               Runnable wait, Runnable done, On<T> ok, On<T> serverFailure, On<String> failure) {
        // The cast gives the method reference a Runnable type and selects the overload below that
        // takes logOut as a Runnable.
        run(call, disposable, unauthorizedView == null ? null : (Runnable) unauthorizedView::SetLogOut, wait, done, ok, serverFailure, failure);
    }

    /** The same where logOut is what a 401 does (a screen that logs out by other means than UnauthorizedView). */
    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, Runnable logOut,
                               Runnable wait, Runnable done, On<T> ok, On<T> serverFailure, On<String> failure) {
        // Adapts the separate callbacks into a TView; blockDevice is null, so a 409 also goes to
        // logOut when one is given.
        subscribe(call, disposable, new TView<T>() {
            @Override
            public void showWait() {
                wait.run();
            }

            @Override
            public void removeWait() {
                done.run();
            }

            @Override
            public void Response(T response) {
                ok.on(response);
            }

            @Override
            public void onServerFailure(T response) {
                serverFailure.on(response);
            }

            @Override
            public void onFailure(String message) {
                failure.on(message);
            }
        }, logOut, null);
    }

    /** A call whose wait is the progress view (if any) and whose failures are shown as a toast. */
    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable, Context context,
                               View progress, UnauthorizedView unauthorizedView, On<T> answer) {
        // A null progress is allowed because setVisible skips it; both failures only show a toast
        // and ignore the body or message.
        run(call, disposable, unauthorizedView,
                () -> setVisible(progress, true), () -> setVisible(progress, false), answer,
                response -> Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                message -> Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show());
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** v1/user/logout (201); its own 401 does not log out again. */
    public static void logout(RetrofitApiInterface api, CompositeDisposable disposable, UnauthorizedView view,
                              String uuid, String token, String deviceId, String mac, int isActive) {
        // Casting null picks the Runnable overload with no logOut, so a 401 or 409 from the logout
        // call itself goes to onServerFailure_logout.
        run(api.logout(uuid, token, deviceId, mac, isActive, 1), disposable, (Runnable) null, view::showWait_logout,
                view::removeWait_logout, view::Responce_logout, view::onServerFailure_logout, view::onFailure_logout);
    }

    /** A 401: tells the server the user left, forgets the user and starts again from Splash. */
    public static void logoutToSplash(Activity activity, RetrofitApiInterface api, UnauthorizedView unauthorizedView, CompositeDisposable disposable) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        // The uuid and token are read here, before LoggedOut.toSplash clears the stored user,
        // while the request itself finishes asynchronously; isActive is 0.
        logout(api, disposable, unauthorizedView, sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(activity), Global.getMacAddr(), 0);
        LoggedOut.toSplash(activity);
    }
}
