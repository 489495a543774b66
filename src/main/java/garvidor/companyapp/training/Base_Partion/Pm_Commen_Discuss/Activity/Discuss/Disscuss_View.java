/*
 * Receives the ordered tab list, each fragment with its title, that DiscussPresenter builds.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Disscuss_View {

    void OnCreateFrags(List<ForumViewPagerModel> allPmMessage_dataList);
}
