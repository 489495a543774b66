/*
 * Plays one training video in a secure, fullscreen activity, picking the source from the "type"
 * extra: an HLS stream, a progressive online URL, a local channel file, or an AES/CTR-encrypted
 * local file that is decrypted while it is read. onCreate sets up the window and helpers, then
 * checkRunningAudioPlayer either asks the user to stop the audio service or calls initi directly,
 * and initi builds the player. While the video plays, a background thread started by getTime
 * records each distinct second watched and counts full viewings. onPause, onBackPressed and
 * onDestroy write the position and these viewing stats to the local database through DbAdapter. A
 * movable watermark layer is resized to match the video surface whenever that surface changes.
 */
package garvidor.companyapp.training.Base_Partion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.WaterMarkMovable;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * The activity registers itself with the player in initi, so the player's callbacks below drive
 * the loading spinner and rebuild the watermark layer.
 */
public class Act_VideoPlayer extends AppCompatActivity implements Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
    /**
     * Used by playVideoWithDecrypteOffline. CTR is a stream mode, so ciphertext and plaintext have
     * the same length and no padding is involved.
     */
    public static final String AES_ALGORITHM = "AES";
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    private static int PAUSE_TIME_OUT = 5000;
    @BindView(R.id.exo_player_view)
    public SimpleExoPlayerView videoplay;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.tv_favfile)
    public TextView tv_favfile;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.rlSizeWaterMark)
    public RelativeLayout rlSizeWaterMark;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    /**
     * Created in initi or playVideoWithDecrypteOffline, and released and set to null in onDestroy.
     * The sampling thread in getTime reads this field and stops once it is null.
     */
    public SimpleExoPlayer player;
    public DataSource.Factory dataSourceFactory;
    public DefaultBandwidthMeter bandwidthMeter;
    public MediaSource mediaSource;
    public ExoTrackSelection.Factory trackSelectionFactory;
    public TrackSelector trackSelector;
    /**
     * Resume point in milliseconds. selectById fills it from the database and onPause from the
     * live player; playVideoWithDecrypteOffline and onResume seek to it.
     */
    public long resumePosition = 0;
    public Handler handler = new Handler();
    /**
     * Incremented by the sampling thread each time the distinct watched seconds pass 98% of the
     * duration; saved by saveTimes.
     */
    public int completeCount = 0;
    /**
     * Set by getArrayFromDb, and null when no record exists for this user and file. onDestroy
     * saves stats only when this is non-null.
     */
    public Obj_ViewFile viewFile = null;
    public WaterMarkMovable waterMark = null;
    /**
     * Becomes true in the first onPause, so the first onResume after creation does not try to
     * restore a position.
     */
    private boolean pause_video = false;
    private String type = "";
    private Context contInst;
    private DbAdapter dbAdapter;
    private String img_file, img_course, id_course, img_train, name_file, name_train, name_course, time_file; //ورودي
    private String id_file, id_train, end_date = "", start_date = "";//خروجي
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private String file_name;
    private ImageView ivResizeMode, mFullScreenIcon;
    private TextView tvSpeed;
    private List<Obj_Configs> configs;
    /**
     * Distinct whole seconds of media watched. It is synchronized because the sampling thread adds
     * to it while the UI thread reads and serialises it in saveTimes and calcPercentView.
     */
    private List<Integer> arrayTime = Collections.synchronizedList(new ArrayList<>());
    /**
     * time_video is a position in milliseconds that getTime seeks to. hasWaterMark equal to 1
     * makes the watermark layer visible.
     */
    private int time_video = 0, hasWaterMark = -1;
    /**
     * Read from the database by file name in initi, and later turned into the AES key with
     * Global.getkf.
     */
    private int key_number = 0;
    private Cipher mCipher;
    private ProgressDialog mProgressDialog;
    private PhoneStateListener phoneStateListener;

    /**
     * Depends on dataSourceFactory, so it can only be called after initi has assigned that field;
     * it is used for channel files.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(
                dataSourceFactory).
                createMediaSource(uri);
    }

    /**
     * Percentage of the video seen, computed as distinct seconds times 100 divided by the duration
     * in seconds, with integer truncation. Example: 45 distinct seconds of a 90,000 ms video gives
     * 45*100/90 = 50.
     */
    private String calcPercentView() {
        int videoDuration = (int) (player.getDuration() / 1000);
        int percentCompleteWatchVideo = arrayTime.size() * 100 / videoDuration;
        return String.valueOf(percentCompleteWatchVideo);
    }

    /**
     * Restores the saved watch list, completion count and resume time when a record exists.
     * Without a record these fields keep their defaults, so time_video stays 0.
     */
    private void checkIsExistItem() {
        if (getArrayFromDb() != null) {

            if (viewFile.getArrayWatchTime() != null && !viewFile.getArrayWatchTime().equals(""))
                arrayTime = strConvToList(viewFile.getArrayWatchTime());
            if (viewFile.getCount_complete() != null)
                completeCount = Integer.parseInt(viewFile.getCount_complete());
            if (viewFile.getTime() != null && !viewFile.getTime().equals("")) {
                time_video = Integer.parseInt(viewFile.getTime());
            } else {
                time_video = 0;
            }
        }
    }

    /**
     * When PlayerService is running, shows a dialog that cannot be dismissed by touching outside
     * it. OK sends the stop action to the service and then calls initi; cancel finishes the
     * activity without building a player. The service is checked again inside OK because it may
     * have stopped while the dialog was open. In every path, initi runs only after this decision.
     */
    private void checkRunningAudioPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            Dialog_CustomeInst =
                    new Dialog_Custom(contInst, v -> {
                        Dialog_CustomeInst.dismiss();
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(contInst, PlayerService.class);
                            intent.setAction("garvidor.company.training.component.action.stopservicep");
                            startService(intent);
                        }
                        initi();
                    }, v -> {
                        Dialog_CustomeInst.dismiss();
                        finish();
                    });
            Dialog_CustomeInst.setCanceledOnTouchOutside(false);
            Dialog_CustomeInst.setCancelable(false);
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");
            Dialog_CustomeInst.show();
        } else {
            initi();
        }

    }

    /*دریافت خروجی ها از دیتابیس */
    private Obj_ViewFile getArrayFromDb() {
        // Both assigns the viewFile field and returns it, so callers can null-check the result and
        // then read the field. The record is keyed by the user uuid and id_file.
        dbAdapter.open();
        viewFile = dbAdapter.SELECT_ViewFile(sharedPreference.get_uuid(), id_file);
        dbAdapter.close();
        return viewFile;
    }

    /**
     * Maps a requested mode to itself and its icon, falling back to FIT for unknown values, then
     * saves the mode and updates the button. The library constants run FIT=0 through ZOOM=4, so
     * the click handler's last+1 cycles the modes: ZOOM(4)+1 = 5 hits the default and returns to
     * FIT.
     */
    private int getNewResizeMode(int currentResideMode) {
        int myResizeMode;
        int icon;
        switch (currentResideMode) {
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                myResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
                icon = R.drawable.ic_resize_fix_width;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                myResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
                icon = R.drawable.ic_resize_fix_height;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                myResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                icon = R.drawable.ic_resize_fill;
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                myResizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                icon = R.drawable.ic_resize_zoom;
                break;
            default:
                myResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                icon = R.drawable.ic_resize_fit;
                break;
        }
        sharedPreference.setLastResizeMode(myResizeMode);
        ivResizeMode.setImageDrawable(getResources().getDrawable(icon));
        return myResizeMode;
    }

    /**
     * Applies the speed to the player and shows it as a label such as "1.5x": blue above 1.0, gray
     * otherwise. The sampling thread reads the same speed to set its sleep time.
     */
    private void getSpeedExoPlayer(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
        tvSpeed.setText(speed + "x");
        if (speed > 1.0) {
            tvSpeed.setTextColor(getResources().getColor(R.color.blue_34bedb));
        } else {
            tvSpeed.setTextColor(getResources().getColor(R.color.gray_a6a6a6));
        }
    }

    /**
     * Seeks to time_video and then starts a thread that samples once per media second until the
     * activity is destroyed or the player is null. isDestroyed needs API 17, hence the annotation.
     */
    private void getTime() {
        if (player == null)
            return;
        player.seekTo(time_video);

        new Thread() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void run() {
                while (true) {
                    try {
                        // A local copy is used so that player becoming null in onDestroy cannot
                        // change the reference in the middle of an iteration.
                        SimpleExoPlayer p = player;
                        if (isDestroyed() || p == null)
                            break;
                        if (p.getPlayWhenReady()) {
                            int currentTime = (int) (p.getCurrentPosition() / 1000);
                            // A second is recorded only once, so replaying or seeking back does
                            // not raise the count.
                            if (!arrayTime.contains(currentTime)) {
                                arrayTime.add(currentTime);
                            }

                            // Example: a duration of 200,000 ms gives a threshold of 196.0, so the
                            // 197th distinct second counts one completion and clears the list for
                            // the next viewing. The duration check skips this while the duration
                            // is still unknown.
                            double completeWatch = p.getDuration() * 0.98 / 1000;
                            if (p.getDuration() > 0 && arrayTime.size() > completeWatch) {
                                completeCount++;
                                arrayTime.clear();
                            }


                        }

                        // Dividing by the speed keeps the sampling at about one per media second.
                        // At 2x the thread sleeps 495 ms.
                        sleep((long) (990f / p.getPlaybackParameters().speed));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Builds the default track selector and data source factory first, because the online and
     * channel branches use them. It then wires the resize and speed controls, reads the intent
     * extras, loads the key number, registers the call listener and requests permissions before
     * creating the player for the chosen type. If a branch returns early, player stays unset and
     * the listener and speed setup at the end are skipped.
     */
    private void initi() {
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(
                this,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(this, getResources().getString(R.string.app_name)),
                        bandwidthMeter
                )
        );

        PlayerView myPlayView = findViewById(R.id.exo_player_view);
        mFullScreenIcon = myPlayView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setVisibility(View.GONE);
        ivResizeMode = myPlayView.findViewById(R.id.ivResizeMode);
        ivResizeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored mode plus one, so each tap moves to the next resize mode.
                videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode() + 1));
            }
        });
        videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode()));

        tvSpeed = myPlayView.findViewById(R.id.tvSpeed);

        Intent intent = getIntent();
        time_file = intent.getStringExtra("time_file");
        name_file = intent.getStringExtra("name_file");
        name_train = intent.getStringExtra("name_train");
        name_course = intent.getStringExtra("name_course");
        id_file = intent.getStringExtra("id_file");
        id_train = intent.getStringExtra("id_train");
        id_course = intent.getStringExtra("id_course");
        img_file = intent.getStringExtra("img_file");
        img_course = intent.getStringExtra("course_img");
        img_train = intent.getStringExtra("train_img");

        // This must happen before the offline branch calls playVideoWithDecrypteOffline, which
        // builds the key from key_number.
        dbAdapter.open();
        key_number = dbAdapter.getKeyNumber(name_file);
        dbAdapter.close();

        try {
            // Playback is paused when a call rings or is answered. When the call returns to idle
            // nothing happens, so the user has to press play again. The listener is removed in
            // onDestroy with LISTEN_NONE.
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (player == null) {
                    } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                        //زنگ خورده است.
                        player.setPlayWhenReady(false);
                    } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                        //تماس قطع شده است.
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        //تماس برقرار است.
                        player.setPlayWhenReady(false);
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean favVisibility = getIntent().getBooleanExtra("favVisibility", false);
        if (favVisibility) {
            tv_favfile.setVisibility(View.VISIBLE);
        } else {
            tv_favfile.setVisibility(View.GONE);
        }

        //دریافت ابعاد صفحه و تنظیم مارجین در ابتدا
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        // Lifts the wait label by one fifth of the screen size reported by Global.getSizeScreen.
        mlp.setMargins(0, 0, 0, Global.getSizeScreen(contInst) / 5);
        tvWait.setLayoutParams(mlp);

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,

        };

        // When Global.checkNotNeedPermissionStorage is true, only WAKE_LOCK is requested. The
        // request is asynchronous, and initi continues without waiting for the answer.
        if (Global.checkNotNeedPermissionStorage())
            PERMISSIONS = new String[]{
                    Manifest.permission.WAKE_LOCK,

            };
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        Intent intentfromVideoFragment = getIntent();
        file_name = intentfromVideoFragment.getStringExtra("file_name");
        type = intentfromVideoFragment.getStringExtra("type");
        videoplay.requestFocus();

        hasWaterMark = intentfromVideoFragment.getIntExtra("watermarkable", 0);

        // A missing type is treated as an encrypted offline file and goes to the final else
        // branch.
        if (type == null)
            type = "offline";
        // HLS gets its own data source factory with a different user agent, and its own local
        // track selector and renderers factory. Any http scheme in the URL is rewritten to https
        // before parsing.
        if (type.equals("hls")) {
            if (file_name == null) {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            } else {
                bandwidthMeter = new DefaultBandwidthMeter();
                dataSourceFactory = new DefaultDataSourceFactory(
                        this,
                        bandwidthMeter,
                        new DefaultHttpDataSourceFactory(
                                Util.getUserAgent(this, "ExoPlayerDemo"),
                                bandwidthMeter
                        )
                );
                //Create a default TrackSelector
                BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                RenderersFactory renderersFactory = new DefaultRenderersFactory(this);
                TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                LoadControl loadControl = new DefaultLoadControl();


                //Initialize the player
                player = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector, loadControl);

                // HLS media source for the stream, always over https
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(file_name.replace("http://", "https://")));
                videoplay.setPlayer(player);
            }
        } else if (type.equals("online")) {
            if (file_name == null) {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Progressive URL playback through the extractor source, using the field
                // trackSelector created at the top of initi.
                mediaSource = new ExtractorMediaSource(Uri.parse(file_name), dataSourceFactory, new DefaultExtractorsFactory(), handler,

                        null);
                player = ExoPlayerFactory.newSimpleInstance(Act_VideoPlayer.this, trackSelector, new DefaultLoadControl());
                videoplay.setPlayer(player);
            }
        } else if (type.equals("channel")) {
            // Channel files are plain local files looked up by name with type -1. They are
            // prepared and started right here, so the shared prepare block below skips them.
            mediaSource = buildMediaSource(Uri.fromFile(Global.getProviderFindFile(contInst).getFileByType(file_name, -1)));
            player = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());
            videoplay.setPlayer(player);
            videoplay.setControllerHideOnTouch(true);
            videoplay.setControllerAutoShow(true);
            player.setPlayWhenReady(true);
            player.prepare(mediaSource);
        } else {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }

            // The stored offline file name comes from Global.namefileEncrtput and is looked up
            // with type 1. A missing file shows a toast and closes the player.
            File outputFile = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file_name), 1);

            if (outputFile.exists()) {
                // selectById has to run before playVideoWithDecrypteOffline, because that method
                // seeks to resumePosition right after preparing the source.
                if (sharedPreference.get_auto_play())
                    selectById();

                playVideoWithDecrypteOffline(outputFile);
            } else {
                Toast.makeText(contInst, "فایل وجود ندارد مجددا دانلود نمایید", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        // Streamed sources are prepared here; channel and offline files prepare themselves above
        if (type.equals("hls") || type.equals("online")) {
            videoplay.setControllerHideOnTouch(true);
            videoplay.setControllerAutoShow(true);
            videoplay.setUseController(true);
            // Passing false for resetPosition and resetState keeps any position already set on the
            // player.
            player.prepare(mediaSource, false, false);
            player.setPlayWhenReady(true);
        }
        // getTime's seek runs after the source-specific seek, so whenever id_file is set,
        // time_video decides the start position.
        if (id_file != null && !id_file.equals("")) {
            checkIsExistItem();
            getTime();
        }

        // Registered only when no early return happened above, so onDestroy may find no player.
        player.addListener(this);
        player.addVideoListener(this);
        tvSpeed.setOnClickListener(v -> showSpeedMenu(v));
        getSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
    }

    /**
     * Sizes the watermark container to the rendered surface so the watermark moves only over the
     * video, then rebuilds the watermark view.
     */
    @Override
    public void onSurfaceSizeChanged(int width, int height) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSizeWaterMark.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rlSizeWaterMark.setLayoutParams(layoutParams);
        initiWaterMark();

        // This check sees the view from the previous call, because the new one is added later.
        // Both runnables use a 100 ms delay on the main looper and the add is posted first, so the
        // phone text (with "98*" replaced by "0") is set on the newly added view.
        if (waterMark != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        waterMark.setText(sharedPreference.get_phone().replace("98*", "0"));
                        waterMark.postInvalid();
                    }
                }
            }, 100);

        }
    }

    private void addWaterMarkView() {
        if (!isFinishing()) {
            waterMark = new WaterMarkMovable(this);
            rlSizeWaterMark.addView(waterMark);
        }
    }

    /**
     * Shows the layer only when hasWaterMark is 1, removes any old watermark, and adds a fresh one
     * after 100 ms. addWaterMarkView skips the add if the activity is finishing.
     */
    private void initiWaterMark() {
        rlSizeWaterMark.setVisibility(hasWaterMark == 1 ? View.VISIBLE : View.GONE);
        rlSizeWaterMark.removeAllViews();
        new Handler().postDelayed(() -> addWaterMarkView(), 100);
    }

    /**
     * Compares class names against every running service the ActivityManager reports.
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
     * Each menu item saves one fixed speed, and the stored value is then applied again through
     * getSpeedExoPlayer. An unmatched item id leaves the saved speed unchanged. Returning false
     * reports that the click was not consumed.
     */
    private void showSpeedMenu(View v) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(contInst, R.style.menu_driver);
        PopupMenu popup = new PopupMenu(wrapper, v);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.item_eightpastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.8f);
                    break;
                case R.id.item_halfpastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.5f);
                    break;
                case R.id.item_onex:
                    sharedPreference.setLastSpeedVideoPlayer(1.0f);
                    break;
                case R.id.item_twopastonex:
                    sharedPreference.setLastSpeedVideoPlayer(1.2f);
                    break;
                case R.id.item_twox:
                    sharedPreference.setLastSpeedVideoPlayer(2.0f);
                    break;
            }
            getSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
            return false;
        });
        //Inflating the Popup using xml file
        popup.inflate(R.menu.speed_video_menu);
        //Displaying the popup
        popup.show();
    }

    /**
     * Saves the current position in milliseconds, keyed by file_name. The try covers only the read
     * and update, so the database is closed even when they throw.
     */
    private void savePosition() {
        dbAdapter.open();
        try {
            long position = player.getCurrentPosition();
            dbAdapter.UPDATE_Final_Time(file_name, String.valueOf(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAdapter.close();
    }

    /**
     * Any type other than channel or online, hls included, is stored as offline. A record with a
     * watch list is updated; otherwise a new row is inserted with one view and the send flag "0".
     * arrayTime.toString gives text like "[3, 4, 5]", which strConvToList parses back.
     */
    private void saveTimes() {
        //اینجا زمان کل رو داخل دیتابیس میریزیم و همون زمانی که متوقف شده
        String source = type.equals("channel") ? "channel" : type.equals("online") ? "online" : "offline";
        if (viewFile.getArrayWatchTime() != null) {

            dbAdapter.open();
            dbAdapter.UPDATE_ViewFile_final(sharedPreference.get_uuid(), id_file, calcPercentView(), arrayTime.toString(), String.valueOf(completeCount), "0", time_video, source);
        } else {

            dbAdapter.open();
            Obj_ViewFile viewFile = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            viewFile.setId_file(id_file);
            viewFile.setCount_view(1);
            viewFile.setId_user(sharedPreference.get_uuid());
            viewFile.setSource(source);
            viewFile.setTime(String.valueOf(time_video));
            viewFile.setType_file("video");
            viewFile.setStart_date(start_date);
            viewFile.setEnd_date(end_date);
            viewFile.setCount_complete(String.valueOf(completeCount));
            viewFile.setPercent_watch(calcPercentView());
            viewFile.setArrayWatchTime(arrayTime.toString());
            viewFile.setIsSend("0");
            dbAdapter.INSERT_ViewFile(viewFile);
        }
        dbAdapter.close();
    }

    /**
     * Resumes only if a position is stored for file_name. When one is, the time_file extra takes
     * priority over it. Example: time_file "125000" gives resumePosition 125000 ms. With nothing
     * stored, the result is 0 even if time_file is set.
     */
    private void selectById() {
        long resumePos = 0;
        dbAdapter.open();
        if (dbAdapter.Select_Pos_By_Id(file_name) != null && !dbAdapter.Select_Pos_By_Id(file_name).equals("")) {
            resumePos = Long.valueOf(time_file != null ? time_file : dbAdapter.Select_Pos_By_Id(file_name));
        }
        dbAdapter.close();
        this.resumePosition = resumePos;
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. Used as the end date of a
     * new view record.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    /**
     * Hides the favourites row when config index 19 has type 20 and status 0. Any exception, such
     * as a list shorter than 20 entries, is only logged, and the row stays visible.
     */
    private void setConfigs() {
        /**
         * دریافت وضعیت نمایش گزینه تنظیم به علاقه مندی
         * */
        try {
            configs = Splash.GetConfigs(contInst);
            if (configs.get(19).getType() == 20 && configs.get(19).getStatus() == 0) {
                rl_favfile.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a null context or array. 0 is PackageManager.PERMISSION_GRANTED, so any
     * permission not granted makes it return false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /*گرفتن زمان مشاهده داخل دیتابیس و تبدیل از رشته به ارایه لیست*/
    private List<Integer> strConvToList(String convertedString) {
        // Strips brackets and spaces, splits on commas and appends each value not already in
        // arrayTime, then returns that same list. Example: "[3, 4, 4]" adds 3 and 4. If a token
        // fails to parse, the loop stops there and earlier values are kept.
        try {
            if (convertedString.length() > 0) {
                convertedString = convertedString.replace("[", "");
                convertedString = convertedString.replace("]", "");
                convertedString = convertedString.replace(" ", "");
                String[] strings = convertedString.split(",");
                for (String str : strings) {
                    if (!arrayTime.contains(Integer.parseInt(str))) {
                        arrayTime.add(Integer.parseInt(str));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayTime;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated in this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * When auto-play is enabled, the position is saved before finishing, so a later offline open
     * can resume from it through selectById.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (sharedPreference.get_auto_play())
            savePosition();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        // These helpers must be set before setConfigs and checkRunningAudioPlayer, because initi
        // uses all of them.
        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setConfigs();

        //if running then stop
        checkRunningAudioPlayer();
    }

    /**
     * Unregisters the call listener, stops the player and saves the stats while the player still
     * exists, since calcPercentView reads its duration. Only then does it release the player and
     * set it to null, which also ends the sampling thread. If player is null, stop throws and the
     * catch skips the remaining steps.
     */
    @Override
    public void onDestroy() {
        try {
            Global.clearCache(contInst);
            if (sharedPreference.get_auto_play()) {
                savePosition();
            }
            if (phoneStateListener != null) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null)
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            player.stop();
            if (viewFile != null && !id_file.equals(""))
                saveTimes();
            player.release();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The spinner also follows buffering states in onPlayerStateChanged, so whichever callback
        // fires last decides its visibility.
        pb_loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the position in both resumePosition and time_video (in milliseconds), saves it when
     * auto-play is enabled, and pauses playback. pause_video becomes true even when there is no
     * player.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause_video = true;
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            time_video = (int) player.getCurrentPosition();
            if (sharedPreference.get_auto_play()) {
                savePosition();
            }
            player.setPlayWhenReady(false);

            Global.clearCache(contInst);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Idle and buffering show the spinner; ready and ended hide it.
        switch (playbackState) {
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
                pb_loading.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
            case Player.STATE_ENDED:
                pb_loading.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    /**
     * Runs only after a pause. An offline file that has disappeared releases the player (if it was
     * playing) and finishes, but returns without finishing when there is no player. Errors in the
     * file lookup are ignored, leaving file null.
     */
    @Override
    public void onResume() {
        super.onResume();
        File file = null;
        try {
            file = Global
                    .getProviderFindFile(contInst)
                    .getFileByType(Global.namefileEncrtput(file_name), 1);
        } catch (Exception e) {
        }

        if (pause_video) {
            handler.removeCallbacksAndMessages(null);
            if (!type.equals("online") && !type.equals("hls") && !type.equals("channel")) {
                if (file == null || !file.exists()) {
                    if (player != null) {
                        if (player.getPlayWhenReady())
                            player.release();
                        finish();
                    }
                    return;
                }
                if (sharedPreference.get_auto_play())
                    selectById();
            }

            // Seeks back to the saved point but stays paused until the user presses play.
            player.seekTo(resumePosition);
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }


    /**
     * Builds the AES key from the bytes of Global.getkf(key_number) and the IV from a fixed
     * string. AES requires 16, 24 or 32 key bytes, and an init failure is only logged. The cipher,
     * key and IV go to EncryptedFileDataSourceFactory so the extractor reads decrypted bytes from
     * the file. The source is prepared, then the player seeks to resumePosition and starts.
     */
    public void playVideoWithDecrypteOffline(File file) {

        String newSource = "0000000000000000";

        dbAdapter.open();
        SecretKeySpec secretKey = new SecretKeySpec(Global.getkf(key_number).getBytes(), AES_ALGORITHM);
        dbAdapter.close();

        IvParameterSpec ivSpec = new IvParameterSpec(newSource.getBytes());

        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DefaultBandwidthMeter bandwidth = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());

        videoplay.setPlayer(player);
        videoplay.setControllerHideOnTouch(true);
        videoplay.setControllerAutoShow(true);

        // Data source factory for ExoPlayer creation
        DataSource.Factory factory = new EncryptedFileDataSourceFactory(mCipher, secretKey, ivSpec, bandwidth);

        // Prepare the player with the source.
        try {
            // This is the MediaSource representing the media to be played.
            MediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(file),
                    factory, new DefaultExtractorsFactory(), null, null);
            player.prepare(mediaSource);
            player.seekTo(resumePosition);
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.screen_rotate)
    public void screen_rotate() {
        // Toggles between sensor portrait and sensor landscape. Any other orientation, including
        // the initial one, switches to portrait first.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


    }

    /**
     * Pauses playback and opens the favourites dialog with the current position and duration in
     * milliseconds plus the file and course identifiers. It also overwrites time_file, which
     * selectById then prefers over the stored position.
     */
    @OnClick(R.id.tv_favfile)
    public void tv_favfile() {
        player.setPlayWhenReady(false);
        time_file = String.valueOf(player.getCurrentPosition());
        String final_time_file = String.valueOf(player.getDuration());
        Intent intent_start = new Intent(contInst, Dialog_FavFile.class);
        intent_start.putExtra("time_file", time_file);
        intent_start.putExtra("final_time_file", final_time_file);
        intent_start.putExtra("link_file", file_name);
        intent_start.putExtra("name_file", name_file);
        intent_start.putExtra("id_file", id_file);
        intent_start.putExtra("course_name", name_course);
        intent_start.putExtra("id_course", id_course);
        intent_start.putExtra("train_name", name_train);
        intent_start.putExtra("id_train", id_train);
        intent_start.putExtra("train_img", img_train);
        intent_start.putExtra("course_img", img_course);
        intent_start.putExtra("img_file", img_file);
        intent_start.putExtra("type_file", "video");
        startActivity(intent_start);
    }
}
