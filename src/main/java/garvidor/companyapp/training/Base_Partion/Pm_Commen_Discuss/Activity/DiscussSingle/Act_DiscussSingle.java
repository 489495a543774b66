/*
 * Shows one discussion question with its admin answer, and lets the reader like or dislike the
 * question and open any attached image, video or voice clip. On creation the activity binds its
 * views, receives its API interface by injection, and builds a DiscussSinglePresenter that gets
 * this activity as both its result view and its unauthorized view. It then asks the presenter for
 * the question named by the "message_uuid" extra. The presenter reports back through the show and
 * remove wait callbacks, Response or a failure callback, and vote replies arrive in submit_vote or
 * submit_dislike. Response stores the asker's uuid and attachment path in fields that the click
 * handlers read later, so voting and the voice button depend on an earlier successful load.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the view for DiscussSinglePresenter: its callbacks toggle views or navigate, and
 * network requests go through the presenter.
 */
public class Act_DiscussSingle extends AppCompatActivity implements DiscussSingleView, UnauthorizedView {


    /**
     * Filled by the injection call in onCreate, which must run before the presenter is built
     * because the presenter receives this interface.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Views for the question author's part of the screen: avatar, name, date, text, vote counters,
     * the colour strip chosen from img_color, and the image or video button and the voice button.
     */
    @BindView(R.id.iv_user_image)
    public ImageView iv_user_image;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_date_question_user)
    public TextView tv_date_question_user;
    @BindView(R.id.tv_content_question_user)
    public TextView tv_content_question_user;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.v_color)
    public View v_color;
    @BindView(R.id.tv_play_video_user)
    public TextView tv_play_video_user;
    @BindView(R.id.cl_play_video_user)
    public ConstraintLayout cl_play_video_user;
    @BindView(R.id.cl_play_voice_user)
    public ConstraintLayout cl_play_voice_user;
    @BindView(R.id.cl_play_voice_userclick)
    public ConstraintLayout cl_play_voice_userclick;

    /**
     * Views for the admin answer card; rl_item wraps the card and is hidden when the response has
     * no answer uuid.
     */
    @BindView(R.id.iv_admin)
    public ImageView iv_admin;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_play_video_admin)
    public TextView tv_play_video_admin;
    @BindView(R.id.cl_play_video_admin)
    public ConstraintLayout cl_play_video_admin;
    @BindView(R.id.cl_play_video_adminclick)
    public ConstraintLayout cl_play_video_adminclick;
    @BindView(R.id.cl_play_voice_admin)
    public ConstraintLayout cl_play_voice_admin;
    @BindView(R.id.cl_play_voice_adminclick)
    public ConstraintLayout cl_play_voice_adminclick;
    /**
     * Spinners shown in place of the like and dislike counters while a vote request is pending.
     */
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    /**
     * sv_Main, rlNoWifi, rlLoading and rlRetry are the screen states switched by showWait,
     * removeWait, the failure callbacks and the no-network branches.
     */
    @BindView(R.id.sv_Main)
    public ScrollView sv_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.ll_admin_answer)
    public LinearLayout ll_admin_answer;
    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;


    private Context contInst;
    /**
     * Uuid of the question to show, read from the "message_uuid" intent extra and sent with the
     * load request and both vote requests.
     */
    private String messageTitle_uuid;
    /**
     * Confirmation dialog built by showdialog_stop, kept in a field so its own button listeners
     * can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private int like_status;
    private Adapter_Answer adapter_answer;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    private DiscussSinglePresenter presenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Server path of the answer's attachment, recorded by Response.
     */
    private String path_file_admin;
    /**
     * Full video URL (stored file base URL plus path), built in a click listener just before the
     * video player is launched.
     */
    private String token_file;
    /**
     * Server path of the question's attachment, recorded by Response and used by the voice button
     * handler and by the stop-player dialog to build the voice URL.
     */
    private String path_file_user;
    /**
     * Full voice URL built in the voice click listeners and copied into shared preferences for
     * Dialog_Play_Voice.
     */
    private String link_voice;
    /**
     * Colour index from the "img_color" extra; setsize maps 0, 1 and 2 to a blue, green and red
     * strip, and any other value leaves the strip's layout background unchanged.
     */
    private int img_color;
    /**
     * Uuid of the question's author, set by Response; the vote handlers compare it with the
     * signed-in uuid to block voting on one's own question. It stays null until a response
     * arrives.
     */
    private String token_user;


    /**
     * Starts the question load when Global reports a connection; otherwise it only reveals the
     * no-network panel. It runs on creation and again from the status and retry taps.
     */
    public void initi_view() {
        if (Global.NetworkConnection(contInst)) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The back arrow behaves like the system back button.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        // Binding must come after setContentView so the @BindView fields, including tv_title
        // declared further down, resolve against this layout.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_question(Act_DiscussSingle.this);
        // contInst must be set before ClsSharedPreference is created and before any later helper
        // call that receives it.
        contInst = this;
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter takes retrofitApi, so the injection call just above must come first; this
        // activity is passed both as its result view and as its unauthorized view.
        presenter = new DiscussSinglePresenter(retrofitApi, this, this);
        tv_title.setText("نمایش سوال");
        // Defaults to 0, which gives the blue strip, when the caller sends no colour.
        img_color = getIntent().getIntExtra("img_color", 0);
        // setsize needs img_color and the bound views, so it runs after both are ready and before
        // the first load.
        setsize();
        initi_view();

    }

    /**
     * Failure of the main load: shows the retry panel so a tap can call initi_view again. A fixed
     * string resource is shown instead of the passed message.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed like only shows a toast; the counters keep their previous values.
     */
    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Even when the logout request fails, the local session ends: stored user data is cleared and
     * Splash becomes the root of a new task, so back cannot return here.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The server answered the load with an error body; the retry panel is offered, as for a
     * network failure.
     */
    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same local cleanup and restart at Splash as the other logout outcomes.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches from the loading overlay to the content and hides both error panels.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Restores the like counter; the counter was made INVISIBLE rather than GONE while waiting, so
     * its space stayed reserved and the row does not shift.
     */
    @Override
    public void removeWaitLike() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Hides the content and both error panels behind the loading overlay.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWaitLike() {
        progress_like.setVisibility(View.VISIBLE);
        tv_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_dislike() {
        progress_dislike.setVisibility(View.VISIBLE);
        tv_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Applies a dislike reply: vote -1 means the dislike is now active, so it turns red and the
     * like is reset to neutral. Any other vote resets only the dislike styling and leaves the like
     * styling as it was. For example, a reply with vote 0, 3 likes and 1 dislike gives a grey
     * dislike and the texts 3 and 1.
     */
    @Override
    public void submit_dislike(Ser_Vote body) {
        // Sets the reload flag in shared preferences after each successful vote reply.
        sharedPreference.setReload(true);
        if (body.getVote() == -1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.text_secondery));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_dislike.setText(body.getDisLikes_count() + "");
            tv_like.setText(body.getLikes_count() + "");
        } else {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.text_secondery));
            tv_dislike.setText(body.getDisLikes_count() + "");
            tv_like.setText(body.getLikes_count() + "");
        }
    }

    /**
     * Mirror of submit_dislike: vote 1 turns the like green and resets the dislike; any other vote
     * resets the like and leaves the dislike styling untouched. Both counts always come from the
     * reply.
     */
    @Override
    public void submit_vote(Ser_Vote body) {
        sharedPreference.setReload(true);

        if (body.getVote()==1){

            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_like.setText(body.getLikes_count()+"");
            tv_dislike.setText(body.getDisLikes_count()+"");
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.text_secondery));

        }else{
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.text_secondery));
            tv_like.setText(body.getLikes_count()+"");
            tv_dislike.setText(body.getDisLikes_count()+"");
        }
    }

    /**
     * Successful logout reply: the same cleanup and restart as the failure paths.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation on this screen.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Reached through UnauthorizedView. Sends the logout request, then clears the session,
     * restarts at Splash and finishes without waiting for the result; the presenter's logout
     * callbacks may later repeat the same cleanup.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the screen from a loaded question. The question's attachment type picks the button: 0
     * with a path opens the image viewer, 1 the video player, 2 the voice dialog. Any other type,
     * and type 0 with a null path, hides both buttons. The listeners capture body, so paths are
     * read from this response at tap time.
     */
    @Override
    public void Response(Ser_Message_Deatil_Disscuss body) {

        if (body.getData().getFile().getType() == 0 && body.getData().getFile().getPath() != null) {

            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);
            tv_play_video_user.setText("نمایش تصویر");
            cl_play_video_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-item list starting at index 0, and the path is passed
                    // as received, without the file base URL.
                    Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 0);
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(body.getData().getFile().getPath());
                    intent.putStringArrayListExtra("img_url", list);
                    Act_DiscussSingle.getContext(Act_DiscussSingle.this).startActivity(intent);
                }
            });
        } else if (body.getData().getFile().getType() == 1) {
            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);

            cl_play_video_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video URL is rebuilt at tap time by prefixing the stored file base URL,
                    // then handed to the player as an online source.
                    token_file = Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).get_file_url() + body.getData().getFile().getPath();
                    Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", Act_DiscussSingle.getTokenFile(Act_DiscussSingle.this));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                }
            });


        } else if (body.getData().getFile().getType() != 2) {
            // Reached for any type other than 0, 1 or 2, and for type 0 without a path.
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.GONE);

        } else {
            // Type 2, voice. This listener opens the voice dialog directly, while the separately
            // bound cl_play_voice_userclick handler first checks whether PlayerService is running.
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    link_voice = Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).get_file_url() + body.getData().getFile().getPath();
                    // Dialog_Play_Voice is started with no extras, so the URL goes through shared
                    // preferences and must be written before startActivity.
                    Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).setLinkVoiceComment(Act_DiscussSingle.getLinkVoice(Act_DiscussSingle.this));

                    Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Dialog_Play_Voice.class);
                    startActivity(intent);

                }
            });
        }

        // Kept for the self-vote check in OnclickLike and OnclickDisLike.
        token_user=body.getData().getUser().getUuid();
        // The current user's earlier vote: -1 shows dislike in red, 1 shows like in green, and any
        // other value shows both as neutral.
        if (body.getData().getVote_status() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.text_secondery));

        } else if (body.getData().getVote_status() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.text_secondery));

        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.text_secondery));
            tv_like.setTextColor(getResources().getColor(R.color.text_secondery));

        }

        // Counts are concatenated with an empty string because setText with an int would treat the
        // number as a string resource id.
        tv_dislike.setText(body.getData().getDisLikes_count() + "");
        tv_like.setText(body.getData().getLikes_count() + "");

        path_file_user = body.getData().getFile().getPath();
        // Skips the avatar load if the response arrives while the activity is finishing, since
        // Glide ties the request to this activity's lifecycle.
        if (!isFinishing()) {
            // Avatar URL is the stored file base URL plus the user's avatar path; the placeholder
            // shows while it loads.
            Glide.with(contInst).load(sharedPreference.get_file_url() + body.getData().getUser().getAvatar()).placeholder(R.drawable.ic_user_placeholder).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_user_image);
        }
        // First name and family name are joined by one space.
        tv_user_name.setText(body.getData().getUser().getName() + " " + body.getData().getUser().getFamily());
        tv_date_question_user.setText(body.getData().getCreated_at());
        tv_content_question_user.setText(body.getData().getDescription());

        // detail  admin


        if (!isFinishing()) {
            // The answer avatar is requested even when there is no answer; in that case the card
            // is hidden just below.
            Glide.with(contInst).
                    load(sharedPreference.get_file_url() + body.getData().getAnswer().getAvatar()).
                    placeholder(R.drawable.ic_user_placeholder).
                    circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).
                    dontAnimate().
                    into(iv_admin);
        }
        // A null answer uuid means there is no answer yet, so the whole card is hidden. Otherwise
        // the answer's file and description are read directly and must be present.
        if (body.getData().getAnswer().getUuid() == null) {
            rl_item.setVisibility(View.GONE);
        } else {
            path_file_admin = body.getData().getAnswer().getFile().getPath();
            tv_name.setText(body.getData().getAnswer().getFull_name());
            tv_date.setText(body.getData().getAnswer().getDate());
            // An empty description hides the text view, leaving name, date and attachment. The
            // other branch sets VISIBLE again because a retried load can call Response on views
            // already changed by an earlier reply.
            if (body.getData().getAnswer().getDescription().equals("")) {
                tv_content.setVisibility(View.GONE);

            } else {
                tv_content.setVisibility(View.VISIBLE);

                tv_content.setText(body.getData().getAnswer().getDescription());
            }


            // Same type rules as the question attachment, but the listeners go on the inner click
            // views rather than on the outer containers.
            if (body.getData().getAnswer().getFile().getType() == 0 && body.getData().getAnswer().getFile().getPath() != null) {

                cl_play_video_admin.setVisibility(View.VISIBLE);
                cl_play_voice_admin.setVisibility(View.GONE);
                tv_play_video_admin.setText("نمایش تصویر");
                cl_play_video_adminclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 0);
                        ArrayList<String> list = new ArrayList<String>();
                        list.add(body.getData().getAnswer().getFile().getPath());
                        intent.putStringArrayListExtra("img_url", list);
                        Act_DiscussSingle.getContext(Act_DiscussSingle.this).startActivity(intent);
                    }
                });
            } else if (body.getData().getAnswer().getFile().getType() == 1) {
                cl_play_video_admin.setVisibility(View.VISIBLE);
                cl_play_voice_admin.setVisibility(View.GONE);
                cl_play_video_adminclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same tap-time URL build as for the question video.
                        token_file = Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).get_file_url() + body.getData().getAnswer().getFile().getPath();
                        Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Act_VideoPlayer.class);
                        intent.putExtra("file_name", Act_DiscussSingle.getTokenFile(Act_DiscussSingle.this));
                        intent.putExtra("type", "online");
                        startActivity(intent);
                    }
                });
            } else if (body.getData().getAnswer().getFile().getType() != 2) {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.GONE);

            } else {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.VISIBLE);
                // Unlike the question's voice controls, the answer voice button does no
                // PlayerService check before opening the dialog.
                cl_play_voice_adminclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        link_voice = Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).get_file_url() + body.getData().getAnswer().getFile().getPath();
                        Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).setLinkVoiceComment(Act_DiscussSingle.getLinkVoice(Act_DiscussSingle.this));

                        Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Dialog_Play_Voice.class);
                        startActivity(intent);

                    }
                });
            }
        }
    }



    /**
     * Walks the running-service list from ActivityManager (no size limit requested) and matches
     * entries by fully qualified class name; it returns false when none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the user to close the running file player before the question's voice plays. Confirm
     * dismisses the dialog and, if PlayerService is still running at that moment, sends it the
     * stop action, stores the question voice URL and opens Dialog_Play_Voice; if the service has
     * already stopped, confirm only dismisses. Cancel only dismisses.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (checkServiceRunning(Act_DiscussSingle.this, PlayerService.class)) {
                    Intent stopintent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), PlayerService.class);
                    // Stopping is requested by delivering this action to PlayerService through
                    // startService rather than by calling stopService.
                    stopintent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(stopintent);
                    Intent intent = new Intent(Act_DiscussSingle.getContext(Act_DiscussSingle.this), Dialog_Play_Voice.class);
                    getSharedPreference(Act_DiscussSingle.this).setLinkVoiceComment(Act_DiscussSingle.getSharedPreference(Act_DiscussSingle.this).get_file_url() + Act_DiscussSingle.getPathFileUser(Act_DiscussSingle.this));
                    startActivity(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

            }
        });

        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * These static accessors let the anonymous listeners reach the activity's private fields and
     * methods through an explicit instance.
     */
    public static boolean checkServiceRunning(Act_DiscussSingle act_discussSingle, Class serviceClass) {
        return act_discussSingle.isMyServiceRunning(serviceClass);
    }

    public static Dialog_Custom getDialogCustom(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.Dialog_CustomeInst;
    }

    public static Context getContext(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.sharedPreference;
    }

    public static String getPathFileUser(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.path_file_user;
    }


    public static String getTokenFile(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.token_file;
    }

    public static String getLinkVoice(Act_DiscussSingle act_discussSingle) {
        return act_discussSingle.link_voice;
    }

    /**
     * The setters store the value and return it unchanged, so they can be used inside an
     * expression.
     */
    public static String setTokenFile(Act_DiscussSingle act_discussSingle, String s) {
        act_discussSingle.token_file = s;
        return s;
    }

    public static String setLinkVoice(Act_DiscussSingle act_discussSingle, String s) {
        act_discussSingle.link_voice = s;
        return s;
    }

    /**
     * Voice button for the question: it plays at once when PlayerService is not running, and
     * otherwise asks to stop the player first. It relies on path_file_user having been set by
     * Response.
     */
    @OnClick(R.id.cl_play_voice_userclick)
    public void cl_play_voice_userclick() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(intent);
        } else {
            showdialog_stop();

        }

    }

    /**
     * Both the status text and the retry panel rerun the initial load.
     */
    @OnClick({R.id.tv_status, R.id.rlRetry})
    public void tvAll_tryconnection(View view) {
        initi_view();
    }

    /**
     * Sends a like unless the question belongs to the signed-in user, in which case a toast
     * refuses it. With no network, only the no-network panel appears.
     */
    @OnClick(R.id.tv_like)
    public void OnclickLike() {
        if (!token_user.equals(sharedPreference.get_uuid())){
            if (Global.NetworkConnection(contInst)) {
                // Vote value 1 matches the like state that submit_vote checks in its reply.
                presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, 1, 0);

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        }else{
            Toast.makeText(contInst,"این امکان برای پرسش خود وجود ندارد.",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a dislike under the same self-vote and network checks as OnclickLike.
     */
    @OnClick(R.id.tv_dislike)
    public void OnclickDisLike() {
        if (!token_user.equals(sharedPreference.get_uuid())){

            if (Global.NetworkConnection(contInst)) {
                // Vote value -1 matches the dislike state that submit_dislike checks in its reply.
                presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, -1, 0);

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        }else{
            Toast.makeText(contInst,"این امکان برای پرسش خود وجود ندارد.",Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Picks the colour strip from img_color and sizes images and media buttons from
     * Global.getSizeScreen: avatars get an eighth of it and media buttons a quarter. For example,
     * if it returns 1080, both avatars become 135 by 135 and the four media buttons 270 wide, with
     * their heights left as laid out.
     */
    public void setsize() {
        if (img_color == 0) {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        } else if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        }


        // Layout params are fetched, changed and set back so that the view requests a new layout.
        ViewGroup.LayoutParams params = iv_user_image.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 8;
        params.height = Global.getSizeScreen(contInst) / 8;
        iv_user_image.setLayoutParams(params);

        ViewGroup.LayoutParams params_admin = iv_admin.getLayoutParams();
        params_admin.width = Global.getSizeScreen(contInst) / 8;
        params_admin.height = Global.getSizeScreen(contInst) / 8;
        iv_admin.setLayoutParams(params_admin);


        ViewGroup.LayoutParams cl_play_video_user_params = cl_play_video_user.getLayoutParams();
        cl_play_video_user_params.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_user.setLayoutParams(cl_play_video_user_params);

        ViewGroup.LayoutParams cl_play_voice_user_params = cl_play_voice_user.getLayoutParams();
        cl_play_voice_user_params.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_user.setLayoutParams(cl_play_voice_user_params);

        ViewGroup.LayoutParams cl_play_video_admin_params = cl_play_video_admin.getLayoutParams();
        cl_play_video_admin_params.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_admin.setLayoutParams(cl_play_video_admin_params);

        ViewGroup.LayoutParams cl_play_voice_admin_params = cl_play_voice_admin.getLayoutParams();
        cl_play_voice_admin_params.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_admin.setLayoutParams(cl_play_voice_admin_params);
    }


}
