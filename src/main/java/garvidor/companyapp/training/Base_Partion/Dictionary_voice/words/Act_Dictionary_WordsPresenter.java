/*
 * Issues the word-list, bookmark and logout requests for the dictionary words screen and maps each
 * reply onto Act_Dictionary_WordsView. getData and setBookmark each hand ApiCall an anonymous
 * TView that forwards every callback to the matching view method. That lets the view use its own
 * method names for two different reply types. All three calls share one CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Ser_Words;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Dictionary_WordsPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final Act_Dictionary_WordsView view;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Act_Dictionary_WordsPresenter(RetrofitApiInterface retrofitApiInterface, Act_Dictionary_WordsView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    /** The words of a category (categoryUuid) matching search, or the user's bookmarked words (typePage "bookmark"). */
    public void getData(String apiToken, String uuid, String categoryUuid, String search, String typePage, int type, int page, int deviceOs) {
        // The literal is compared against typePage, so a null typePage selects the word list
        // instead of throwing; in bookmark mode categoryUuid and search are not sent.
        ApiCall.run("bookmark".equals(typePage)
                        ? retrofitApiInterface.bookmarkDictionary(apiToken, uuid, type, page, deviceOs, 1)
                        : retrofitApiInterface.dictionaryWords(apiToken, uuid, categoryUuid, search, type, page, deviceOs, 1),
                disposable, new TView<Ser_Words>() {
                    @Override
                    public void showWait() {
                        view.showWait();
                    }

                    @Override
                    public void removeWait() {
                        view.removeWait();
                    }

                    @Override
                    public void Response(Ser_Words response) {
                        // A successful reply lands in Get_List, while the wait and failure
                        // callbacks pass through unchanged.
                        view.Get_List(response);
                    }

                    @Override
                    public void onServerFailure(Ser_Words response) {
                        view.onServerFailure(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.onFailure(message);
                    }
                }, unauthorizedView);
    }

    /**
     * Sends value for wordId and reports back through the view's Bookmark-suffixed methods, which
     * keeps this request's spinner and result apart from the list's.
     */
    public void setBookmark(String apiToken, String uuid, int wordId, int value, int deviceOs) {
        ApiCall.run(retrofitApiInterface.bookmarkDicWord(apiToken, uuid, wordId, value, deviceOs, 1), disposable,
                new TView<Ser_Submit>() {
                    @Override
                    public void showWait() {
                        // The anonymous class captures wordId, so the wait and result callbacks
                        // tell the view which row they concern. For example, with wordId 42 the
                        // view gets showWaitBookmark(42), removeWaitBookmark(42) and
                        // Get_ListBookmark(42, response) as ApiCall fires those callbacks.
                        view.showWaitBookmark(wordId);
                    }

                    @Override
                    public void removeWait() {
                        view.removeWaitBookmark(wordId);
                    }

                    @Override
                    public void Response(Ser_Submit response) {
                        view.Get_ListBookmark(wordId, response);
                    }

                    @Override
                    public void onServerFailure(Ser_Submit response) {
                        // The two failure callbacks do not pass wordId, so the view cannot learn
                        // from them which row failed.
                        view.onServerFailureBookmark(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.onFailureBookmark(message);
                    }
                }, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        // Logout reuses the shared disposable and reports only to unauthorizedView, not to view.
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
