/*
 * Base activity for screens of a signed-in user. onCreate has the subclass inject its dependencies
 * from the Global application, then opens shared preferences. Every RxJava subscription added to
 * disposable is disposed in onDestroy. call() builds a TView that swaps a button for a progress
 * view while a request runs and shows fixed toasts on failure.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A screen of the signed-in user: its calls go through the injected API, and a refused user (401) or device
 * (409) is logged out to Splash.
 */
public abstract class Act_Signed extends BaseActivity implements UnauthorizedView {

    /**
     * Filled by the subclass's inject; null until onCreate has called it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    protected ClsSharedPreference sharedPreference;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Subclasses must inject this activity into the graph here, or retrofitInterface stays null.
     */
    protected abstract void inject(Global global);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so a subclass's own onCreate can use
        // retrofitInterface once it has called super.
        inject((Global) getApplication());
        sharedPreference = new ClsSharedPreference(this);
    }

    /** The toolbar of the screen's layout: its title, and back closes the screen. */
    protected void toolbar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /** A call whose progress shows in place of the button that made it; failures are told in a toast. */
    protected <T> TView<T> call(View button, View progress, ApiCall.On<T> ok) {
        // Either view may be null and is then left alone; removeWait makes the button visible
        // again and hides the progress view.
        return new TView<T>() {
            @Override
            public void showWait() {
                if (button != null) button.setVisibility(View.INVISIBLE);
                if (progress != null) progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeWait() {
                if (progress != null) progress.setVisibility(View.GONE);
                if (button != null) button.setVisibility(View.VISIBLE);
            }

            @Override
            public void Response(T response) {
                ok.on(response);
            }

            @Override
            public void onServerFailure(T response) {
                // The server's answer is dropped, and the user sees only a fixed message, as with
                // onFailure.
                Toast.makeText(Act_Signed.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(Act_Signed.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        };
    }

    protected void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the context so that its view inflation interceptors apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        // The screen leaves for Splash at once, without waiting; whatever the request returns, the
        // callbacks below also go to Splash.
        ApiCall.logout(retrofitInterface, disposable, this, sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS);
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing here drops pending calls, so no callback reaches a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
