/*
 * Supplies a ViewPager from a list of fragment-and-title pairs. The page count, each page's
 * fragment and each tab title are all read from that one list by position, so list index i is page
 * i and tab i.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/** The pages of the forum and discussion screens: every fragment stays alive, so a tab keeps its list. */
public class ViewPager_Forum extends FragmentPagerAdapter {

    /**
     * The caller's list reference itself, so adding to or reordering it changes the pages.
     */
    private final List<ForumViewPagerModel> frags;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> frags) {
        // With this behaviour only the page on screen reaches RESUMED, and the others stop at
        // STARTED, so their onResume runs only when shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.frags = frags;
    }

    public List<ForumViewPagerModel> getFragmentList() {
        return frags;
    }

    @Override
    public Fragment getItem(int position) {
        return frags.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return frags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return frags.get(position).getTitle();
    }
}
