/*
 * Screen callbacks for Act_Dictionary_WordsPresenter: the first five serve the word-list request,
 * and the five Bookmark-suffixed methods serve setBookmark, with the wait and result methods
 * taking the word id.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Ser_Words;

public interface Act_Dictionary_WordsView {

    void showWait();

    void removeWait();

    void Get_List(Ser_Words words);

    void onFailure(String message);

    void onServerFailure(Ser_Words words);

    void showWaitBookmark(int id);

    void removeWaitBookmark(int id);

    void Get_ListBookmark(int id, Ser_Submit submit);

    void onFailureBookmark(String message);

    void onServerFailureBookmark(Ser_Submit submit);
}
