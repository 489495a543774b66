/*
 * Bundles one favorite tab: its page fragment, title, uuid and a type text, which
 * UserFavoritePresenter sets to training, course or file. Nothing changes the fields after
 * construction.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Model;

import androidx.fragment.app.Fragment;

public class UserFavoriteViewPagerModel {
    private Fragment fragment;
    private String title;
    private String f_uuid;
    private String type;

    public UserFavoriteViewPagerModel(Fragment fragment, String title, String f_uuid, String type) {
        this.fragment = fragment;
        this.title = title;
        this.f_uuid = f_uuid;
        this.type = type;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public String getType() {
        return type;
    }
}
