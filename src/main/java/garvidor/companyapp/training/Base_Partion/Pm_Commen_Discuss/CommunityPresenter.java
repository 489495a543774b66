package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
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
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, unique_id, mac, platform);
    }

    /**
     * Runs the call: 200/201 hand the body to ok, 401 (signed out) and 409 (device blocked) end the session through
     * SetLogOut, any other status goes to serverFailure, and a failed connection to failure.
     */
    protected <T> void request(Observable<Response<T>> call, Runnable showWait, Runnable removeWait,
                               Consumer<T> ok, Consumer<T> serverFailure, Consumer<String> failure) {
        ApiCall.run(call, disposable, unauthorizedView, showWait, removeWait, ok::accept, serverFailure::accept, failure::accept);
    }
}
