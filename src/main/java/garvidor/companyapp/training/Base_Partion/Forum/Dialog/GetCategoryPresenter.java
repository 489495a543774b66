/*
 * Asks the server for a category list and wires the request to a GetCategoryView. The view's wait,
 * response and two failure methods are passed as method references to the request helper inherited
 * from CommunityPresenter.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The categories of one kind (1: the forum's) for the category picker. */
public class GetCategoryPresenter extends CommunityPresenter {

    private final GetCategoryView categoryView;

    public GetCategoryPresenter(RetrofitApiInterface retrofitApiInterface, GetCategoryView categoryView,
                                Context context, UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.categoryView = categoryView;
    }

    /**
     * retrofitApiInterface and VERSION are not declared here, so they come from
     * CommunityPresenter. The caller's type and device_os are sent unchanged.
     */
    public void Get_Category(int type, int device_os) {
        request(retrofitApiInterface.getcategoryList(type, device_os, VERSION), categoryView::showWait,
                categoryView::removeWait, categoryView::Response, categoryView::onServerFailure,
                categoryView::onFailure);
    }
}
