/*
 * Receives the built search tabs, each pairing a fragment with its title.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface SearchTabView {

    void OnCreateFrags(List<ForumViewPagerModel> fragList);
}
