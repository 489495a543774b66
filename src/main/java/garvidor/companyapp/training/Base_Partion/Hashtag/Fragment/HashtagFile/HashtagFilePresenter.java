/*
 * Presenter for a hashtag tab that lists products. It issues the tag search and a logout through
 * ApiCall, and both share one CompositeDisposable. Search results go to the file callback, while
 * waiting and failure states go to the shared HashtagView.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The products (files, or trainings) that carry a hashtag, a page at a time (v1/tag/search). */
public class HashtagFilePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    private HashtagView.file fileView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable = new CompositeDisposable();

    public HashtagFilePresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.file fileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.fileView = fileView;
        this.unauthorizedView = unauthorizedView;
    }

    public void SearchHashtag(String uuid, String api_token, String body, int type, int page, int device_os) {
        // asTView sends wait and failure calls to hashtagView and the parsed body to
        // fileView.Response. A server failure reaches the tab as onServerFailure with an empty
        // message. The caller supplies page, so it decides which page loads next.
        ApiCall.run(retrofitApiInterface.hashtagFileSearch(uuid, api_token, body, type, page, device_os, 1), disposable,
                HashtagView.asTView(hashtagView, fileView::Response), unauthorizedView);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
