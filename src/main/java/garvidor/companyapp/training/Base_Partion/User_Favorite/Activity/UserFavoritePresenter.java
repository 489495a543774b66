/*
 * Loads the favourite screen's tabs and turns them into pager pages. Get_TabsFav passes the tab
 * request to ApiCall.run, sending its outcomes to the view's wait indicator and Response, and
 * logout and failures to the default view's handlers. OnCreateOrders then builds one fragment per
 * tab and gives the pages to the view. Every call gets the same CompositeDisposable, and onDestroy
 * disposes it.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class UserFavoritePresenter {

    private final RetrofitApiInterface retrofitApi;
    private final Context context;
    private final UserFavoriteView view;
    private final DefaultStaticMethodsView defaultView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public UserFavoritePresenter(RetrofitApiInterface retrofitApi, Context context, UserFavoriteView view,
                                 DefaultStaticMethodsView defaultView) {
        this.retrofitApi = retrofitApi;
        this.context = context;
        this.view = view;
        this.defaultView = defaultView;
    }

    public void Get_TabsFav() {
        // The logout callback casts the context to Activity, so the presenter must be built with
        // an Activity. Both failure callbacks ignore their argument and use the shared default
        // handlers.
        ApiCall.run(retrofitApi.get_tablayout_favotire(0, 1), disposable, () -> defaultView.SetLogOut((Activity) context),
                view::showWait, view::removeWait, view::Response, body -> defaultView.onServerFailure(context),
                message -> defaultView.onFailure(context));
    }

    public void OnCreateOrders(List<Obj_Data> tabs) {
        List<UserFavoriteViewPagerModel> models = new ArrayList<>();
        for (Obj_Data tab : tabs) {
            // Tab type 2 maps to "training" and 3 to "course". Any other value, such as 0 or 1,
            // maps to "file".
            String type = tab.getType() == 2 ? "training" : tab.getType() == 3 ? "course" : "file";
            models.add(new UserFavoriteViewPagerModel(new Frg_User_Favorite(), tab.getTitle(), tab.getUuid(), type));
        }
        // Every fragment gets the finished list of all pages, so this loop must follow the one
        // that builds it.
        for (UserFavoriteViewPagerModel model : models) {
            ((Frg_User_Favorite) model.getFragment()).getList(models);
        }
        // With no tabs, the view still gets an empty list.
        view.OnCreateFrags(models);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}
