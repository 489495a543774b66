/*
 * Builds the three forum tab pages, each a new fragment with a title from string resources, and
 * hands the list to ForumView in one call. The view receives the pages in the order they are
 * added.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.R;

/** The forum's tabs, right to left: most answered, popular, latest (the one shown first). */
public class ForumPresenter {

    private final ForumView forumView;
    /**
     * Used only to look up the tab titles from string resources.
     */
    private final Context context;

    public ForumPresenter(ForumView forumView, Context context) {
        this.forumView = forumView;
        this.context = context;
    }

    /**
     * Each call creates new fragment instances, so calling it again gives the view a new set.
     */
    public void OnCreateOrders() {
        List<ForumViewPagerModel> frags = new ArrayList<>();
        frags.add(new ForumViewPagerModel(new Frg_Forum_Third(), context.getString(R.string.forum_most_answered)));
        frags.add(new ForumViewPagerModel(new Frg_Forum_Second(), context.getString(R.string.forum_popular)));
        frags.add(new ForumViewPagerModel(new Frg_Forum_First(), context.getString(R.string.forum_latest)));
        forumView.OnCreateFrags(frags);
    }
}
