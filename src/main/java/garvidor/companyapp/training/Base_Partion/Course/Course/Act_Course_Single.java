/*
 * Shows one course as a description tab plus video, voice and PDF file tabs in a non-swipeable
 * pager, with an image slider in a collapsing toolbar and download or play panels for the file
 * currently chosen. The file fragments get this activity in set_uuid_typefile, and its public
 * methods such as change_view, show_downloaded_ornot, play_video, remove_wait and get_slider store
 * the chosen file's details in fields that the click handlers tv_online and tv_download read
 * later. Playback is handed to Act_VideoPlayer through an Intent, and online links are first
 * decrypted by decrypte_link. onCreate must run before anything else, because it binds the views
 * and creates the context, preferences and database adapter that the other methods use. Slider
 * auto-advance runs as a Runnable on handler_slider, which runnable() rebuilds and onDestroy
 * clears.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;

/**
 * Holds per-file state written by the fragment callbacks and read by the click handlers, so most
 * handlers assume change_view or play_video has already run.
 */
public class Act_Course_Single extends AppCompatActivity {


    private static int PAUSE_TIME_OUT = 5000;
    /**
     * Static, so the value set by setConfigs is shared by every instance and stays readable after
     * this activity is gone; it is true unless the configuration entry checked in setConfigs turns
     * online play off.
     */
    public static boolean isExistOnline = false;
    /**
     * Filled by change_view from the chosen file, except productUuid, which onCreate reads from
     * the launching Intent and initiFragments passes to all four fragments.
     */
    public String trainName, courseName, trainImage, fileImage, fileId, trainId, productUuid, fileName, courseImage, courseId;
    public Context context;
    /**
     * Both fields are created in onCreate, where they feed the track selector and the data source
     * factory.
     */
    public DefaultBandwidthMeter bandwidthMeter;
    public ExoTrackSelection.Factory trackSelectionFactory;
    /**
     * Set by change_view; tv_download uses it to choose the video (1), voice (2) or PDF (3)
     * fragment, and any other value does nothing there.
     */
    public int fileType;
    /**
     * The four fragments are created with the activity, and initiFragments adds them in this
     * order, so pager positions 0 to 3 match the tab handlers' setCurrentItem calls.
     */
    public Frg_Description descriptionFragment = new Frg_Description();
    public Frg_Type_File videoFragment = new Frg_Type_File();
    public Frg_Type_File voiceFragment = new Frg_Type_File();
    public Frg_Type_File pdfFragment = new Frg_Type_File();
    /**
     * Only the offline branch of play_video sets these; insert_watched_file reads watchedFileId as
     * the id of the viewed file.
     */
    public String filePath, watchedFileId;
    /**
     * Index of the chosen file inside its fragment's list, passed back to play_online and
     * insertFile so the fragment acts on the same item.
     */
    public int filePosition;
    /**
     * Set by play_video. openFullscreenDialog calls equals on it, so before any play_video call
     * that method throws, and its catch skips the whole fullscreen switch.
     */
    public String playType;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.rl_favfile_fullScreen)
    public RelativeLayout rl_favfile_fullScreen;
    @BindView(R.id.rl_downloaded)
    public LinearLayout ll_downloaded;
    @BindView(R.id.rl_downloaded_pdf)
    public RelativeLayout rl_downloaded_pdf;
    @BindView(R.id.rl_downloaded_voice)
    public RelativeLayout rl_downloaded_voice;
    @BindView(R.id.ll_not_download)
    public LinearLayout ll_not_download;
    @BindView(R.id.ll_not_download_pdf)
    public LinearLayout ll_not_download_pdf;
    @BindView(R.id.ll_not_download_voice)
    public LinearLayout ll_not_download_voice;
    /**
     * Created in onCreate; it supplies the user uuid, the base file URL for cover images and the
     * per-tab flags that control when file lists load.
     */
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.tv_voice)
    public TextView tv_voice;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_Pdf)
    public TextView tv_Pdf;
    @BindView(R.id.view_description)
    public View view_description;
    @BindView(R.id.view_voice)
    public View view_voice;
    @BindView(R.id.view_video)
    public View view_video;
    @BindView(R.id.view_Pdf)
    public View view_Pdf;
    @BindView(R.id.cl_Main)
    public CoordinatorLayout cl_Main;
    @BindView(R.id.rl_pdf_color)
    public RelativeLayout rl_pdf_color;
    @BindView(R.id.rl_voice_color)
    public RelativeLayout rl_voice_color;
    @BindView(R.id.rl_video_color)
    public RelativeLayout rl_video_color;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    @BindView(R.id.rlVoice)
    public RelativeLayout rlVoice;
    @BindView(R.id.rlVideo)
    public RelativeLayout rlVideo;
    @BindView(R.id.rlPdf)
    public RelativeLayout rlPdf;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.iv_screen_rotate)
    public ImageView iv_screen_rotate;
    @BindView(R.id.iv_cover_voice)
    public ImageView iv_cover_voice;
    @BindView(R.id.iv_cover_Pdf)
    public ImageView iv_cover_Pdf;
    @BindView(R.id.iv_shadow)
    public ImageView iv_shadow;
    @BindView(R.id.iv_shadowpdf)
    public ImageView iv_shadowpdf;
    @BindView(R.id.iv_shadowvoice)
    public ImageView iv_shadowvoice;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rl_dec)
    public RelativeLayout rl_dec;
    @BindView(R.id.tv_download)
    public CustomTextView tv_download;
    @BindView(R.id.tv_download_pdf)
    public CustomTextView tv_download_pdf;
    @BindView(R.id.tv_download_voice)
    public CustomTextView tv_download_voice;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    /**
     * Opened and closed around each insert in insert_watched_file rather than kept open.
     */
    private DbAdapter dbAdapter;
    private boolean active_price;
    /**
     * animateViewPager and handler_slider are replaced together by runnable(); the Runnable calls
     * advanceSlider, which posts itself again to keep the slider moving.
     */
    private Runnable animateViewPager;
    private Handler handler = new Handler();
    private Handler handler_slider;
    /**
     * Delay in milliseconds between automatic slides; after the user lets go of the slider the
     * longer 10000 ms delay below is used once, and the following steps fall back to this one.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * While true, advanceSlider neither moves nor reposts itself, which ends the auto-advance
     * chain; the touch listener sets it during a drag and onDestroy sets it for good.
     */
    private boolean stopSliding = false;
    /**
     * Stays null until get_slider runs; the tab handlers call size() on it, so they depend on
     * get_slider having been called first.
     */
    private List<Obj_Slider> listSlider;
    /**
     * Date strings in the yyyy-MM-dd HH:mm:ss form from getCurrentTimeUsingCalendar; start_date is
     * set when offline playback starts and end_date when the view row is written.
     */
    private String end_date = "";
    private String start_date = "";
    private String time_video = "";
    private boolean pause_videoplayer = false;
    private String course_price, price;
    private Dialog_Custom Dialog_CustomeInst;
    private ProgressDialog mProgressDialog;
    private SimpleExoPlayerView mExoPlayerView;
    private Dialog mFullScreenDialog;
    private ImageView mFullScreenIcon, exo_play;
    private FrameLayout mFullScreenButton;
    /**
     * Restored from the saved-instance Bundle in onCreate under the keys declared below.
     */
    private long mResumePosition;
    private int mResumeWindow;
    private MediaSource videoSource;
    @BindView(R.id.main_media_frame)
    public FrameLayout main_media_frame;
    @BindView(R.id.rl_online_play)
    public RelativeLayout rl_online_play;
    @BindView(R.id.rl_online_play_dl)
    public RelativeLayout rl_online_play_dl;

    /**
     * onCreate sets it to an empty list, and setConfigs then replaces it with Splash.GetConfigs;
     * openFullscreenDialog reads entries from it by index.
     */
    private List<Obj_Configs> configs;
    /**
     * Bundle keys read in onCreate; the values must match whatever key names were used when the
     * state was saved.
     */
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";

    /**
     * Tells the fullscreen button and the dialog's back handling which way to switch;
     * openFullscreenDialog sets it to true and closeFullscreenDialog sets it back to false.
     */
    private boolean mExoPlayerFullscreen = false;
    private boolean pause_video = false;

    /**
     * Undoes openFullscreenDialog by putting the player view back into main_media_frame, hiding
     * the overlay controls and dismissing the dialog. Any exception stops the remaining steps, and
     * it is only printed.
     */
    private void closeFullscreenDialog() {
        try {
            // Fullscreen may have switched to landscape through screen_rotate; going back to the
            // inline layout returns to portrait.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            // Sets FLAG_SECURE on the activity window again, so the window stays marked secure
            // after leaving fullscreen, just as onCreate and openFullscreenDialog set it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            // The rotate button and the fullscreen favourite panel only belong to fullscreen mode.
            iv_screen_rotate.setVisibility(View.GONE);
            rl_favfile_fullScreen.setVisibility(View.GONE);
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((FrameLayout) findViewById(R.id.main_media_frame)).addView(mExoPlayerView);
            // The flag is cleared before the dismiss, so the dialog's onBackPressed override sees
            // fullscreen as already closed.
            mExoPlayerFullscreen = false;
            mFullScreenDialog.dismiss();
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_expand));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the fullscreen toggle and the play button inside the player's controller layout and
     * attaches click listeners to them. The toggle opens or closes the dialog depending on
     * mExoPlayerFullscreen. The play listener only asks the user to stop PlayerService when it is
     * running.
     */
    private void initFullscreenButton() {
        try {
            // The ids are looked up inside the controller view because they belong to the player's
            // control layout, not to the activity layout.
            PlaybackControlView controlView = mExoPlayerView.findViewById(R.id.exo_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
            exo_play = controlView.findViewById(R.id.exo_play);
            mFullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mExoPlayerFullscreen) openFullscreenDialog();
                    else closeFullscreenDialog();
                }
            });
            exo_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMyServiceRunning(PlayerService.class)) showdialog_stop();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the fullscreen container as a plain Dialog with a black, title-less fullscreen theme.
     * openFullscreenDialog moves the player view into it.
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // Moves the player view back into the activity first, so it is still in the layout
                // when super dismisses the dialog.
                if (mExoPlayerFullscreen) closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }

    /**
     * Wraps the base context with ViewPump, so its interceptors apply to every view this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Bound to both the normal and the fullscreen favourite button.
     */
    @OnClick({R.id.tv_favfile, R.id.tv_favfile_fullScreen})
    public void tv_favfile() {
        try {
            pause_videoplayer = true;
            // always raises a NullPointerException, handled below
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the slider, attaches the adapter and page indicator, and starts auto-advance. A drag
     * pauses auto-advance, and when the finger lifts it starts again with the longer user-view
     * delay. get_slider only calls this with a non-empty list.
     */
    private void initSlider(List<Obj_Slider> list) {
        try {
            final ViewGroup.LayoutParams rlLp = rlLp_slider.getLayoutParams();
            // If Global.getSizeScreen returns 1080, the slider container is set to 540 pixels
            // tall, half of that value; integer division drops any remainder.
            final int sizePixel = Global.getSizeScreen(context);
            rlLp.height = sizePixel / 2;
            rlLp_slider.setLayoutParams(rlLp);

            ImageSlideAdapter adapter_slide = new ImageSlideAdapter(context, list);
            adapter_slide.registerDataSetObserver(indicator.getDataSetObserver());
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Stops ancestor views from taking over the gesture, so a horizontal drag on
                    // the slider reaches the ViewPager.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // Only the first MOVE of a drag removes the queued step; after that
                            // stopSliding is true, so later MOVE events skip this block.
                            if (handler_slider != null && stopSliding == false) {
                                stopSliding = true;
                                handler_slider.removeCallbacks(animateViewPager);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            // On release, runnable() creates a fresh handler and Runnable, and the
                            // next step is posted after 10000 ms so the user can look at the
                            // chosen slide.
                            if (list != null && list.size() != 0) {
                                stopSliding = false;
                                runnable(list.size());
                                handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                            }
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the ViewPager still handles
                    // the swipe itself.
                    return false;
                }
            });

            mViewPager.setAdapter(new ImageSlideAdapter(context, list));
            indicator.setViewPager(mViewPager);

            // runnable() must come before postDelayed because it is what creates handler_slider;
            // calling postDelayed first on a null handler would throw.
            runnable(list.size());
            //Re-run callback
            handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks through the running services reported by ActivityManager and compares class names,
     * returning true when one matches the given service class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }


    /**
     * Moves one page forward and wraps around from the last page to the first. For size 3 the
     * pages go 0, 1, 2, 0, with a new step posted each time until stopSliding becomes true.
     */
    private void advanceSlider(int size) {
        if (!stopSliding) {
            // Assumes size matches the adapter's page count, since the size captured by runnable()
            // is the list size passed to initSlider.
            if (mViewPager.getCurrentItem() == size - 1)
                mViewPager.setCurrentItem(0);
            else
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);

            handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    /**
     * Moves the player view, the rotate button and the fullscreen favourite panel out of the
     * activity layout and into the fullscreen dialog, then shows it. Offline playback shows the
     * favourite panel only when configuration entry 19 has type 20 and status 1; online playback
     * always hides it. If configs has fewer than 20 entries, or playType is null, the exception is
     * caught and the dialog is not shown.
     */
    private void openFullscreenDialog() {
        try {
            if (playType.equals("offline")) {
                iv_screen_rotate.setVisibility(View.VISIBLE);
                if (configs.get(19).getType() == 20 && configs.get(19).getStatus() == 1)
                    rl_favfile_fullScreen.setVisibility(View.VISIBLE);
            } else {
                iv_screen_rotate.setVisibility(View.VISIBLE);
                rl_favfile_fullScreen.setVisibility(View.GONE);
            }

            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((ViewGroup) iv_screen_rotate.getParent()).removeView(iv_screen_rotate);
            ((ViewGroup) rl_favfile_fullScreen.getParent()).removeView(rl_favfile_fullScreen);

            mFullScreenDialog.addContentView(mExoPlayerView, new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenDialog.addContentView(iv_screen_rotate, new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFullScreenDialog.addContentView(rl_favfile_fullScreen, new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

            // These casts come after addContentView, which gives each view layout params from the
            // dialog's content container; the margins and gravity place the rotate button on the
            // left and the favourite panel on the right.
            FrameLayout.LayoutParams params_favfile = (FrameLayout.LayoutParams) iv_screen_rotate.getLayoutParams();
            params_favfile.setMargins((int) context.getResources().getDimension(R.dimen.padding_medium), (int) context.getResources().getDimension(R.dimen.padding_medium),
                    (int) context.getResources().getDimension(R.dimen.padding_medium), (int) context.getResources().getDimension(R.dimen.padding_medium));
            params_favfile.gravity = Gravity.LEFT;

            FrameLayout.LayoutParams params_favfile_full = (FrameLayout.LayoutParams) rl_favfile_fullScreen.getLayoutParams();
            params_favfile_full.setMargins((int) context.getResources().getDimension(R.dimen.padding_medium), (int) context.getResources().getDimension(R.dimen.padding_medium),
                    (int) context.getResources().getDimension(R.dimen.padding_medium), (int) context.getResources().getDimension(R.dimen.padding_medium));
            params_favfile_full.gravity = Gravity.RIGHT;

            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_skrink));
            // Set before show so the next toggle tap and the dialog's back override take the close
            // path.
            mExoPlayerFullscreen = true;
            mFullScreenDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the slider chain before destruction so no queued step runs advanceSlider against a
     * finished activity; removing with null clears every callback and message on that handler.
     */
    @Override
    public void onDestroy() {
        stopSliding = true;
        if (handler_slider != null)
            handler_slider.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Marks the video as paused and returns to portrait, so a landscape orientation chosen through
     * screen_rotate does not carry over.
     */
    @Override
    public void onPause() {
        super.onPause();

        pause_video = true;
        if (filePath != null && !filePath.equals("")) {
        }
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Returns to sensor portrait if landscape is still requested when the activity comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }

    /**
     * Loads the configuration list and uses entry 23 to choose whether online play is offered.
     * When that entry has type 24 and status 0, both online-play panels are hidden and
     * isExistOnline becomes false; any other value shows them. If the list is shorter than 24
     * entries, the exception is caught, so the panels and isExistOnline keep their earlier state.
     */
    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);

            if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                isExistOnline = false;
                rl_online_play.setVisibility(View.GONE);
                rl_online_play_dl.setVisibility(View.GONE);
            } else {
                isExistOnline = true;
                rl_online_play.setVisibility(View.VISIBLE);
                rl_online_play_dl.setVisibility(View.VISIBLE);

            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before stopping the background player. OK dismisses the dialog and
     * sends PlayerService an Intent carrying the stop action through startService; cancel only
     * dismisses. The service check runs again at click time because the service may have ended
     * while the dialog was open.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                if (isMyServiceRunning(PlayerService.class)) {
                    Intent it = new Intent(context, PlayerService.class);
                    it.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(it);
                }


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

            }
        });

        // Message, OK text, title and cancel text are all set before show(), so the dialog appears
        // with its final texts.
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");

        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");

        Dialog_CustomeInst.show();

    }



    /**
     * Writes one viewed-file row with the file id saved by play_video, the user uuid, time_video,
     * file type "1", the start time stamped when offline playback began and the current time as
     * the end. Exceptions from the database are printed and not passed on.
     */
    public void insert_watched_file() {
        try {
            dbAdapter.open();
            Obj_ViewFile viewfile = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            viewfile.setId_file(watchedFileId);
            viewfile.setId_user(sharedPreference.get_uuid());
            viewfile.setTime(time_video);
            viewfile.setType_file("1");
            viewfile.setStart_date(start_date);
            viewfile.setEnd_date(end_date);

            dbAdapter.INSERT_ViewFile(viewfile);
            dbAdapter.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss with 24-hour hours; Locale.US keeps
     * the digits ASCII whatever the device locale is.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(currentTime);
    }

    /**
     * Builds the pager adapter with description, video, voice and PDF fragments at positions 0 to
     * 3, giving the file fragments the product uuid, their type code (1, 2 or 3) and this
     * activity. An offscreen limit of 3 keeps all four fragments alive, so switching tabs does not
     * rebuild them. Starts on the description tab and highlights its button.
     */
    public void initiFragments() {
        try {
            Item_ViewPager_File data = new Item_ViewPager_File(getSupportFragmentManager());

            data.addFragments(descriptionFragment);
            descriptionFragment.set_uuid_typefile(productUuid);

            data.addFragments(videoFragment);
            videoFragment.set_uuid_typefile(productUuid, 1, this);

            data.addFragments(voiceFragment);
            voiceFragment.set_uuid_typefile(productUuid, 2, this);

            data.addFragments(pdfFragment);
            pdfFragment.set_uuid_typefile(productUuid, 3, this);


            pager.setAdapter(data);
            pager.setCurrentItem(0, false);
            pager.setOffscreenPageLimit(3);

            ChangeBtn(tv_description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Hides the loading, retry and no-network overlays together.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * When Global.NetworkConnection reports a connection the generic retry panel is shown;
     * otherwise the no-network panel is shown.
     */
    public void try_again() {
        ((Global.NetworkConnection(context)) ? rlRetry : rlNoWifi).setVisibility(View.VISIBLE);
    }

    /**
     * Switches the downloaded and not-downloaded panels for one file type: 1 for video, 2 for
     * voice, 3 for PDF. Any other type changes nothing.
     */
    public void show_downloaded_ornot(boolean downloaded, int type) {
        try {
            if (type == 1) {
                if (!downloaded) {
                    ll_downloaded.setVisibility(View.GONE);
                    ll_not_download.setVisibility(View.VISIBLE);
                } else {
                    ll_downloaded.setVisibility(View.VISIBLE);
                    ll_not_download.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                if (!downloaded) {
                    rl_downloaded_voice.setVisibility(View.GONE);
                    ll_not_download_voice.setVisibility(View.VISIBLE);
                } else {
                    rl_downloaded_voice.setVisibility(View.VISIBLE);
                    ll_not_download_voice.setVisibility(View.GONE);
                }
            }
            if (type == 3) {
                if (downloaded) {
                    rl_downloaded_pdf.setVisibility(View.VISIBLE);
                    ll_not_download_pdf.setVisibility(View.GONE);
                } else {
                    rl_downloaded_pdf.setVisibility(View.GONE);
                    ll_not_download_pdf.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns a Base64 string into plain text. The Base64 text is decoded, then decrypted with AES
     * in CBC mode with PKCS5 padding, using the bytes of Global.getkt(key_int) as the key. The key
     * must be 16, 24 or 32 bytes, or init throws InvalidKeyException. All exceptions go to the
     * caller; play_video catches them and launches nothing.
     */
    public String decrypte_link(int key_int, String str) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        {
            String ALGORITHM = "AES";
            String TRANSFORMATION = "AES/CBC/PKCS5Padding";
            // CBC needs a 16-byte IV, and this string's length supplies exactly 16 bytes.
            String IV = "0000000000000000";

            // str is Base64 text, so its bytes are ASCII whatever the default charset is.
            byte[] data = str.getBytes();
            byte[] key = Global.getkt(key_int).getBytes();




            IvParameterSpec ivSpec = new IvParameterSpec(IV.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(key, ALGORITHM);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            byte[] decryptedData = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));


            // Counts every zero byte in the decrypted data, not only trailing ones, and cuts that
            // many bytes off the end. For 48 bytes whose last 4 are zero and with no other zeros,
            // 44 bytes are kept; one zero at index 10 plus two at the end would cut 3 bytes from
            // the end.
            if (decryptedData.length > 0) {
                int countEnd=0;
                for (int i = decryptedData.length-1; i >=0; i--) {
                    if (decryptedData[i] == 0) countEnd += 1;
                }
                if (countEnd > 0) {
                    byte[] decryptedData_temp = new byte[decryptedData.length - countEnd];
                    System.arraycopy(decryptedData, 0, decryptedData_temp, 0, decryptedData.length - countEnd);
                    decryptedData = decryptedData_temp;
                }
            }
            // An empty result gives an empty string; otherwise the remaining bytes are read as
            // UTF-8.
            return new String(decryptedData, "UTF-8");
        }
    }

    /**
     * Tapping the toolbar closes this activity.
     */
    @OnClick(R.id.toolbar)
    public void back() {
        finish();
    }

    /**
     * Switches between sensor portrait and sensor landscape; any other requested orientation goes
     * to sensor portrait.
     */
    @OnClick(R.id.iv_screen_rotate)
    public void screen_rotate() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Any exception from the default back handling is printed instead of ending the app.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Sets the main header container to half the value from Global.getSizeScreen, in the same way
     * initSlider sizes the slider; it needs context, so onCreate calls it after assigning context.
     */
    public void setSize() {
        try {
            ViewGroup.LayoutParams params = rl_Main.getLayoutParams();
            int sizePixel = garvidor.companyapp.training.Component.Global.getSizeScreen(context);
            params.height = sizePixel / 2;
            rl_Main.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the loading overlay and stores the list for the tab handlers. An empty list hides the
     * whole collapsing toolbar, and a non-empty one shows it and starts the slider. A null list
     * throws here without being caught.
     */
    public  void  get_slider(List<Obj_Slider> list) {
        rlLoading.setVisibility(View.GONE);
        listSlider= list;
        if (list.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);

        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            initSlider(list);
        }
    }

    /**
     * Creates a new Handler on the calling thread's looper and a new Runnable that captures size.
     * Steps already queued on the previous handler are not removed here; a caller that needs the
     * old chain stopped must remove it first, as the ACTION_MOVE branch does.
     */
    public void runnable(final int size) {

        handler_slider = new Handler();
        animateViewPager = new Runnable() {
            @Override
            public void run() {
                advanceSlider(size);
            }
        };
    }

    /**
     * Highlights one tab by reference comparison: the chosen label and its underline get the
     * primary color, and the others turn gray with transparent underlines. The matching colored
     * file panel is shown, and rl_dec only stays visible for the description tab. A TextView other
     * than the four tabs changes nothing.
     */
    @SuppressLint("ResourceType")
    public void ChangeBtn(TextView textView) {
        try {
            if (textView == tv_description) {
                tv_description.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_video.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_voice.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_Pdf.setTextColor(getResources().getColor(R.color.gray_aaaaaa));

                view_description.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                view_video.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_voice.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_Pdf.setBackgroundColor(getResources().getColor(R.color.transparent));

                view_description.setVisibility(View.VISIBLE);
                rl_pdf_color.setVisibility(View.GONE);
                rl_video_color.setVisibility(View.GONE);
                rl_voice_color.setVisibility(View.GONE);

                rl_dec.setVisibility(View.VISIBLE);
            } else if (textView == tv_video) {
                tv_description.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_video.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_voice.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_Pdf.setTextColor(getResources().getColor(R.color.gray_aaaaaa));

                view_description.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_video.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                view_voice.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_Pdf.setBackgroundColor(getResources().getColor(R.color.transparent));


                view_video.setVisibility(View.VISIBLE);
                rl_pdf_color.setVisibility(View.GONE);
                rl_video_color.setVisibility(View.VISIBLE);
                rl_voice_color.setVisibility(View.GONE);

                rl_dec.setVisibility(View.GONE);
            } else if (textView == tv_voice) {
                tv_description.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_video.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_voice.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_Pdf.setTextColor(getResources().getColor(R.color.gray_aaaaaa));


                view_description.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_video.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_voice.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                view_Pdf.setBackgroundColor(getResources().getColor(R.color.transparent));


                rl_pdf_color.setVisibility(View.GONE);
                rl_video_color.setVisibility(View.GONE);
                rl_voice_color.setVisibility(View.VISIBLE);

                rl_dec.setVisibility(View.GONE);
                view_voice.setVisibility(View.VISIBLE);
            } else if (textView == tv_Pdf) {

                tv_description.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_video.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_voice.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_Pdf.setTextColor(getResources().getColor(R.color.colorPrimary));


                view_description.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_video.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_voice.setBackgroundColor(getResources().getColor(R.color.transparent));
                view_Pdf.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


                view_Pdf.setVisibility(View.VISIBLE);

                rl_pdf_color.setVisibility(View.VISIBLE);
                rl_video_color.setVisibility(View.GONE);
                rl_voice_color.setVisibility(View.GONE);

                rl_dec.setVisibility(View.GONE);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }

    }

    /**
     * Opens the description page and hides the favourite and file panels. The slider is shown only
     * when listSlider has items, so get_slider must have run first, or size() throws on null.
     */
    @OnClick(R.id.tv_description)
    public void tv_description(View view) {
        rl_favfile.setVisibility(View.GONE);

        ChangeBtn(tv_description);
        pager.setCurrentItem(0);


        rlVideo.setVisibility(View.GONE);
        rlPdf.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if (listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onCreate resets the video flag to false, so initi_fileList runs only the first time this tab
     * opens in each created activity; the flag is set before the load, which blocks a repeat call.
     */
    @SuppressLint("ResourceType")
    @OnClick(R.id.tv_video)
    public void tv_video(View view) {

        ChangeBtn(tv_video);
        pager.setCurrentItem(1);
        if (!sharedPreference.getStatusVideoFile()) {
            sharedPreference.SetStatusVideoFile(true);
            videoFragment.initi_fileList();
        }
        rlPdf.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if (listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same one-time list loading as the video tab, using the voice flag and the voice fragment at
     * pager position 2.
     */
    @SuppressLint("ResourceType")
    @OnClick(R.id.tv_voice)
    public void tv_voice(View view) {
        rl_favfile.setVisibility(View.GONE);
        ChangeBtn(tv_voice);
        pager.setCurrentItem(2);
        if (!sharedPreference.getStatusVoiceFile()) {
            sharedPreference.SetStatusVoiceFile(true);
            voiceFragment.initi_fileList();
        }
        rlVideo.setVisibility(View.GONE);
        rlPdf.setVisibility(View.GONE);
        if (listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same one-time list loading using the PDF flag and the PDF fragment at pager position 3.
     */
    @SuppressLint("ResourceType")
    @OnClick(R.id.tv_Pdf)
    public void tv_Pdf(View view) {
        rl_favfile.setVisibility(View.GONE);
        ChangeBtn(tv_Pdf);
        pager.setCurrentItem(3);
        if (!sharedPreference.getStatusPdfFile()) {
            sharedPreference.SetStatusPdfFile(true);
            pdfFragment.initi_fileList();
        }
        rlVideo.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if (listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both retry buttons run the description fragment's initi again.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tv_tryconnection})
    public void clicktvAll_tryconnection() {
        descriptionFragment.initi();
    }

    /**
     * Stores the chosen file's details and sets the download labels and covers according to price
     * and active_price. When active_price is false and price is "-1" or "-3", every panel shows
     * the not-downloaded state with a lock icon, and fileName, fileImage, filePosition and
     * fileType keep their old values. Otherwise "-2" or "0" gets the download icon, any other
     * price except "-1" or "-3" gets the buy text and coin icon, and "-1" or "-3" with
     * active_price true gets a fixed text with a lock. A null price throws after the fields are
     * stored, and the exception is caught.
     */
    public void change_view(boolean favVisibility, int position, int type, String course_img, String train_img, String id_course, String id_train, String name_course, String name_train, String uuid_file, String id_file, String name_file, String img_file, String price, boolean active_price, String course_price, String time_video) {

        this.courseImage = course_img;
        this.trainImage = train_img;
        this.courseId = id_course;
        this.trainId = id_train;
        this.courseName = name_course;
        this.trainName = name_train;
        this.fileId = id_file;
        this.price = price;
        this.active_price = active_price;
        this.course_price = course_price;
        try {
            // For example, price "-3" with active_price false lands here, while price "-3" with
            // active_price true goes to the else branch and gets the fixed text with the lock
            // icon.
            if ((!active_price && (price.equals("-1"))) || (!active_price && (price.equals("-3")))) {
                ll_downloaded.setVisibility(View.GONE);
                ll_not_download.setVisibility(View.VISIBLE);
                ll_not_download_pdf.setVisibility(View.VISIBLE);
                ll_not_download_voice.setVisibility(View.VISIBLE);
                rl_downloaded_pdf.setVisibility(View.GONE);
                rl_downloaded_voice.setVisibility(View.GONE);

                tv_download.setText(getResources().getString(R.string.download_file));
                tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                tv_download_pdf.setText(getResources().getString(R.string.download_file));
                tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                tv_download_voice.setText(getResources().getString(R.string.download_file));
                tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                // Each cover loads the shared file URL plus img_file, with a placeholder, no
                // animation, 15-pixel rounded corners and full disk caching.
                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_cover);
                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_voice);
                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_Pdf);
            } else {
                if (!(price.equals("-1")) && !(price.equals("-3"))) {
                    // For example, price "0" or "-2" shows the download label, and a price such as
                    // "150" shows the buy label.
                    if ((price.equals("-2")) || (price.equals("0"))) {
                        tv_download.setText(getResources().getString(R.string.download_file));
                        tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                        tv_download_pdf.setText(getResources().getString(R.string.download_file));
                        tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                        tv_download_voice.setText(getResources().getString(R.string.download_file));
                        tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                    } else {
                        tv_download.setText(getResources().getString(R.string.buy_file));
                        tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                        tv_download_pdf.setText(getResources().getString(R.string.buy_file));
                        tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                        tv_download_voice.setText(getResources().getString(R.string.buy_file));
                        tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                    }
                } else {
                    tv_download.setText("غیر قابل خرید");
                    tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                    tv_download_pdf.setText("غیر قابل خرید");
                    tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                    tv_download_voice.setText("غیر قابل خرید");
                    tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);

                }
                fileName = name_file;
                fileImage = img_file;
                if (favVisibility) {
                    rl_favfile.setVisibility(View.GONE);
                } else {
                    rl_favfile.setVisibility(View.GONE);
                }
                filePosition = position;
                fileType = type;

                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_cover);
                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_cover_voice);
                Glide.with(context).load(sharedPreference.get_file_url() + img_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_cover_Pdf);

                // For video files the inline player frame is hidden and the shadow overlay is
                // shown until play_video runs.
                if (type == 1) {
                    main_media_frame.setVisibility(View.GONE);
                    iv_shadowpdf.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Opens Act_VideoPlayer for the chosen file. For "offline", str is used as the file location
     * as it is, and the start time is stamped for insert_watched_file. For any other playType, str
     * is decrypted with key_int first. Both Intents carry the same course and file extras and
     * differ only in file_name and type. If decryption fails, the exception is caught and no
     * player opens.
     */
    public void play_video(int key_int, String str, String itemId, String playType) {
        try {
            this.playType = playType;
            Intent intent;
            if (playType.equals("offline")) {
                filePath = str;
                watchedFileId = itemId;
                ll_downloaded.setVisibility(View.GONE);
                iv_shadowpdf.setVisibility(View.GONE);
                // The inline frame is made visible only when a player view exists; its background
                // turns black in any case.
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.VISIBLE);
                main_media_frame.setBackgroundColor(getResources().getColor(R.color.black));
                ll_not_download.setVisibility(View.GONE);
                start_date = getCurrentTimeUsingCalendar();

                intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", str);
                intent.putExtra("name_course", courseName);
                intent.putExtra("name_train", trainName);
                intent.putExtra("name_file", fileName);
                intent.putExtra("id_file", fileId);
                intent.putExtra("id_train", trainId);
                intent.putExtra("id_course", courseId);
                intent.putExtra("train_img", trainImage);
                intent.putExtra("course_img", courseImage);
                intent.putExtra("img_file", fileImage);
                intent.putExtra("favVisibility", true);
                intent.putExtra("type", "offline");
                context.startActivity(intent);
            } else {
                // Decryption comes before any view changes, so a failure leaves the panels as they
                // were.
                String link_dec = decrypte_link(key_int, str);
                ll_downloaded.setVisibility(View.GONE);
                iv_shadowpdf.setVisibility(View.GONE);
                intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", link_dec);
                intent.putExtra("name_course", courseName);
                intent.putExtra("name_train", trainName);
                intent.putExtra("name_file", fileName);
                intent.putExtra("id_file", fileId);
                intent.putExtra("id_train", trainId);
                intent.putExtra("id_course", courseId);
                intent.putExtra("train_img", trainImage);
                intent.putExtra("course_img", courseImage);
                intent.putExtra("img_file", fileImage);
                intent.putExtra("favVisibility", true);
                intent.putExtra("type", "online");
                context.startActivity(intent);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Gated by the price values stored by change_view, so change_view must run before this can be
     * used. "-1" shows one of two messages depending on active_price and course_price, or nothing
     * when course_price is not "-1". "-3" shows a message. Any other price either asks to stop a
     * running PlayerService or lets the video fragment play the file at filePosition.
     */
    @OnClick({R.id.tv_online, R.id.tv_online_dl})
    public void tv_online() {
        rl_favfile.setVisibility(View.GONE);
        if (price.equals("-1")) {
            if (active_price)
                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
            else if (course_price.equals("-1"))
                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
        } else if (price.equals("-3")) {
            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
        } else {
            if (isMyServiceRunning(PlayerService.class)) showdialog_stop();
            else videoFragment.play_online(null, filePosition);
        }
    }

    /**
     * Uses the same price checks as tv_online, then asks the fragment matching fileType to insert
     * the file at filePosition; a fileType other than 1, 2 or 3 does nothing.
     */
    @OnClick({R.id.ll_downloaded, R.id.tv_download, R.id.ll_not_download,
            R.id.ll_not_download_pdf, R.id.tv_download_pdf, R.id.ll_not_download_voice})
    public void tv_download() {
        if (price.equals("-1")) {
            if (active_price)
                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
            else if (course_price.equals("-1"))
                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
        } else if (price.equals("-3")) {
            Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
        } else {
            if (fileType == 1) videoFragment.insertFile(null, filePosition);
            else if (fileType == 2) voiceFragment.insertFile(null, filePosition);
            else if (fileType == 3) pdfFragment.insertFile(null, filePosition);
        }
    }


    /**
     * Order matters here. The content view is set before ButterKnife binds the fields, and context
     * is assigned before setSize and DbAdapter use it. productUuid is read before initiFragments
     * hands it to the fragments, and setConfigs runs last on the bound panels. productUuid is null
     * when the launching Intent has no "product_uuid" extra.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single);
        // FLAG_SECURE keeps the window content out of screenshots and away from displays that are
        // not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Restore state
        if (savedInstanceState != null) {
            // Only present on re-creation; on a first launch these fields keep their defaults of 0
            // and false.
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW);
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN);
        }
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        context = Act_Course_Single.this;
        sharedPreference = new ClsSharedPreference(this);
        configs = new ArrayList<>();
        // Resetting the three flags makes each file tab load its list again on first open after
        // this activity is created.
        sharedPreference.SetStatusVideoFile(false);
        sharedPreference.SetStatusVoiceFile(false);
        sharedPreference.SetStatusPdfFile(false);
        setSize();
        dbAdapter = new DbAdapter(context);

        productUuid = getIntent().getStringExtra("product_uuid");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create a default TrackSelector
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        // Produces DataSource instances through which media data is loaded.
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        // HTTP sources use an 8000 ms connect timeout and an 8000 ms read timeout and allow
        // redirects across protocols; the listener argument is null.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory);
        initiFragments();
        setConfigs();
    }

    /**
     * Page listener for the image slider, attached in initSlider; each callback has an empty body,
     * so page changes trigger no extra work.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
