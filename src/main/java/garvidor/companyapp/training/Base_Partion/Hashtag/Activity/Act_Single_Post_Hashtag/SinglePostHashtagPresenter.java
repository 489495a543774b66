/*
 * Fetches one channel post by its message uuid for a SinglePostHashtagView, and can send a logout.
 * Both requests go through ApiCall with one shared CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** One channel post found by a hashtag (v1/channel/post-single); the screen (context) handles a 401. */
public class SinglePostHashtagPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private SinglePostHashtagView singlePostView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public SinglePostHashtagPresenter(RetrofitApiInterface retrofitApiInterface, SinglePostHashtagView singlePostView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.singlePostView = singlePostView;
        // Casts the Context, so constructing with a Context that does not implement
        // UnauthorizedView throws ClassCastException right here.
        this.unauthorizedView = (UnauthorizedView) context;
    }

    public void GetSinglePost(String api_token, String uuid, String message_uuid, int device_os) {
        // Passes the whole view instead of separate method references, which relies on
        // SinglePostHashtagView being a TView. The last argument is always 1.
        ApiCall.run(retrofitApiInterface.get_single_post_channel(api_token, uuid, message_uuid, device_os, 1), disposable, singlePostView, unauthorizedView);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        // Logout callbacks go to the screen cast from the context, not to singlePostView.
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
