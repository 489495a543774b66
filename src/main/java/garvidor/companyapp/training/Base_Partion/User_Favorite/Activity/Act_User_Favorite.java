/*
 * Shows the user's favorites as swipeable tabs, with the data fetched through a presenter.
 * onCreate injects the API interface, binds the views, builds the presenter and calls getTabs.
 * getTabs asks the presenter for tabs only when the network is available; otherwise it shows the
 * no-connection panel. The presenter drives the screen through the view callbacks: showWait and
 * removeWait switch panels, Response passes product data back to the presenter, and OnCreateFrags
 * builds the pager and tab strip.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import app.util.ServerErrorHelper;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/*
 * This Activity shows the user's favorites in tabs
 * */
public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, DefaultStaticMethodsView
{
    private UserFavoritePresenter userFavoritePresenter;
    public ClsSharedPreference sharedPreference;
    public Context context;

    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        // Binding has to happen before getTabs, which may change ll_main and rlNoWifi, and before
        // tv_title is set.
        ButterKnife.bind(this);

        context = this;

        sharedPreference = new ClsSharedPreference(this);
        // The activity is passed twice, once as UserFavoriteView and once as
        // DefaultStaticMethodsView, so the presenter can reach both sets of callbacks.
        userFavoritePresenter = new UserFavoritePresenter(apiInterface, context, this, this);


        getTabs();
        tv_title.setText(R.string.Favorite);

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, which the views then inflate through.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back()
    {
        finish();
    }

    /**
     * The try-connection button and the retry button both repeat the same network check and fetch.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection()
    {
        getTabs();
    }

    public void getTabs()
    {
        // When offline, only the main and no-wifi panels change, so a loading or retry panel left
        // visible from an earlier attempt stays as it was.
        if (Global.NetworkConnection(context))
        {
            userFavoritePresenter.Get_TabsFav();
        }
        else
        {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> viewPagerModels)
    {

        // The adapter owns the fragments, one per model, and the page listener below reads them
        // back by position.
        Adapter_UserFavoriteTab Adapter_UserFavoriteTab = new Adapter_UserFavoriteTab(getSupportFragmentManager(), viewPagerModels);
        viewPager.setAdapter(Adapter_UserFavoriteTab);

        Adapter_ViewPagerUserFav mTablayout = new Adapter_ViewPagerUserFav(viewPager, context);
        recyclerTabLayout.setUpWithAdapter(mTablayout);

        // Opens on the last tab; for example, three models select index 2.
        viewPager.setCurrentItem(viewPagerModels.size() - 1);

        // These preference flags are reset this way each time the tabs are rebuilt, before any
        // page is selected.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every item the adapter returns must be a Frg_User_Favorite, or this cast throws;
                // the selected fragment then reloads its list for that position.
                Frg_User_Favorite currentFragment = (Frg_User_Favorite) Adapter_UserFavoriteTab.getItem(position);
                currentFragment.initi_list(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public void showWait() {
        // Shows only the loading panel and hides the other three.
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Shows only the main content and hides the loading, no-wifi and retry panels.
        ll_main.setVisibility(View.VISIBLE);
        rlLoading. setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Context appCompatActivity) {
        ServerErrorHelper.showServerErrorToast(this, appCompatActivity);
    }

    @Override
    public void onServerFailure(Context appCompatActivity) {
        ServerErrorHelper.showServerFailureToast(this, appCompatActivity);
    }

    @Override
    public void Response(Ser_Products ser_products) {

        // Hands the response's data list back to the presenter, which turns it into tabs.
        userFavoritePresenter.OnCreateOrders(ser_products.getData());
    }


    @Override
    public void SetLogOut(Activity appCompatActivity) {

        ServerErrorHelper.logoutAndOpenSplash(this, appCompatActivity);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release its work before the activity is torn down.
        userFavoritePresenter.onDestroy();
        super.onDestroy();
    }


}
