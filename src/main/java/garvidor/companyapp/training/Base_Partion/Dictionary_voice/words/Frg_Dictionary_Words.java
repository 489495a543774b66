/*
 * Shows a paged list of word items with online voice playback, loaded through
 * Act_Dictionary_WordsPresenter, with a search box and a bookmark-only mode. onCreateView works
 * out the page mode and word type from the arguments and the host intent, builds the adapter and
 * loads page 1. initi_list restarts paging. listScrolled asks for the next page when Get_List has
 * set mHaveMoreDataToLoad. Bookmark and player callbacks find rows by item id or by voice link and
 * refresh only those rows. Every logout path clears the session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.adapter.Adapter_Dictionary_Voice_Online;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Obj_words;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Ser_Words;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Passed twice to the presenter's constructor, once for each interface it implements, so list,
 * bookmark and logout results all come back to this fragment.
 */
public class Frg_Dictionary_Words extends BaseFragment implements Act_Dictionary_WordsView , UnauthorizedView {


    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cvShare)
    public CardView cvShare;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    /**
     * Injected in onCreateView before the presenter is built, because the presenter is created
     * with this instance.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.llSearchContainer)
    public View llSearchContainer;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlSharedBottom)
    public View rlSharedBottom;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.layout_toolbar)
    public View layout_toolbar;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;


    //vars
    private String type_page;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Adapter_Dictionary_Voice_Online adapter;
    /**
     * Holds the rows from every page loaded since the last initi_list; the adapter gets this same
     * list through setData.
     */
    private List<Obj_words> listinfo;
    private String product_uuid;
    /**
     * Pages are numbered from 1; showWait treats page 1 as a full reload and shows the full-screen
     * loader.
     */
    private int current_paging = 1;
    /**
     * Set true only when the last page came back full, and cleared before each follow-up request
     * so that more scroll events cannot start a second request for the same page.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private Act_Dictionary_WordsPresenter actPresenter;
    /**
     * After onCreateView it holds only 4 or 5: an incoming 1 becomes 4 and any other value becomes
     * 5.
     */
    private int type_word = 0;
    /**
     * The host activity, set in onCreateView; the click handlers and callbacks rely on it, so they
     * only work once the view exists.
     */
    private FragmentActivity continst;
    private boolean subscription_status = false;
    private String subscription_message = "";

    /**
     * Sends the logout request and then clears the session and opens Splash at once, without
     * waiting for the reply; exceptions are printed and ignored.
     */
    @Override
    public void SetLogOut() {
        try {
            actPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            continst.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Word type 4 opens Act_Shared_Train with type 2, and every other type opens it with type 3;
     * users who are not logged in see the login dialog instead.
     */
    @OnClick({2131363432, 2131363341})//خرید
    public void tvRevivalShare(View view) {
        if (sharedPreference.isLoggedIn()) {
            Intent intent=new Intent(continst, Act_Shared_Train.class);
            intent.putExtra("type", type_word== 4 ? 2:3);
            startActivity(intent);
        } else {
            Global.showdialogin(continst);
        }
    }
    @OnClick(R.id.iv_back)
    public void iv_back() {
        continst.finish();
    }


    /**
     * Both overlays reload from page 1 using the current search text.
     */
    @OnClick({R.id.rlRetry, R.id.rlNoWifi})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        initi_list();
    }



    /**
     * The card shows only when there is a non-empty message, and the bottom bar only when there is
     * a message but no active subscription. The subscription status alone picks the card colour,
     * label and icon. For example, status false with message "x" shows the card, shows the bottom
     * bar and uses the red card colour.
     */
    private void initSubscriptionSection(){
        rlSharedBottom.setVisibility(View.GONE);
        if (subscription_message!=null && !subscription_message.isEmpty()){
            cvShare.setVisibility(View.VISIBLE);
            if (!subscription_status){
                rlSharedBottom.setVisibility(View.VISIBLE);
            }
        } else {
            cvShare.setVisibility(View.GONE);
        }

        if (subscription_status){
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

    /**
     * Android needs an empty constructor so it can re-create the fragment; arguments go through
     * newInstance.
     */
    public Frg_Dictionary_Words() {
    }

    /**
     * param1 becomes product_uuid and param2 the word type; a non-zero param2 also hides the
     * toolbar in onCreateView.
     */
    public static Frg_Dictionary_Words newInstance(String param1, int param2) {
        Frg_Dictionary_Words fragment = new Frg_Dictionary_Words();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nested scrolling is off because the list sits inside the NestedScrollView, and that view's
     * scroll listener drives paging. Bookmark taps from the adapter are sent to bookmarkClicked.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_Dictionary_Voice_Online(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        adapter.setInterfaceAdapter(Frg_Dictionary_Words.this::bookmarkClicked);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // type_word is read here but read again in onCreateView, which decides its final value.
        if (getArguments() != null) {
            product_uuid = getArguments().getString(ARG_PARAM1, "");
            type_word = getArguments().getInt(ARG_PARAM2, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_words, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_dictionary_words(Frg_Dictionary_Words.this);
        ButterKnife.bind(this, v);
        continst = requireActivity();

        // The title and the optional search text come from the host activity's intent, not from
        // the fragment arguments.
        tvTitle.setText(continst.getIntent().getStringExtra("title"));


        if (continst.getIntent().getStringExtra("text") != null) {
            edtSearch.setText(continst.getIntent().getStringExtra("text"));
        }

        type_page = continst.getIntent().getStringExtra("type_page");
        // Null becomes empty so that the equals checks below don't throw when the extra is
        // missing.
        if (type_page == null)
            type_page = "";
        if (type_page.equals("bookmark")) {
            tvTitle.setText(String.format("علاقه مندی %s", tvTitle.getText().toString()));
        }

        // An argument of 1 hides the toolbar and ends as 4. An argument of 0 falls back to the
        // intent's type_word, keeps the toolbar, and ends as 4 only if that extra is 1. For
        // example, an intent value of 2 gives 5.
        type_word = getArguments() != null ? getArguments().getInt(ARG_PARAM2, 0) : 0;
        if (type_word == 0) {
            type_word = continst.getIntent().getIntExtra("type_word", 0);
        } else
            layout_toolbar.setVisibility(View.GONE);
        type_word = type_word == 1 ? 4 : 5;

        // The preferences and the presenter must exist before createAdapter and initi_list, since
        // both use them.
        sharedPreference = new ClsSharedPreference(continst);
        actPresenter = new Act_Dictionary_WordsPresenter(retrofitApiInterface, this, this);
        createAdapter();
        initi_list();

        llSearchContainer.setVisibility(View.VISIBLE);

        // This decision replaces the one just above it: the search bar stays only in bookmark
        // mode.
        if (type_page.equals("bookmark")) {
            llSearchContainer.setVisibility(View.VISIBLE);
        } else {
            llSearchContainer.setVisibility(View.GONE);
        }


        edtSearch.setOnEditorActionListener(this::searchEditorAction);


        return v;
    }

    // 3 is the search IME action
    private boolean searchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; other actions return false so the default
        // editor handling still runs.
        if (actionId == 3) {
            initi_list();
            return true;
        }

        return false;
    }


    /**
     * Lets the host set a keyword and reload from page 1 without the user typing.
     */
    public void doSearch(String keyword) {
        edtSearch.setText(keyword);
        initi_list();
    }


    public void initi_list() {
        // Swapping in a new empty list drops earlier pages; the adapter keeps showing the old rows
        // until Get_List calls setData with this list.
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection(continst)) {
            listinfo = new ArrayList<>();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            actPresenter.getData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, edtSearch.getText().toString(), type_page, type_word, current_paging, 0);
            // The scroll listener is set again on each online reload. When offline, only the
            // no-wifi overlay is shown and no request is made.
            nested.setOnScrollChangeListener(this::listScrolled);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends the opposite of the row's current flag (1 becomes 0, anything else becomes 1). The row
     * itself changes only when Get_ListBookmark reports the server's value.
     */
    private void bookmarkClicked(int position, Obj_words obj_games) {
        actPresenter.setBookmark(sharedPreference.get_api_token(), sharedPreference.get_uuid(), obj_games.getId(), obj_games.getIs_bookmark() == 1 ? 0 : 1, 0);
    }

    private void listScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Bottom of the scroll is reached when scrollY equals the content height minus the
        // viewport height. For example, content of 3000 and a viewport of 1200 fire this at
        // scrollY 1800.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            if (mHaveMoreDataToLoad) {
                mHaveMoreDataToLoad = false;
                current_paging++;
                actPresenter.getData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, edtSearch.getText().toString(), type_page, type_word, current_paging, 0);
            }
        }
    }

    /**
     * Gives the adapter the whole accumulated list and redraws every row.
     */
    private void updateView() {
        adapter.setData(listinfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Later pages show only the small progress view, so rows already loaded stay visible.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    @Override
    public void Get_List(Ser_Words getData) {
        try {
            // Any successful list load resets both purchase flags in preferences.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            // Appends to listinfo, so page 2 follows page 1's rows in the adapter.
            listinfo.addAll(getData.getData());
            updateView();
            // More pages are expected only on a full page. With perPage 20, 20 items set the flag
            // and 7 items clear it, which stops paging.
            if (getData.getData().size() == getData.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if the block above threw, so the subscription card still follows the latest
        // response.
        subscription_status = getData.isSubscription_status();
        subscription_message = getData.getSubscription_message();
        initSubscriptionSection();
    }


    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry overlay reloads from page 1 when tapped.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Words getData) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Marks the shared player as online while the fragment is visible; onPause removes the
        // player provider.
        Global.getPlayerProvider(continst).setOnlinePlayer(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        Global.playerProviderRemove();
        super.onPause();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_logout) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * The id parameter is compared with each row's getId; every matching row changes its loading
     * state and is redrawn alone.
     */
    @Override
    public void showWaitBookmark(int uuid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (uuid == adapter.getData().get(i).getId()) {
                adapter.getData().get(i).setIs_loading_bookmark(true);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void removeWaitBookmark(int uuid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (uuid == adapter.getData().get(i).getId()) {
                adapter.getData().get(i).setIs_loading_bookmark(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Stores the bookmark value the server returned instead of assuming the toggle worked.
     */
    @Override
    public void Get_ListBookmark(int uuid, Ser_Submit ser_submit) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (uuid == adapter.getData().get(i).getId()) {
                adapter.getData().get(i).setIs_bookmark(ser_submit.getBookmark());
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onFailureBookmark(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureBookmark(Ser_Submit ser_submit) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }


    /**
     * EventBus delivers this on the main thread, and only PlayerEvent is handled. The playing row
     * is the one whose decrypted online path equals the voice link saved in preferences; rows with
     * a null path are never touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof PlayerEvent) {
            PlayerEvent playerEvent = (PlayerEvent) event;
            Log.i("PlayerEvent", "onMessageEvent: " + playerEvent.getType());
            if (playerEvent.getType().equals("player_prepare")) {
                // Prepare resets playback state on every other row with a path and sets the
                // playing row's loading flag from isPrepareLoading, then redraws the whole list.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getOnline_pathDecrypte() != null && !listinfo.get(i).getOnline_pathDecrypte().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).setShowIconPause(false);
                        listinfo.get(i).setLoadingPlayer(false);
                        listinfo.get(i).setCurrentTime(0);
                    }

                    if (listinfo.get(i).getOnline_pathDecrypte() != null && listinfo.get(i).getOnline_pathDecrypte().equals(sharedPreference.getLinkVoiceComment())) {
                        if (playerEvent.isPrepareLoading()) {
                            listinfo.get(i).setLoadingPlayer(true);
                        } else {
                            listinfo.get(i).setLoadingPlayer(false);
                        }

                    }

                }
                updateView();
            } else if (playerEvent.getType().equals("player_info")) {
                // Progress updates copy the current and total times into the playing row and
                // refresh it through setDataToLastPlayer instead of redrawing the whole list.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getOnline_pathDecrypte() != null && listinfo.get(i).getOnline_pathDecrypte().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).setCurrentTime((int)playerEvent.getCurrentTime());
                        listinfo.get(i).setTotalTime((int)playerEvent.getTotalTime());
                        adapter.setData(listinfo);
                        adapter.setDataToLastPlayer();
                    }
                }
            } else if (playerEvent.getType().equals("player_status_icon")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getOnline_pathDecrypte() != null && listinfo.get(i).getOnline_pathDecrypte().equals(sharedPreference.getLinkVoiceComment())) {
                        // Only "icon_play" hides the pause icon; any other icon value shows it.
                        if (playerEvent.getIcon().equals("icon_play")) {
                            listinfo.get(i).setShowIconPause(false);
                        } else {
                            listinfo.get(i).setShowIconPause(true);
                        }
                        adapter.setData(listinfo);
                        adapter.setDataToLastPlayer();
                    }
                }
            } else if (playerEvent.getType().equals("player_stoped")) {
                // Stop resets the playing row's icon, loading flag and time to 0, then redraws the
                // whole list.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getOnline_pathDecrypte() != null && listinfo.get(i).getOnline_pathDecrypte().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).setShowIconPause(false);
                        listinfo.get(i).setLoadingPlayer(false);
                        listinfo.get(i).setCurrentTime(0);
                    }
                }
                adapter.setData(listinfo);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
