/*
 * One ViewPager_Forum page, pairing a fragment with its tab title. The fragment is fixed at
 * construction, while the title can be changed with setTitle.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

public class ForumViewPagerModel {
    private Fragment fragment;
    private String title;

    /**
     * Leaves both the fragment and the title null, and no setter exists for the fragment.
     */
    public ForumViewPagerModel() {
    }

    public ForumViewPagerModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
