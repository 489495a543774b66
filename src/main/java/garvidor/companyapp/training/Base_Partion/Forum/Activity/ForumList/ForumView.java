/*
 * Callback through which ForumPresenter passes the built tab pages to the screen that shows them.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface ForumView {

    void OnCreateFrags(List<ForumViewPagerModel> mListFrags);
}
