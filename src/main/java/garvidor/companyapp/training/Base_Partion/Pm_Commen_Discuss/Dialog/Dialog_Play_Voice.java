/*
 * Plays one voice clip with ExoPlayer in an activity laid out as a centered dialog. It shows a
 * waveform progress bar, the elapsed and total times, and a button that cycles the playback speed.
 * onCreate builds the track selector and the data source factory, then calls the play handler. On
 * first use that handler runs an empty AsyncTask whose onPostExecute builds and prepares the
 * player from a link stored in ClsSharedPreference: a local file when the intent extra is "chat",
 * otherwise a parsed URI. While playing, a runnable on durationHandler refreshes progress, times
 * and speed every 100 ms, and mPlayer is released and nulled on end, close and destroy.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The activity itself is added as a player listener only on the non-chat path of initPlayFile.
 */
public class Dialog_Play_Voice extends AppCompatActivity implements Player.EventListener {

    public SimpleExoPlayer mPlayer;
    private Context contInst;
    public String voiceType;
    public DefaultDataSourceFactory dataSourceFactory;
    private DefaultTrackSelector trackSelector;
    public MediaSource mediaSource;
    private ClsSharedPreference sharedPreference;//holds the links of the voice to play

    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.rl_speed)
    public View rl_speed;
    @BindView(R.id.rl_bg_speed)
    public View rl_bg_speed;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    /**
     * Playback position and duration in milliseconds, refreshed by updateSeekBarTime and shown as
     * "minutes : seconds".
     */
    private long timeElapsed = 0, finalTime = 0;
    private Handler durationHandler = new Handler();
    /**
     * Request code passed to requestPermissions, and the permission list, which rl_paly may shrink
     * to WAKE_LOCK alone before checking.
     */
    public int permissionRequestCode = 1;
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
            ,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK};
    /**
     * Current playback rate, cycled by rl_speed and applied to the player on each tick of
     * updateSeekBarTime, so a change takes effect within about 100 ms while the ticker runs.
     */
    private float speed = 1f;
    /**
     * Passed to ExtractorMediaSource as its event handler for the URL path.
     */
    public Handler mainHandler = new Handler();
    /**
     * Kept so that close and onDestroy can cancel a pending creation task.
     */
    public Asynccreate asyncCreateTask;

    /**
     * Replaces mPlayer with a new instance built from the shared trackSelector, then prepares it
     * with playWhenReady set. Exceptions are only printed, so a failure leaves the new, unprepared
     * player in mPlayer.
     */
    private void initPlayFile() {

        // rl_paly puts a placeholder player in mPlayer before the task runs, so this release frees
        // that instance before it is replaced.
        if (mPlayer != null)
            mPlayer.release();
        mPlayer = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());

        try {
            // On the chat path a null link name shows a toast and returns, which skips the wake
            // mode and the seek listener below. A missing file prepares nothing and falls through.
            if (voiceType != null && voiceType.equals("chat")) {

                if (sharedPreference.getLinkName() != null) {
                    File file = Global.getProviderFindFile(contInst).getFileByType(sharedPreference.getLinkName(), -1);
                    if (file != null && file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        mediaSource = buildMediaSource(uri);
                        mPlayer.setPlayWhenReady(true);
                        mPlayer.prepare(mediaSource);

                    }
                } else {
                    Toast.makeText(this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Any other type reads a URI string that dataSourceFactory resolves, over HTTP
                // through its wrapped DefaultHttpDataSourceFactory.
                if (sharedPreference.getLinkVoiceComment() != null) {

                    mediaSource = new ExtractorMediaSource(Uri.parse(sharedPreference.getLinkVoiceComment()), dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, null);
                    mPlayer.release();
                    mPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());
                    mPlayer.addListener(this);
                    mPlayer.prepare(mediaSource, false, false);
                    mPlayer.setPlayWhenReady(true);

                } else {
                    this.finish();
                    Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                }
            }


            // Holds a local wake lock during playback, which needs the WAKE_LOCK permission
            // checked in rl_paly.
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL); //بیدار نگه داشتن سی پی یو

            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean fromUser) {

                    // Only user drags seek, since the wave reports progress from 0 to 100. For
                    // example, a 60000 ms clip dragged to 25 seeks to 60000 * 25 / 100 = 15000 ms.
                    if (fromUser) {
                        float Progress = mPlayer.getDuration() * progress / 100;
                        int seekTo = (int) Progress;
                        mPlayer.seekTo(seekTo);
                    }

                }

                @Override
                public void onStartTracking(float progress) {

                }

                @Override
                public void onStopTracking(float progress) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * doInBackground does nothing, so this task only defers the player setup in onPostExecute to a
     * later turn of the main thread.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        public Asynccreate() {
        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the main thread and builds the real player. The state listener is added 100
            // ms later, so it does not see state changes that happen before then.
            initPlayFile();
            new android.os.Handler().postDelayed(
                    () -> addPlayerListener(), 100);

            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // Toggles playback based on isPlaying and starts the progress ticker when it takes the
            // play branch.
            startPlayStopFile();

        }

        private void addPlayerListener() {

            mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    // Entering READY with playWhenReady set re-enables the play button and swaps
                    // the loading indicator for the label.
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        rl_paly.setClickable(true);
                        // media actually playing
                        AVLoading.setVisibility(View.GONE);
                        tv_play.setVisibility(View.VISIBLE);
                        mPlayer.setPlayWhenReady(true);
                    } else if (playbackState == Player.STATE_ENDED) {
                        if (mPlayer != null) {
                            mPlayer.stop();
                            mPlayer.release();
                            mPlayer = null;

                            tv_play.setText("پخش فایل");
                            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                            tv_play.setCompoundDrawablePadding(4);
                        }
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        Dialog_Play_Voice.this.finish();
                    }

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }
            });
        }
    }

    /**
     * Used only on the chat path, where the URI comes from a local File.
     */
    private MediaSource buildMediaSource(Uri uri) {

        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered give a dialog look. Touches outside the window
        // do not close the activity.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);

        ButterKnife.bind(Dialog_Play_Voice.this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        voiceType = getIntent().getStringExtra("type_voice");
        // Orientation is locked to portrait only on API levels below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The wave view shows this fixed byte array as its shape; the bytes are a literal and are
        // not read from the audio.
        waveView.setScaledData(new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67});

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // Both the local and the HTTP data sources share one bandwidth meter, and requests carry a
        // user agent built from the app name.
        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources().getString(R.string.app_name)), bandwidthMeter));

        // Starts playback at once by running the same handler that the play button uses.
        rl_paly();
    }


    @OnClick(R.id.rl_paly)
    public void rl_paly() {

        // When Global reports that storage permission is not needed, only WAKE_LOCK is checked and
        // requested.
        if (Global.checkNotNeedPermissionStorage()) {
            permissions = new String[]{Manifest.permission.WAKE_LOCK};
        }

        // If permission is missing, this call only requests it; playback does not start here.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);

        } else {
            // A null player means nothing has been created or the last one was released. The
            // button stays unclickable until the READY handler turns it back on.
            if (mPlayer == null) {
                mPlayer = new SimpleExoPlayer.Builder(this).build();
                AVLoading.setVisibility(View.VISIBLE);
                tv_play.setVisibility(View.INVISIBLE);
                rl_paly.setClickable(false);


                asyncCreateTask = new Asynccreate();
                asyncCreateTask.execute();
            } else {
                startPlayStopFile();//playStop
            }
        }

    }

    /**
     * isPlaying decides the branch. Pausing clears playWhenReady and stops the ticker, which
     * freezes the displayed times and speed; playing posts the ticker right away.
     */
    private void startPlayStopFile() {

        boolean play;
        if (mPlayer.isPlaying()) {
            mPlayer.setPlayWhenReady(false);
            durationHandler.removeCallbacks(updateSeekBarTime);
            play = false;

        } else {
            mPlayer.setPlayWhenReady(true);
            durationHandler.postDelayed(updateSeekBarTime, 0);
            play = true;
        }

        ChangeiconPlayPause(play);
    }

    /**
     * Each tap moves 1 to 1.2 to 1.5 to 1.8 to 2 and back to 1. Exact float comparison works
     * because speed only ever holds these same literals. Any rate other than 1 gets the
     * highlighted background.
     */
    @OnClick(R.id.rl_speed)
    public void rl_speed() {
        rl_bg_speed.setBackground(getResources().getDrawable(R.drawable.bg_btn_primary6));
        if (speed == 1f)
            speed = 1.2f;
        else if (speed == 1.2f) {
            speed = 1.5f;
        } else if (speed == 1.5f) {
            speed = 1.8f;
        } else if (speed == 1.8f) {
            speed = 2f;
        } else {
            speed = 1f;
            rl_bg_speed.setBackground(getResources().getDrawable(R.drawable.bg_gray_dark));
        }
        tvSpeed.setText(speed + "X");

    }

    /**
     * Reposts itself every 100 ms until a caller removes it from durationHandler.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {

            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = finalTime = 0L;
            }
            PlaybackParameters params = new PlaybackParameters(speed);
            mPlayer.setPlaybackParameters(params);
            float progeresWave;
            try {
                float position = mPlayer.getCurrentPosition();
                float duration = mPlayer.getDuration();
                // The percentage feeds the wave. For example, position 30000 and duration 60000
                // give 50. A zero position or an unknown negative duration fails the range check,
                // so the wave is left unchanged.
                progeresWave = (position * 100) / duration;
                if (progeresWave > 0 && progeresWave <= 100)
                    waveView.setProgress(progeresWave);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Seconds are the total seconds minus the whole minutes, without zero padding. For
            // example, 125000 ms shows "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));

            // The total is written only once the duration is known and positive.
            if (finalTime > 0) {
                tvPlayeFile_finalTime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(finalTime),
                        TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));
            }

            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Cancels a pending creation task so its onPostExecute does not build a player after close,
     * then frees the player and ticker before finishing.
     */
    @OnClick(R.id.close)
    public void close(View v) {
        if(asyncCreateTask!=null){
            asyncCreateTask.cancel(true);
            asyncCreateTask.isCancelled();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;

        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        this.finish();
    }

    /**
     * Returns false at the first permission that is not granted. A null context or a null array
     * returns true.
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

    /**
     * true shows the pause icon with its label, false shows the play icon with its label.
     */
    private void ChangeiconPlayPause(boolean play) {

        if (play) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);

        }
    }

    /**
     * Wraps the base context so that views inflated by this activity pass through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Performs the same teardown as close, so leaving the activity by back or by the system also
     * stops the ticker and releases the player.
     */
    @Override
    public void onDestroy() {
        if (asyncCreateTask != null) {
            asyncCreateTask.cancel(true);
            asyncCreateTask.isCancelled();
        }
        if (durationHandler != null && updateSeekBarTime != null)
            durationHandler.removeCallbacks(updateSeekBarTime);

        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.stop();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();

    }
}
