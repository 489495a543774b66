/*
 * Shows one blog post whose id arrives as the "product_uuid" intent extra, and lets a logged-in
 * user bookmark it. onCreate injects the Retrofit API and builds a Single_blogPresenter with this
 * activity as both its view and its unauthorized view. It then requests the post when a network is
 * available. The presenter answers through showWait/removeWait and either Response or one of the
 * failure callbacks, with a parallel Fav set for the bookmark request. Every logout path clears
 * the stored session and restarts Splash as a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_BlogSingle extends AppCompatActivity implements Single_BlogView, UnauthorizedView {
    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    @BindView(R.id.tv_title_blog)
    public TextView tvTitle;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.nsvmain)
    public NestedScrollView nsMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.iv_shadowvoice)
    public ImageView iv_shadowvoice;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pbFav;
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Post id read from the intent in onCreate and sent with both the load and the bookmark
     * requests; it is null if the extra is missing.
     */
    public String productUuid;
    private Context contInst;
    private Single_blogPresenter single_blogPresenter;

    private ClsSharedPreference sharedPreference;
    /**
     * Bookmark flag copied from the last Response; 1 selects the red icon and any other value the
     * gray one.
     */
    private int isFav;

    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_Configs> configs;

    /**
     * Loads the post through the presenter only when Global reports a connection; otherwise it
     * shows the no-network panel and makes no request. It is also the retry entry point.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            single_blogPresenter.get_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0);


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirm action of the login prompt: closes the dialog, then opens the login screen on top of
     * this one.
     */
    private void onOkDialogClick(View v) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(contInst, Act_Login.class));
    }

    private void onCancelDialogClick(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Hides the bookmark icon when the fourth config entry has type 3 and status 0. Any exception,
     * such as a config list with fewer than four entries, is swallowed, so the icon keeps its
     * layout visibility.
     */
    private void setConfigs() {
        try {

            configs = new ArrayList<>();
            configs = Splash.GetConfigs(contInst);
            if (configs.get(3).getType() == 3) {
                if (configs.get(3).getStatus() == 0) {
                    ivFav.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new dialog on each call and wires its two buttons to the handlers above.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, this::onOkDialogClick, this::onCancelDialogClick);
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    /**
     * Bookmark tap: a logged-out user gets the login prompt, no network gives a toast, and
     * otherwise the presenter sends the bookmark request.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(contInst)) {
                single_blogPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 1, 0);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();

        }
    }


    /**
     * Only a response with status true changes anything. The server's bookmark value decides the
     * icon, and the stored blog flag is set to the opposite boolean (bookmark 1 stores false).
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite) {
        if (ser_favorite.isStatus()) {
            if (ser_favorite.getBookmark() == 1) {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(contInst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(false);
            } else {
                ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                Toast.makeText(contInst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                sharedPreference.setFavBlog(true);
            }

        }
    }

    /**
     * Reached after the presenter's logout call; clears the session and restarts Splash with
     * NEW_TASK|CLEAR_TASK, which drops this activity from the stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the screen from the post's information object; a null data or information object would
     * throw here.
     */
    @Override
    public void Response(Ser_Single_blog ser_single_blog) {
        isFav = ser_single_blog.getData().getInformation().getBookmark();

        tvTitle.setText(ser_single_blog.getData().getInformation().getTitle());

        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + ser_single_blog.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_image);

        // The description, which is passed as the WebView content, is rendered by ProviderWebView
        // along with llLoading.
        new ProviderWebView(contInst, ProviderWebView.TypeUse.background, webView, ser_single_blog.getData().getInformation().getDescription(), llLoading);


        if (isFav == 1)
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_red_24dp));
        else
            ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
    }

    /**
     * Called for an unauthorized response. It starts the server logout, then clears the session
     * and restarts Splash without waiting for the reply, so the logout callbacks may run after
     * this activity has finished.
     */
    @Override
    public void SetLogOut() {
        single_blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_BlogSingle.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Order matters. Views must be bound before setsize and setConfigs touch them, and injection
     * must fill retrofitApi before the presenter is built. sharedPreference and productUuid must
     * both exist before initi_list sends the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_blog);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        Global _global = (Global) getApplication();
        _global.getGitHubComponent().inject_single_blog(this);
        single_blogPresenter = new Single_blogPresenter(retrofitApi, this, this);
        productUuid = getIntent().getStringExtra("product_uuid");
        // Sets the stored reload flag on every open of this screen.
        sharedPreference.setReload(true);
        setsize();
        initi_list();
        setConfigs();
    }

    /**
     * A failed post load keeps the content hidden and shows the retry panel.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed bookmark request also shows the full-screen retry panel, whose buttons reload the
     * post rather than resend the bookmark.
     */
    @Override
    public void onFailureFav(String string) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Even when the server logout fails, the local session is cleared and the app restarts at
     * Splash.
     */
    @Override
    public void onFailure_logout(String string) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Single_blog ser_single_blog) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store _User_Comment_single) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the loading, no-network and retry panels together so that only the content is visible.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        nsMain.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the bookmark icon once its spinner is hidden; it pairs with showWaitFav.
     */
    @Override
    public void removeWaitFav() {
        pbFav.setVisibility(View.INVISIBLE);
        ivFav.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sets the header image and its shadow overlay to half the value from Global.getSizeScreen.
     * With integer division, 1920 gives 960 and 1081 gives 540.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 2;
        iv_image.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = iv_shadowvoice.getLayoutParams();
        params2.height = Global.getSizeScreen(contInst) / 2;
        iv_shadowvoice.setLayoutParams(params2);
    }

    /**
     * Hides the content and error panels while a load runs, so a retry after an error starts from
     * a clean state.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        nsMain.setVisibility(View.GONE);
    }

    @Override
    public void showWaitFav() {
        pbFav.setVisibility(View.VISIBLE);
        ivFav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Both the no-network and the retry buttons rerun the same load, including its connection
     * check.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
}
