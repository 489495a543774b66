/*
 * Shows a single hashtag post, fetched by the uuid passed in the "message_uuid" extra. onCreate
 * injects the API interface, binds the views, builds the presenter and calls initiList, which asks
 * the presenter for the post only when a network is available. The presenter answers through the
 * view callbacks. showWait and removeWait toggle the loading, no-network and retry overlays,
 * Response adds a fragment chosen by the post's file, and the failure callbacks toast and show the
 * retry overlay. The logout callbacks clear the stored session and restart at Splash in a fresh
 * task.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVideoAndImagePostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVoicePostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements both view interfaces so one presenter can report post results and logout results to
 * the same screen.
 */
public class Act_Single_post_Hashtag extends AppCompatActivity implements SinglePostHashtagView, UnauthorizedView {
    /**
     * Set to this in onCreate; every intent, toast, dialog and system-service lookup below goes
     * through it, so none of them work before onCreate runs.
     */
    public Context context;
    /**
     * Filled by inject_Single_Post_Hashtag in onCreate, which must run before the presenter is
     * built because the presenter receives this reference.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.fl_single_post_hashtag)
    public FrameLayout frameLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public ClsSharedPreference sharedPreference;
    private SinglePostHashtagPresenter singlePostHashtagPresenter;
    private String message_uuid;
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private FragmentManager fragmentManager;
    private boolean first_loading = true;
    private int per_param = 10;
    /**
     * Written by dialog_stopservice and read inside the OK listener at click time, so the listener
     * sees the latest value.
     */
    public String mediaType;
    private boolean isplaying;
    private Dialog_Custom Dialog_CustomeInst;


    /**
     * Asks the user to confirm stopping playback. OK pauses PlayerService when it is running, then
     * opens a player chosen by mediaType. "voice" opens Dialog_Play_Voice, "video_online" and
     * "video" open Act_VideoPlayer, and any other value only pauses. Cancel just dismisses.
     */
    private void dialog_stopservice(String mediaTypePlayed, String filename) {
        mediaType = mediaTypePlayed;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static getter to reach the dialog instance built below.
                getDialogCustom(Act_Single_post_Hashtag.this).dismiss();
                // Sends the pause action only to a running service, since startService would
                // otherwise create the service just to pause it.
                if (isServiceRunning(Act_Single_post_Hashtag.this, PlayerService.class)) {
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    context.startService(intent);
                }
                if (mediaType.equals("voice")) {
                    Intent intent = new Intent(context, Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    context.startActivity(intent);
                } else if (mediaType.equals("video_online")) {
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    // Online video gets the stored file URL base prepended. For example, filename
                    // "a.mp4" becomes get_file_url() followed by "a.mp4", while the "video" branch
                    // passes the filename unchanged.
                    intent.putExtra("file_name", sharedPreference.get_file_url() + filename);
                    intent.putExtra("type", "online");
                    context.startActivity(intent);
                } else if (mediaType.equals("video")) {
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    intent.putExtra("file_name", filename);
                    intent.putExtra("type", "channel");
                    context.startActivity(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustom(Act_Single_post_Hashtag.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    public static Dialog_Custom getDialogCustom(Act_Single_post_Hashtag instance) {
        return instance.Dialog_CustomeInst;
    }

    public static boolean isServiceRunning(Act_Single_post_Hashtag instance, Class serviceClass) {
        return instance.isMyServiceRunning(serviceClass);

    }

    /**
     * Compares the fully qualified class name against every running service the ActivityManager
     * reports. Integer.MAX_VALUE asks for the whole list; from Android 8 on, that list holds only
     * this app's own services, which still covers PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Server confirmed logout. NEW_TASK with CLEAR_TASK drops the back stack so Back cannot return
     * to this screen with a cleared session.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the fragment from the post's file. A null path means a text post, type 0 or 1 uses the
     * video-and-image fragment, and type 2 uses the voice fragment. For example, a non-null path
     * with type 1 shows the video-and-image fragment.
     */
    @Override
    public void Response(Ser_Single_Post_Channel ser_message_hashtag) {
        Fragment fragment = null;

        if (ser_message_hashtag.getData().getFile().getPath() == null) {
            fragment = new Fragment_SingleTextPostHashtag();
            ((Fragment_SingleTextPostHashtag) fragment).setMessage(ser_message_hashtag.getData());
        } else if (ser_message_hashtag.getData().getFile().getType() == 0) {
            fragment = new Fragment_SingleVideoAndImagePostHashtag();
            ((Fragment_SingleVideoAndImagePostHashtag) fragment).setMessage(ser_message_hashtag.getData());
        } else if (ser_message_hashtag.getData().getFile().getType() == 1) {
            fragment = new Fragment_SingleVideoAndImagePostHashtag();
            ((Fragment_SingleVideoAndImagePostHashtag) fragment).setMessage(ser_message_hashtag.getData());
        } else if (ser_message_hashtag.getData().getFile().getType() == 2) {
            fragment = new Fragment_SingleVoicePostHashtag();
            ((Fragment_SingleVoicePostHashtag) fragment).setMessage(ser_message_hashtag.getData());
        } else {
            // unknown file type: nothing to show
            return;
        }
        // Uses add rather than replace, so a second Response stacks another fragment in the same
        // container.
        fragmentManager.beginTransaction().add(R.id.fl_single_post_hashtag, fragment).commit();
    }

    /**
     * Starts the server logout, then without waiting clears the session, restarts at Splash and
     * finishes this activity. The later logout callbacks run logoutUser again on an already
     * cleared session.
     */
    @Override
    public void SetLogOut() {
        // Logout takes uuid before token, the reverse of GetSinglePost's argument order.
        singlePostHashtagPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Wraps the base context so views inflated by this activity pass through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Without a network it only shows the no-network overlay and sends no request; nothing here
     * retries on its own.
     */
    public void initiList() {
        if (Global.NetworkConnection(context)) {
            singlePostHashtagPresenter.GetSinglePost(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    /**
     * Order matters: the layout must be set before binding, injection before the presenter takes
     * apiInterface, and context and sharedPreference before initiList reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_post);
        ((Global) getApplication()).getGitHubComponent().inject_Single_Post_Hashtag(Act_Single_post_Hashtag.this);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        singlePostHashtagPresenter = new SinglePostHashtagPresenter(apiInterface, Act_Single_post_Hashtag.this, context);
        message_uuid = getIntent().getStringExtra("message_uuid");
        fragmentManager = getSupportFragmentManager();
        tvTitle.setText(getResources().getString(R.string.hashtag_result));
        initiList();
    }

    /**
     * The request itself failed, so the retry overlay is shown over whatever loading state
     * remains.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    /**
     * The server answered but reported a failure; the response object is not read.
     */
    @Override
    public void onServerFailure(Ser_Single_Post_Channel ser_message_hashtag) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides all three overlays, leaving the fragment container visible.
     */
    @Override
    public void removeWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Logout progress changes nothing on screen.
     */
    @Override
    public void removeWait_logout() {

    }

    /**
     * Shows only the loading overlay, hiding no-network and retry so that just one overlay is up.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }
}
