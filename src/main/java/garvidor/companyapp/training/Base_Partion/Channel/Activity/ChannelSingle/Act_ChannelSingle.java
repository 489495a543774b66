/*
 * Shows one channel's posts, identified by the "uuid" intent extra, as a paged list. The list is
 * fetched through Single_ChannelPresenter, which reports back through the view callbacks
 * (showWait, Response, onFailure and the logout and like/dislike variants). The activity owns the
 * shared state: listinfo accumulates the posts of every page, and current_paging with
 * mHaveMoreDataToLoad drives both the endless-scroll requests and how each response is shown. Each
 * response also inserts or updates the channel in the local DbAdapter database. Votes, a bio
 * fragment over the list, and EventBus PlayerEvent messages update the rows in place, and the row
 * being played is matched by its file path.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Fragments.Frg_ChannelBio;
import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's view for the list and logout callbacks, and as the adapter's click
 * listener for vote taps.
 */
public class Act_ChannelSingle extends BaseActivity implements Single_ChannelView, UnauthorizedView, Adapter_Single_Channel.onClick {

    /**
     * Holds the activity itself and is used as the context for every helper, dialog and Glide
     * request.
     */
    private Context contInst;

    /*and  declare presenter with view*/
    private Single_ChannelPresenter all_channelPresenter;

    /*
    butterknife
      *  declare variable
      * */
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
    @BindView(R.id.tv_count_member)
    public TextView tv_count_member;
    @BindView(R.id.iv_channel_picture)
    public ImageView iv_channel_picture;


    /**
     * Shared with the EndlessRecyclerOnScrollListener created in initi_list, so that listener
     * watches the same layout the list uses.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * One-based page number of the last requested page. showWait checks for 1 to choose between
     * the full-screen loader and the small bottom spinner.
     */
    private int current_paging = 1;
    /**
     * Set from each Response, to true when the page came back full. Response also reads the
     * previous value before updating it, to decide between attaching the adapter and only
     * refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Adapter_Single_Channel adapter;
    /**
     * Posts from all loaded pages in order. OnclickLikeDislike replaces it with the list the
     * adapter passes in.
     */
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * A single instance is reused. Each Response pushes the latest channel description into it
     * before it is shown.
     */
    private Frg_ChannelBio frg_bio;
    private FragmentManager fragmentManager;


    /*keys*/
    public int requestCode = 1;
    /**
     * Taken from the "uuid" extra and sent with every list request. It is null if the extra is
     * absent.
     */
    public String channelUuid;

    /*db*/
    private DbAdapter dbAdapter;

    /*
    * Retrofit call
    * */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * These three fields hold the row from the latest vote click, so the like/dislike callbacks
     * know which model and views to update. A newer click overwrites them.
     */
    private int position;
    private RelativeLayout rl_like;
    private AVLoadingIndicatorView pb_like;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_single);
        contInst = this;
        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout.
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);
        fragmentManager = getSupportFragmentManager();
        frg_bio = new Frg_ChannelBio();

        //inject / start presenter
        ((Global) getApplication()).getGitHubComponent().inject_channel_single(this);
        all_channelPresenter = new Single_ChannelPresenter(retrofitApiInterface, this, this);

        //getIntent Key
        channelUuid = getIntent().getStringExtra("uuid");
        sharedPreference.setReload(true);

        // Permissions are only requested when Global.checkEnvoirmentHide is true. The storage pair
        // is dropped when Global.checkNotNeedPermissionStorage says it is not needed, which leaves
        // only WAKE_LOCK.
        if (Global.checkEnvoirmentHide(contInst)) {
            String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WAKE_LOCK};

            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{WAKE_LOCK};
            }

            // The request is only made when at least one permission is missing. Its result is not
            // awaited, so the list still loads below.
            if (!hasPermissions(contInst, permissions)) {
                ActivityCompat.requestPermissions((Activity) contInst, permissions, requestCode);
            }
        }

        // Must run before initi_list, which uses listinfo, adapter and mLayoutManager created
        // there.
        create_adapter();
        initi_list();


    }

    /**
     * Builds the adapter and list state but does not attach the adapter. Response attaches it on
     * the first page.
     */
    private void create_adapter() {

        dbAdapter = new DbAdapter(contInst);

        adapter = new Adapter_Single_Channel(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // With reverse layout, item 0 is drawn at the bottom and later items stack upward.
        mLayoutManager.setReverseLayout(true);


        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);


    }


    /**
     * Returns false at the first permission that is not granted. It returns true when the array is
     * empty or when context or permissions is null, because no check is made then.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /*
     * RLNowifi Retry Btn
     * */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        // Both the retry and no-connection buttons restart loading from page one.
        initi_list();
    }

    /**
     * Without a connection, only the no-wifi layout is shown and the current list and paging are
     * left as they are.
     */
    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // The reset must come before the request: showWait needs page 1 to show the
            // full-screen loader, and Response needs the flag false to attach the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            adapter.notifyDataSetChanged();

            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, 1, 0);
            // Removing old listeners keeps retries from stacking several listeners, each of which
            // would advance current_paging on one scroll.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page number advances on every load-more call, even when no request
                    // follows. For example, after a short page 2, later scrolls move it to 3, 4
                    // and so on without fetching.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, current_paging, 0);
                    }


                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On page 1, the whole list is hidden behind rlLoading. On later pages, the list stays visible
     * and only the bottom spinner pvloadingbt appears.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    /**
     * Shows the retry view so the user can call initi_list again.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Appends the page to listinfo and gives the adapter the whole accumulated list, the screen
     * size and the channel title.
     */
    @Override
    public void Response(Ser_Single_Channel response) {
        tv_count_member.setText("تعداد اعضا: " + response.getUserCount() + " نفر");
        listinfo.addAll(response.getPosts());
        adapter.setData(listinfo, Global.getSizeScreen(contInst), response.getTitle());
        tv_title.setText(response.getTitle());
        frg_bio.setDecription(response.getDescription());
        // The image URL is the stored file base URL joined with the channel file path. It is
        // cropped to a circle and cached on disk in all forms.
        Glide.with(contInst).load(sharedPreference.get_file_url() + response.getFile().getPath()).placeholder(R.drawable.ic_user_placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_channel_picture);
        // Checked after appending, so the empty message appears only when no page has returned any
        // post.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);

        }

        // Reads the flag from the previous response, before it is updated below. The first page
        // (false) attaches the adapter, and later pages, which are only requested while the flag
        // is true, just refresh it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        adapter.setListener(this);
        // A full page means another may follow. With perPage 20, a page of 20 sets true and a page
        // of 7 sets false. If the last page holds exactly 20, one more request returns 0 posts and
        // clears the flag.
        if (response.getPosts().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;

        } else {
            mHaveMoreDataToLoad = false;

        }


        // Runs on every page response: it updates the stored channel's last message when the uuid
        // already exists, or inserts the whole response otherwise.
        dbAdapter.open();
        if (dbAdapter.getExistedChannel(response.getUuid())) {
            dbAdapter.UPDATE_Channel(response.getUuid(), response.getLast_update_message());
        } else {
            Ser_Single_Channel item = new Ser_Single_Channel();
            dbAdapter.INSERT_Channel(response);
        }
        dbAdapter.close();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * All three logout outcomes (request failure, success and server failure) clear the stored
     * session and restart at Splash with the task cleared.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {


        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Single_Channel response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Sends the logout request, then clears the session and restarts at Splash right away without
     * waiting for the reply. The logout callbacks above repeat the same clearing when the reply
     * arrives.
     */
    @Override
    public void SetLogOut() {
        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();


    }

    /**
     * Confirming the sign-in dialog opens the login screen, and this activity stays underneath.
     */
    private void onOkDialogClick(View view) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(contInst, Act_Login.class));
    }

    private void onCancelDialogClick(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * A new dialog is built on each call and kept in a field, so both click handlers can dismiss
     * it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, this::onOkDialogClick, this::onCancelDialogClick);

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @Override
    public void OnclickLikeDislike(int position, List<Obj_Message> listinfo, RelativeLayout rl_like, AVLoadingIndicatorView pb_like,  int status) {
        this.position = position;
        this.listinfo = listinfo;
        this.rl_like = rl_like;
        this.pb_like = pb_like;
        if (Global.NetworkConnection(contInst)) {
            if (sharedPreference.isLoggedIn()) {
                // Sends the clicked post's uuid and the requested status. The other arguments are
                // passed to the presenter as shown.
                all_channelPresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), status, 0);
            } else {
                showdialogin();
            }
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Depends on pb_like and rl_like having been set by OnclickLikeDislike. It swaps the row's
     * vote area for its spinner.
     */
    @Override
    public void showWait_like_dislike() {
        pb_like.setVisibility(View.VISIBLE);
        rl_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_like_dislike() {
        pb_like.setVisibility(View.GONE);
        rl_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_like_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    /**
     * Copies the server's vote state and both counts into the stored row, then redraws the whole
     * list.
     */
    @Override
    public void submit_like_dislike(Ser_Vote response) {
        listinfo.get(position).setVote_status(response.getVote());
        listinfo.get(position).setLikes_count(response.getLikes_count());
        listinfo.get(position).setDisLikes_count(response.getDisLikes_count());

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }


    /************bio
     * */

    @OnClick(R.id.cl_bio_clickable)
    public void cl_bio_clickable() {
        // Places the shared bio fragment in fl_channel_single over the list. Both back paths
        // remove it before leaving.
        fragmentManager.beginTransaction().replace(R.id.fl_channel_single, frg_bio).commit();
    }

    /**
     * The toolbar back button closes the bio fragment if it is showing, or finishes otherwise. In
     * that case onDestroy handles player cleanup.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        if (frg_bio.isVisible()) {
            fragmentManager.beginTransaction().remove(frg_bio).commit();
        }else{
            finish();

        }

    }

    /**
     * The system back button works the same way, but it also removes the player provider before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (frg_bio.isVisible()) {
            fragmentManager.beginTransaction().remove(frg_bio).commit();
        }else{
            Global.playerProviderRemove();
            super.onBackPressed();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof PlayerEvent) {
            PlayerEvent playerEvent = (PlayerEvent) object;
            Log.i("PlayerEvent", "onMessageEvent: " + playerEvent.getType());
            // On prepare, every other row with a path is reset (pause icon off, loading off, time
            // 0), and the matching row shows loading while the event reports preparing.
            if (playerEvent.getType().equals("player_prepare")) {

                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && !listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setShowIconPause(false);
                        listinfo.get(i).getFile().setLoadingPlayer(false);
                        listinfo.get(i).getFile().setCurrentTime(0);
                    }

                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        if (playerEvent.isPrepareLoading()) {
                            listinfo.get(i).getFile().setLoadingPlayer(true);
                        } else {
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                        }
                    }
                }


            } else if (playerEvent.getType().equals("player_info")) {
                // Progress updates store the current and formatted total time on the playing row
                // and refresh only that player through setDataToLastPlayer. The early return skips
                // the full list refresh.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {

                        listinfo.get(i).getFile().setCurrentTime((int) playerEvent.getCurrentTime());
                        listinfo.get(i).getFile().setTime(Adapter_Single_Channel.convertMillisecondsToTimeFormated(playerEvent.getTotalTime()));
                        adapter.setData(listinfo, Global.getSizeScreen(contInst), tv_title.getText().toString());
                        adapter.setDataToLastPlayer();
                    }
                }
                return;
            } else if (playerEvent.getType().equals("player_status_icon")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        // "icon_play" means playback is paused, so the play icon shows. Any other
                        // icon value shows pause.
                        if (playerEvent.getIcon().equals("icon_play")) {
                            listinfo.get(i).getFile().setShowIconPause(false);

                        } else {
                            listinfo.get(i).getFile().setShowIconPause(true);

                        }
                        adapter.setData(listinfo, Global.getSizeScreen(contInst), tv_title.getText().toString());
                        adapter.setDataToLastPlayer();

                    }

                }
                return;

            } else if (playerEvent.getType().equals("player_stoped")) {
                // When playback stops, the playing row is reset to play icon, not loading, time 0.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(i).getFile().setShowIconPause(false);
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                            listinfo.get(i).getFile().setCurrentTime(0);
                        }
                    }


                }
            } else {
                // Unknown event types change nothing.
                return;
            }
            // Only the prepare and stop branches reach this point, so a full refresh redraws the
            // rows they reset.
            adapter.setData(listinfo, Global.getSizeScreen(contInst), tv_title.getText().toString());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, so row state changed while the activity was in the
        // background, such as player flags, is shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Removes the player provider on every destroy, including when the toolbar back button
        // finishes the activity.
        Global.playerProviderRemove();
        super.onDestroy();

    }

}
