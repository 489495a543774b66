/*
 * Feeds the favorite pager one page per model. The fragment and tab title both come from the model
 * at the same position, and the page count is the list size. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {

    private final List<UserFavoriteViewPagerModel> models;

    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> models) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment stored in the model, built once by UserFavoritePresenter, rather
        // than creating one.
        return models.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getTitle();
    }
}
