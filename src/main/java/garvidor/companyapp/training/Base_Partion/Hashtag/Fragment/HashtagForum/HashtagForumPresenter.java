/*
 * Presenter for a hashtag tab that lists messages. It runs the channel and forum tag search and a
 * logout through ApiCall, with one shared CompositeDisposable. The message list goes to the forum
 * callback; waiting and failure states go to the shared HashtagView.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The forum posts (type 1) or channel posts (type 5) that carry a hashtag, a page at a time (v1/tag/search). */
public class HashtagForumPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    private HashtagView.forum forumView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public HashtagForumPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.forum forumView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.forumView = forumView;
        this.unauthorizedView = unauthorizedView;
    }

    public void SearchHashtag(String uuid, String api_token, String body, int type, int page, int device_os) {
        // The type argument selects forum or channel posts and is passed through unchanged, as are
        // uuid, token and page. asTView passes a server failure on to the tab with an empty
        // message, so no body fields reach the view.
        ApiCall.run(retrofitApiInterface.hashtagChannelForumSearch(uuid, api_token, body, type, page, device_os, 1), disposable,
                HashtagView.asTView(hashtagView, forumView::Response), unauthorizedView);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
