/*
 * Loads one course's information once and fills a fragment's header views from it. The fragment is
 * both the training view and the unauthorized view for a Frg_TrainingPresenter. The host must set
 * the product uuid through set_uuid_typefile before the view is created. onCreateView binds the
 * views, injects retrofitApi, builds the presenter and calls initi, whose request drives the
 * loading, retry and no-network panels through the callbacks below. Bookmark, payment and
 * discussion clicks reuse BuyHelper and the same presenter, and an unauthorized reply logs out and
 * returns to the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Training.BuyHelper;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingView;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** The course's description tab: title, price, description, bookmark and its discussion. */
public class Frg_Description extends Fragment implements Frg_TrainingView, UnauthorizedView {

    /**
     * Filled by the application's Dagger component in onCreateView; it must be set before the
     * presenter is built, since the presenter receives it at construction.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.cl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    /**
     * Host activity captured in onCreateView and used as the context for toasts, preferences and
     * network checks, so those calls need the fragment to be attached.
     */
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private Frg_TrainingPresenter presenter;
    /**
     * price starts as an empty string, so a payment click before the reply passes "" to
     * BuyHelper.buy; the rule link fields arrive with the same reply.
     */
    private String product_uuid, price = "", rule_link_text;
    private int rule_link_status;

    /**
     * Must be called before onCreateView, because initi reads product_uuid for the request; a
     * later call only affects retries, bookmark, payment and discussion.
     */
    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_description, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) contInst.getApplication()).getGitHubComponent().inject_course_description(this);
        // Injection runs just before this, so retrofitApi is already set when the presenter
        // receives it.
        presenter = new Frg_TrainingPresenter(retrofitApi, this, contInst, this);
        initi();
        return view;
    }

    public void initi() {
        // Returns quietly when the presenter has not been built yet.
        if (presenter == null) return;
        // Offline, no request is made and only the no-network panel is shown; its try-again button
        // calls initi again.
        if (Global.NetworkConnection(contInst)) {
            // Always asks for page 1 with an empty source; only the reply's information and config
            // are read here, not its file list.
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 1, 2, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Products_Single response) {
        Ser_Products_Single.Information info = response.getData().getInformation();
        // Keeps price and the rule link fields for a later payment click.
        price = info.getPrice();
        rule_link_text = info.getRule_link_text();
        rule_link_status = info.getRule_link_status();
        tv_title.setText(info.getTitle());
        BuyHelper.showPrice(tv_price, rl_payment, null, price, info.getEx_price(), info.getLimit_access_message());
        // The bookmark and discussion rows appear only when their config flag equals 1; the icon
        // is red when the course's bookmark is 1 and gray otherwise.
        rl_fav.setVisibility(response.getData().getConfig().getBookmark_able() == 1 ? View.VISIBLE : View.GONE);
        rl_Discuss.setVisibility(response.getData().getConfig().getComment_able() == 1 ? View.VISIBLE : View.GONE);
        iv_fav.setImageResource(info.getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        // A null description is replaced by an empty string before being handed to RichText.
        rt_desc.setRichText(info.getDescription() == null ? "" : info.getDescription(), contInst);
        if (getActivity() instanceof Act_Course_Single) // the course page's slider (its tabs read it), none for most courses
            ((Act_Course_Single) getActivity()).get_slider(info.getSlider() == null ? new java.util.ArrayList<>() : info.getSlider());
    }

    @Override
    public void showWait() {
        // Hides the no-network, retry and content panels so that only the loader is visible while
        // the request runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        llMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    /**
     * A network-level failure shows the generic server error and the retry panel, whose button
     * calls initi.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        // The server answered with a failure body; the body is not read, and the result is only a
        // toast and the retry panel.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        // INVISIBLE keeps the icon's space in the layout while the spinner takes its place.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        // Replies whose status is false are ignored. Otherwise the course bookmark change is
        // recorded in preferences, and the icon and toast follow the returned bookmark value, with
        // 1 meaning on.
        if (!response.isStatus()) return;
        sharedPreference.setfav_course(true);
        boolean on = response.getBookmark() == 1;
        iv_fav.setImageResource(on ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        Toast.makeText(contInst, on ? "به لیست علاقه مندی ها اضافه شد" : "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Sends value 1 for this course, but the reply's bookmark value decides the final icon.
        // Users who are not logged in are asked to log in; offline users only get a toast.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(contInst);
        } else if (Global.NetworkConnection(contInst)) {
            presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // The rule link counts as active only when rule_link_status is 1; before the reply
        // arrives, price is still empty.
        BuyHelper.buy(contInst, product_uuid, price, "course", rule_link_text, rule_link_status == 1);
    }

    @OnClick(R.id.tv_Discuss)
    public void tv_Discuss() {
        // Only logged-in users reach the discussion screen; the product uuid is its only extra.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    @Override
    public void SetLogOut() {
        // Runs on an unauthorized reply. It sends a logout request and moves to the splash screen
        // at once, without waiting; each logout callback below also moves to the splash screen.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        LoggedOut.toSplash(contInst);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(contInst);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(contInst);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(contInst);
    }

    /**
     * No loader is shown for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
