/*
 * Builds the two discussion tabs and hands them to the view in one call. Each tab is a fresh
 * fragment paired with a localized title. The list order is the tab order, so the user's own
 * questions come first in it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.R;

/** The discussion screen's tabs, right to left: the user's own questions, then all questions (shown first). */
public class DiscussPresenter {

    private final Disscuss_View disscussView;
    private final Context context;

    public DiscussPresenter(Disscuss_View disscussView, Context context) {
        this.disscussView = disscussView;
        this.context = context;
    }

    /**
     * Makes new fragment instances on every call, so calling it again gives the view a second,
     * separate set of tabs.
     */
    public void OnCreateOrders() {
        List<ForumViewPagerModel> frags = new ArrayList<>();
        frags.add(new ForumViewPagerModel(new Frg_MyDiscuss(), context.getString(R.string.my_questions)));
        frags.add(new ForumViewPagerModel(new Frg_AllDiscuss(), context.getString(R.string.all_questions)));
        disscussView.OnCreateFrags(frags);
    }
}
