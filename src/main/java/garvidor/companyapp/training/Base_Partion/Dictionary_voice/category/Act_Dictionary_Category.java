/*
 * Shows a paged two-column grid of dictionary categories for the category type given in the
 * launching intent, loaded through Dictionary_CategoryPresenter, which reports back by calling the
 * view methods here (showWait, removeWait, Response, the failure handlers and the logout
 * callbacks). initi_list resets paging and requests page 1. An endless scroll listener then asks
 * for further pages while the last response was a full page. Response appends each page to the
 * shared listinfo and refreshes the subscription card from the same response. Search, bookmark and
 * subscription actions start other activities carrying the same type, and an unauthorized signal
 * ends in logout and a restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.category;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Act_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category_Special;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as both the category list view and the unauthorized view for its presenter, so every
 * network result and logout outcome arrives as a call on this instance.
 */
public class Act_Dictionary_Category extends AppCompatActivity implements Dictionary_CategoryView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.llSearchContainer)
    public View llSearchContainer;
    @BindView(R.id.ivStar)
    public View ivStar;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.cvShare)
    public CardView cvShare;
    /**
     * Set to this activity in onCreate and used as the Context for intents, toasts and helper
     * calls.
     */
    private Context contInst;
    private Adapter_Category_Special adapter;
    private List<Obj_Category> listinfo;
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * Read from the "type" extra, defaulting to 0. It goes to the adapter, to every list request,
     * to the search and bookmark screens as "type_word", and, plus one, to the subscription
     * screen.
     */
    private int type;
    /**
     * One-based page number; showWait reads it to choose between the full-screen loader and the
     * footer progress view.
     */
    private int current_paging = 1;
    /**
     * True only when the last response was a full page. Response also uses it to decide whether to
     * attach the adapter or just refresh it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading=true;
    private Dictionary_CategoryPresenter categoryPresenter;
    /**
     * Overwritten by every Response; the empty default message is non-null, so the card would
     * show.
     */
    private boolean subscription_status=false;
    private String subscription_message="";
    private ClsSharedPreference sharedPreference;
    /**
     * Filled by component injection in onCreate, which must happen before the presenter is built
     * with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Builds the adapter and the layout manager but does not attach the adapter; Response attaches
     * it when the first page arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Category_Special(contInst, type);
        listinfo = new ArrayList<>();
        // Two-column grid layout manager
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Returns true only for the IME search action, consuming it after opening the word list with
     * the typed text. Any other action returns false, so the EditText keeps its default handling.
     * The extras match ivSearch.
     */
    private boolean handleSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Intent intent = new Intent(contInst, Act_Dictionary_Words.class);
            intent.putExtra("product_uuid", "");
            intent.putExtra("title", "جستجو");
            intent.putExtra("text", edtSearch.getText().toString());
            intent.putExtra("type_word", type);
            intent.putExtra("type_page", "");
            contInst.startActivity(intent);
            return true;
        } else
            return false;
    }

    private void initSubscriptionSection() {
        // The card is hidden only when the message is null; an empty message still shows it.
        cvShare.setVisibility(subscription_message==null ? View.GONE :View.VISIBLE);
        // The status picks one of two fixed sets of card color, button label and icon.
        if (subscription_status) {
            cvShare.setCardBackgroundColor(Color.parseColor("#4DC78C"));
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_has_shared));
        } else {
            cvShare.setCardBackgroundColor(Color.parseColor("#C9524C"));
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_hasnot_shared));
        }
        tvShareSub.setText(""+subscription_message);
    }

    private void initi_list() {
        // Without connectivity only the no-wifi panel appears, and no request or scroll listener
        // is set up; the retry clicks call this method again.
        if (Global.NetworkConnection(contInst)) {
            // These resets must come before the request: showWait needs page 1 to show the
            // full-screen loader, and Response needs the false flag to attach the adapter anew.
            // The fresh listinfo keeps a retry from appending to old items.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading=true;
            listinfo = new ArrayList<>();
            categoryPresenter.Get_List(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    type ,
                    1,
                    0);
            // Clearing first keeps a retry from stacking a second listener that would request each
            // page twice.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int numPages) {
                    // The counter advances on every load-more callback, but a request goes out
                    // only while the previous page was full. For example, after a full page 1, the
                    // next callback sets current_paging to 2 and requests page 2.
                    ++current_paging;
                    if (mHaveMoreDataToLoad) {
                        categoryPresenter.Get_List(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                type,
                                current_paging,
                                0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound right after setContentView; every @BindView field stays null until
        // ButterKnife.bind runs.
        setContentView(R.layout.activity_list);

        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 0);
        ivStar.setVisibility(View.VISIBLE);

        ((Global) getApplication())
                .getGitHubComponent()
                .inject_category(this);
        categoryPresenter = new Dictionary_CategoryPresenter(retrofitApi, this, this);
        llSearchContainer.setVisibility(View.VISIBLE);
        // Must run before initi_list, because the scroll listener needs mLayoutManager and
        // Response needs the adapter.
        create_adapter();
        initi_list();

        // open the word search when the keyboard search action is pressed
        edtSearch.setOnEditorActionListener((v, actionId, event) -> handleSearchEditorAction(v, actionId, event));
    }

    /**
     * Both the no-connection and retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 replaces the whole content with the full-screen loader, while later pages keep
        // the list visible and show only the footer progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The toast uses a fixed resource string, and appErrorMessage is not shown. Retry reloads
        // from page 1, dropping the loaded pages.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Category response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Category response) {
        // Pages accumulate in the shared list, so the adapter always receives every item loaded so
        // far.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // The check sees the whole accumulated list, so it fires only when the first page is
        // empty; the title is replaced as well.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);
        } else
            tvNoitem.setVisibility(View.GONE);
        // The flag still holds the previous response's value here. It is false for page 1 (reset
        // by initi_list), so the adapter is attached; it is true for later pages, so a refresh is
        // enough.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page signals more data. With perPage 20, a 20-item page sets the flag so
        // scrolling fetches the next page, while 7 items clear it and stop paging.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
        // Subscription state is refreshed from every page's response, not only the first.
        subscription_status=response.isSubscription_status();
        subscription_message=response.getSubscription_message();
        initSubscriptionSection();
    }

    @Override
    public void SetLogOut() {
        // Sends the server logout with uuid before token, the reverse of Get_List's order. It then
        // clears the session and goes to Splash without waiting for the reply, and the presenter's
        // logout callbacks repeat the clear and restart.
        categoryPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),
                0
        );
        sharedPreference.logoutUser();
        Intent token_intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK starts Splash as the root of a fresh task, removing this
        // activity and everything beneath it from the back stack.
        token_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        this.startActivity(token_intent);
        this.finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent token_intent = new Intent(contInst, Splash.class);
        token_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(token_intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent token_intent = new Intent(contInst, Splash.class);
        token_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(token_intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent token_intent = new Intent(contInst, Splash.class);
        token_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(token_intent);
        Toast.makeText(contInst, "خارج شدید",Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress UI.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // dictionary events
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        Intent intent = new Intent(contInst, Act_Dictionary_Words.class);
        intent.putExtra("product_uuid","");
        intent.putExtra("title","جستجو");
        intent.putExtra("text",edtSearch.getText().toString());
        intent.putExtra("type_word",type);
        intent.putExtra("type_page","");
        contInst.startActivity(intent);
    }

    @OnClick(R.id.ivStar)
    public void ivStar() {
        Intent intent = new Intent(contInst, Act_Dictionary_Words.class);
        intent.putExtra("product_uuid","");
        intent.putExtra("type_word",type);
        intent.putExtra("type_page","bookmark");
        contInst.startActivity(intent);
    }

    @OnClick(R.id.tvRevivalShare)
    public void tvRevivalShare(View view) {
        // Logged-in users go to the subscription screen with the type shifted by one, so type 0 is
        // sent as 1; others get the login dialog from Global.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Shared_Train.class);
            intent.putExtra("type", type + 1);
            startActivity(intent);
        } else {
            Global.showdialogin(contInst);
        }
    }
}
