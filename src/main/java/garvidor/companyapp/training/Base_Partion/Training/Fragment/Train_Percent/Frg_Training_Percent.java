/*
 * Shows one training in progress mode. When the view is made, it fetches the product's details
 * through Frg_TrainingPresenter. Response fills the header (title, price, favourite, reminder,
 * participant count, description, tags) and passes the slider and comment settings to the hosting
 * Act_Training_Single. It then builds three course tabs. The fragment is also given to the
 * presenter as its UnauthorizedView, so session loss ends in SetLogOut. Several callbacks cast the
 * host to Act_Training_Single. set_product_uuid must run before the view is created, because the
 * first request and every tab use product_uuid.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.Training.BuyHelper;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingView;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** A training in progress mode: its information, and its courses in tabs (learning, finished, all). */
public class Frg_Training_Percent extends Fragment implements Frg_TrainingView, UnauthorizedView {

    /**
     * Tab titles in display order: learning, finished, all. Each title's index is also the type
     * handed to its Frg_Training_Type, and the array length sets how many tabs are built.
     */
    private static final String[] TABS = {"در حال یادگیری", "تکمیل شده", "همه"};

    /**
     * Set by the app component's inject_course_info_percent call in onCreateView, before the
     * presenter is built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    /**
     * tv_price and rl_payment are filled by BuyHelper.showPrice from the reply's price data.
     */
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    /**
     * These three texts get their titles from TABS when the view is made.
     */
    @BindView(R.id.tv_bg_tab1)
    public TextView tv_bg_tab1;
    @BindView(R.id.tv_bg_tab2)
    public TextView tv_bg_tab2;
    @BindView(R.id.tv_bg_tab3)
    public TextView tv_bg_tab3;
    /**
     * rlNoWifi, rlMain, rlLoading and rlRetry are the panels that showWait, removeWait, initi_list
     * and the failure callbacks switch between.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_main)
    public NestedScrollView rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * The label of the toggle switches between the "load more" and "close" strings as the
     * description expands and collapses.
     */
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tablayout_frg_train_percent)
    public RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager_frg_train_percent)
    public RtlViewPager viewPager;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Passed to ProviderWebView together with the WebView when a description exists.
     */
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    /**
     * The host activity, taken in onCreateView. Callbacks cast it to Act_Training_Single.
     */
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private Frg_TrainingPresenter presenter;
    /**
     * product_uuid comes from set_product_uuid. price, title and rule_link_text are saved by
     * Response for the buy and reminder clicks.
     */
    private String product_uuid, price, title, rule_link_text;
    /**
     * Copied from Response and 0 until then. Only an introduce_status of 1 lets tv_add open the
     * introduce list. A rule_link_status of 1 is passed to BuyHelper.buy as true.
     */
    private int rule_link_status, introduce_status;
    /**
     * Whether the description WebView is expanded. It is false until the first toggle click, which
     * sets it to true.
     */
    private boolean expanded;

    /**
     * Call this before the view is created, since onCreateView starts the request with this uuid
     * and every tab receives it.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_train_percent, container, false);
        // Binding must come first so the views used below and the @OnClick handlers are wired.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) contInst.getApplication()).getGitHubComponent().inject_course_info_percent(this);
        presenter = new Frg_TrainingPresenter(retrofitApi, this, contInst, this);
        tv_bg_tab1.setText(TABS[0]);
        tv_bg_tab2.setText(TABS[1]);
        tv_bg_tab3.setText(TABS[2]);
        // Each click flips expanded. When expanded, the WebView wraps its content. When collapsed,
        // its height is a third of Global.getSizeScreen, with integer division: a value of 1800
        // gives 600 pixels, and 1000 gives 333.
        button_toggle.setOnClickListener(v -> {
            expanded = !expanded;
            tvbutton_toggle.setText(expanded ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(contInst) / 3;
            webView.setLayoutParams(params);
        });
        initi_list();
        return view;
    }

    private void initi_list() {
        // With no connection, only the no-network panel is shown and no request is made. Its
        // try-again button calls this method again.
        if (Global.NetworkConnection(contInst)) {
            // Asks for the product with an empty search text, page 1 and the fixed values 2 and 0.
            // The reply arrives in Response, onServerFailure or onFailure.
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, "", 1, 2, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Products_Single response) {
        Ser_Products_Single.Information info = response.getData().getInformation();
        // These fields are kept for the buy, reminder and add clicks, which run after this reply.
        price = info.getPrice();
        title = info.getTitle();
        rule_link_text = info.getRule_link_text();
        rule_link_status = info.getRule_link_status();
        introduce_status = info.getIntroduce_status();
        tv_title.setText(title);
        BuyHelper.showPrice(tv_price, rl_payment, null, price, info.getEx_price(), info.getLimit_access_message());
        // The favourite block is visible only when the config's bookmark flag is 1. The heart
        // starts red when the item is already bookmarked (1) and gray otherwise.
        rl_fav.setVisibility(response.getData().getConfig().getBookmark_able() == 1 ? View.VISIBLE : View.GONE);
        rl_add.setVisibility(introduce_status == 0 ? View.GONE : View.VISIBLE);
        iv_reminder.setVisibility(info.getRemember_status() == 0 ? View.GONE : View.VISIBLE);
        iv_fav.setImageResource(info.getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        // A count of 0 hides the line. Any other count is placed in front of the fixed sentence,
        // so 25 becomes "25 " followed by that sentence.
        if (info.getUserAccessCount() == 0) {
            tv_user_access_count.setVisibility(View.GONE);
        } else {
            tv_user_access_count.setText(info.getUserAccessCount() + " نفر در این دوره شرکت کرده است");
        }
        // A null or empty description hides the whole description block. Otherwise ProviderWebView
        // is given the WebView, the description and llLoading.
        if (info.getDescription() == null || info.getDescription().isEmpty()) {
            ll_desc.setVisibility(View.GONE);
        } else {
            new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView, info.getDescription(), llLoading);
        }
        // Tags, when present, appear in a one-row horizontal grid through Adapter_Carets. A null
        // or empty list hides both the list and the view_middle separator.
        if (info.getTags() != null && !info.getTags().isEmpty()) {
            view_middle.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.VISIBLE);
            Adapter_Carets adapter_carets = new Adapter_Carets(contInst, "file");
            rvList.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
            adapter_carets.setData(info.getTags());
            rvList.setAdapter(adapter_carets);
        } else {
            view_middle.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }
        ((Act_Training_Single) contInst).get_slider_comment(info.getSlider(), response.getData().getConfig().getComment_able());
        // Tabs are built only after a successful reply, because every tab needs the product's
        // continuous value.
        createTabs(info.getContinuous());
    }

    private void createTabs(int continuous) {
        List<ForumViewPagerModel> tabs = new ArrayList<>();
        // Each Frg_Training_Type gets its index as type (0 learning, 1 finished, 2 all), along
        // with continuous and the product uuid.
        for (int type = 0; type < TABS.length; type++) {
            Frg_Training_Type fragment = new Frg_Training_Type();
            fragment.set_type(type, continuous, product_uuid);
            tabs.add(new ForumViewPagerModel(fragment, TABS[type]));
        }
        // The child fragment manager is used because the tab fragments live inside this fragment.
        viewPager.setAdapter(new ViewPager_Forum(getChildFragmentManager(), tabs));
        tabLayout.setUpWithAdapter(new Adapter_Train_tab(contInst, viewPager));
        // Opens on the last tab (index 2, all). The page listener is added after this line, so
        // selecting the start tab does not trigger it, and that tab must load on its own.
        viewPager.setCurrentItem(TABS.length - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast holds because every page in tabs is a Frg_Training_Type built in the
                // loop above.
                Frg_Training_Type tab = (Frg_Training_Type) tabs.get(position).getFragment();
                // A tab with no adapter on its course list has not loaded yet. It loads on its
                // first selection, and later selections keep what it already has.
                if (tab.rv_list_course.getAdapter() == null) tab.initi_list(); // "همه" loads itself, the others when shown
            }
        });
    }

    /**
     * While the details load, the no-network, retry and main panels are hidden and only the
     * loading panel shows. The host activity also shows its own wait state.
     */
    @Override
    public void showWait() {
        ((Act_Training_Single) contInst).show_wait();
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        ((Act_Training_Single) contInst).remove_wait();
        // Brings back the main panel. The retry panel stays hidden unless a failure callback shows
        // it afterwards.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        ((Act_Training_Single) contInst).try_again();
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        ((Act_Training_Single) contInst).try_again();
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        // While a favourite request runs, a spinner takes the heart's place. INVISIBLE keeps the
        // heart's space so the layout does not shift.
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
        // Replies with a false status are ignored. Otherwise the change is recorded through
        // setfav_train. The heart then follows the returned bookmark value (1 red, anything else
        // gray), and a toast says whether the item was added or removed.
        if (!response.isStatus()) return;
        sharedPreference.setfav_train(true);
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

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // Uses the price and rule link data saved by Response. Before any reply they are null and
        // 0, so the last argument is false.
        BuyHelper.buy(contInst, product_uuid, price, "training", rule_link_text, rule_link_status == 1);
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Signed-out users are asked to log in. Otherwise, with a connection, the presenter sends
        // product_uuid with the fixed values 1 and 0, and the reply comes back through
        // showWaitFav, removeWaitFav and Favorite_Store or the fav failure callbacks.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(contInst);
        } else if (Global.NetworkConnection(contInst)) {
            presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Act_ReminderList.class);
        // The receiving screen must read the extras under these exact keys, "tarin_uuid" and
        // "train_name". The title is null if Response has not run.
        intent.putExtra("tarin_uuid", product_uuid);
        intent.putExtra("train_name", title);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add)
    public void tv_add() {
        // Signed-out users are asked to log in. An introduce_status of 1 opens the introduce list
        // for this product, and any other value only shows a toast.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(contInst);
        } else if (introduce_status == 1) {
            Intent intent = new Intent(contInst, Act_Introduce_List.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "ابتدا بايد دوره را خريداری كنيد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void SetLogOut() {
        // Starts the server sign-out and calls LoggedOut.toSplash at once without waiting. Each
        // logout callback below calls it again, whatever the outcome.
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
     * The sign-out shows no wait state here, so both wait callbacks are empty.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onDestroyView() {
        // Asks the presenter to stop its work before the view is torn down, since its callbacks
        // here touch the bound views.
        presenter.onDestroy();
        super.onDestroyView();
    }
}
