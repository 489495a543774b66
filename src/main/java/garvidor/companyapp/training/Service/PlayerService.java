/*
 * Runs as a foreground Android service that plays course audio with ExoPlayer, either from a
 * stored file or streamed from a link when the item's status is 5. Stored files are decrypted on
 * the fly with AES/CTR, unless the token path contains "/dec/". Each start intent's action picks a
 * command in onStartCommand: load an item from DbAdapter, toggle play, skip, seek, set speed, run
 * a sleep countdown or stop. initPlayFile builds the player, attaches an end-of-track listener
 * that applies the repeat setting, and starts two Handler loops: one broadcasts progress and
 * refreshes the notification, the other records which seconds were heard. saveTimes writes
 * position and watch statistics before every file switch and in onDestroy. UI screens get
 * progress, pause, loading and countdown events through LocalBroadcastManager and are closed
 * through EventBus.
 */
package garvidor.companyapp.training.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

/**
 * Implements the audio-focus callback itself, so it passes `this` to requestAudioFocus and
 * abandonAudioFocus. It is only started, never bound, and every command arrives as an Intent
 * action handled in onStartCommand.
 */
public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    private final static String TAG = "PlayerService";
    /**
     * Static flag that the phone-state listener sets to true when a call rings while audio is
     * playing; the off-hook branch reads it.
     */
    private static boolean isWasPlaying;
    private static boolean isDestroy = false;
    /**
     * The same id is used to create the notification channel and to build the notification, so the
     * two must stay equal or the notification will not post on API 26+.
     */
    private final String channelId = "4";
    /**
     * Both values are in milliseconds, held as doubles. finalTime is also the duration that
     * calcPercentView divides by.
     */
    private double timeElapsed = 0, finalTime = 0;
    /**
     * Created when the service object is constructed, which happens on the main thread, so
     * updateSeekBarTime runs on the main looper and may touch the player directly.
     */
    private Handler durationHandler = new Handler();
    /**
     * The most recent start intent. doNextAction and doPrevAction read their extras from it, so a
     * media-button skip reuses the course, type and file extras of whichever command came last.
     */
    private Intent intent;
    /**
     * Set back to null after every stop/release, and initPlayFile creates a new instance. Most
     * paths test for null before use because commands can arrive between files.
     */
    public SimpleExoPlayer mPlayer=null;
    private PendingIntent pendingIntent;
    /**
     * PlaybackStateCompat state code published to the media session. The raw 2 and 3 written in
     * handleMediaButton are the STATE_PAUSED and STATE_PLAYING values, and showNotification
     * recomputes it from the player on every call.
     */
    private int stateAction;
    /**
     * The item now playing. Every get*File loader replaces it, and most methods dereference it
     * without a null check, so an item must be loaded before playback commands arrive.
     */
    private Obj_File item_player_current;
    /**
     * Last progress snapshot built by updateSeekBarTime. The "updateui" action and the player-less
     * branch of the ticker resend it, so screens can redraw after the player is gone.
     */
    public Par_Music currentMusic;
    private String class_id_intent;
    private File file;
    private int media_current_volume;
    private AudioManager mAudioManager;
    /**
     * Large notification icon and media-session artwork. initPic resets it to the app logo, and
     * the Glide callback swaps in the downloaded image when it arrives.
     */
    private Bitmap bitmap;
    /**
     * Playback position in milliseconds. It is restored from the stored view record by
     * checkIsExistItem and overwritten with the live position in saveTimes.
     */
    private int time_voice;
    private NotificationCompat.Action playPauseAction;
    private NotificationCompat.Action nextAction;
    private NotificationCompat.Action previousAction;
    private NotificationCompat.Action closeAction;
    private Notification notification;
    private MediaSessionCompat mediaSession;
    private MediaSessionCompat.Token token;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private String id_file;
    private String type_player;
    /**
     * Read by onAudioFocusChange. It is false only after this service paused playback for a
     * transient focus loss, which is the one case where regaining focus resumes.
     */
    public boolean wasPlaying = true;
    /**
     * Together with startTimeText, it makes startPlayStopFile seek to the requested start time
     * only once per start/init command.
     */
    public boolean firstPlay = true;
    public String startTimeText;
    public String currentFileId;
    /**
     * Sleep-timer time left in milliseconds, sent with every progress broadcast. 0 means no timer,
     * and -1 marks "stop after the current file" (last == 1).
     */
    public long countdownMillis;
    /**
     * Record returned by the latest getArrayFromDb call. saveTimes uses it to decide between
     * updating an existing view record and inserting a new one.
     */
    public Obj_ViewFile viewFile = null;
    /**
     * Static, so the running sleep timer outlives this instance. It is cancelled and nulled in
     * onDestroy and by the countdown commands.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Playback rate from preferences or the "speed" action. getSpeed treats 0 as 1 so the tick
     * delays never divide by zero.
     */
    private float speed = 1;

    //encryption
    private Cipher mCipher;
    public static final String AES_ALGORITHM = "AES";
    /**
     * CTR is a stream mode with no padding, so the decrypted stream has the same length as the
     * stored file.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";

    /**
     * Progress loop: it refreshes the notification, broadcasts a snapshot and reposts itself every
     * 1000 / speed − 40 ms. For example, speed 1 gives 960 ms and speed 2 gives 460 ms. It stops
     * rescheduling once mPlayer is null.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {

            // Runs on every tick, so the play/pause button and artwork stay current;
            // startForeground is called again each time with the same id.
            showNotification();

            //get current position
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

                // Built fresh from the player and the current item, and kept in currentMusic so
                // later "updateui" commands can resend it.
                currentMusic = new Par_Music();

                currentMusic.setProgress((int) timeElapsed);
                currentMusic.setTotalTime(finalTime);
                currentMusic.setCurrentTime(timeElapsed);
                currentMusic.setFile_id(item_player_current.getId());
                currentMusic.setId_current_file(item_player_current.getId());
                currentMusic.setFile_name(item_player_current.getName());
                currentMusic.setFile_img(item_player_current.getImg());
                currentMusic.setFile_course(item_player_current.getName_course());
                currentMusic.setSort(item_player_current.getSort());
                currentMusic.setToken_file(item_player_current.getToken());
                currentMusic.setName_train(item_player_current.getName_train());
                currentMusic.setTrain_img(train_img);
                currentMusic.setCourse_img(course_img);

                sendIntent(currentMusic, countdownMillis);

                durationHandler.postDelayed(this, (long) (1000 / getSpeed() - 40));
            } else {
                // Reached when the player was released between ticks. One last snapshot is
                // broadcast and the loop ends here because nothing reposts it.
                showLog("updateSeekBarTime: else wasPlaying=" + wasPlaying);

                if (currentMusic != null) {
                    sendIntent(currentMusic, countdownMillis);
                }
            }

        }
    };

    /**
     * Needs API 26, so showNotification calls it only behind a version check. Low importance keeps
     * the media notification silent, and creating a channel with an existing id does not duplicate
     * it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel channel = null;
        String channelId = this.channelId;
        String channelName = "my_chanelexample.companyapp.sampleapp";
        channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Stats for the outgoing file are saved first, because saveTimes reads the live player. In
     * favourites mode the favourite with the intent's idfile is reloaded; otherwise the next file
     * in course order is chosen. The old player is then released so initPlayFile can build a new
     * one.
     */
    private void doNextAction() {
        saveTimes();
        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");
        sendDataToBottomPlayerActBase(class_id_intent);

        // getNextFile falls back to the class's default file through class_id_intent when there is
        // no next file, so the stored current class id fills in a missing extra.
        if (class_id_intent == null) {
            class_id_intent = sharedPreference.getIdClassCurrent();
        }
        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getNextFile();
        }
        // Without this release the old player would keep decoding alongside the new one that
        // initPlayFile assigns to mPlayer.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        initPlayFile();
    }

    /**
     * Mirror of doNextAction. No class-id fallback is needed because getPreviewFile falls back by
     * the current item's own course id.
     */
    private void doPrevAction() {
        saveTimes();
        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");
        sendDataToBottomPlayerActBase(class_id_intent);
        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getPreviewFile();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        initPlayFile();
    }

    /**
     * Reloads the same item from the download table by its id. The end-of-track listener uses it
     * to play one file again.
     */
    private void getCurrentFile() {
        dbInst.open();
        String id = item_player_current.getId();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id);
        dbInst.close();
        showLog("getPlayeFile: item_player_current:" + item_player_current);

    }

    /**
     * Loads a downloaded item by file id; the result is null if none matches, which initPlayFile
     * turns into a toast and a stop.
     */
    private void getDoPlayeFile(String idfile) {
        dbInst.open();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
        dbInst.close();
        showLog("getDoPlayeFile: idfile:" + idfile + "-item_player_current" + item_player_current);

    }

    /**
     * Favourite lookup is scoped to the user uuid from preferences plus the file id.
     */
    private void getDoPlayeFilefav(String idfile) {
        dbInst.open();
        item_player_current = dbInst.SELECT_FavFile(sharedPreference.get_uuid(), idfile);
        dbInst.close();
        showLog("getDoPlayeFilefav: item_player_current:" + item_player_current);

    }

    /**
     * Player_NextFile searches by the current id, sort position and course. When it returns null
     * (end of the list), the class's default item is loaded instead, so playback wraps around.
     */
    private void getNextFile() {
        dbInst.open();

        String id_current_player = dbInst.Player_NextFile(item_player_current.getId(),
                item_player_current.getSort(), item_player_current.getId_course());
        if (id_current_player != null)
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id_current_player);
        else item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
        showLog("getNextFile: item_player_current:" + item_player_current);

    }

    /**
     * Used when a start or init command carries no file id: the class's default item becomes
     * current.
     */
    private void getPlayeFile() {
        dbInst.open();
        item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
        showLog("getPlayeFile: item_player_current:" + item_player_current);

    }

    /**
     * Image paths taken from the start intent and copied into every Par_Music snapshot.
     */
    private String train_img, course_img;

    /**
     * Glide loads the image asynchronously with full disk caching. The bitmap field changes only
     * when the load succeeds, and the next showNotification picks it up. An empty onLoadCleared
     * keeps the last bitmap.
     */
    private void getImageFromLink(String url) {

        Glide.with(this).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NotNull Bitmap resource,
                                        Transition<? super Bitmap> transition) {
                bitmap = resource;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Builds the same snapshot fields as the progress loop. It needs a non-null mPlayer, so
     * callers reach it only while a player exists.
     */
    private Par_Music getDetailforSerMusic() {

        timeElapsed = mPlayer.getCurrentPosition();
        finalTime = mPlayer.getDuration();

        Par_Music music = new Par_Music();

        music.setProgress((int) timeElapsed);
        music.setTotalTime(finalTime);
        music.setCurrentTime(timeElapsed);
        music.setFile_id(item_player_current.getId());
        music.setId_current_file(item_player_current.getId());
        music.setFile_name(item_player_current.getName());
        music.setFile_img(item_player_current.getImg());
        music.setFile_course(item_player_current.getName_course());
        music.setSort(item_player_current.getSort());
        music.setName_train(item_player_current.getName_train());
        music.setTrain_img(train_img);
        music.setCourse_img(course_img);
        music.setToken_file(item_player_current.getToken());

        return music;
    }

    /**
     * The explicit component routes each notification button back to onStartCommand. All share
     * request code 0, but PendingIntents with different actions stay distinct because the action
     * takes part in Intent matching.
     */
    private PendingIntent retrievePlaybackAction(String action) {
        final ComponentName serviceName = new ComponentName(this, PlayerService.class);
        Intent intent = new Intent(action);
        intent.setComponent(serviceName);
        return PendingIntent.getService(this, 0, intent, Global.getFlag());
    }

    /**
     * When there is no earlier file, it falls back to the first file of the course in ascending
     * order, so "previous" at the start does not leave the item unset.
     */
    private void getPreviewFile() {
        dbInst.open();

        String id_current_player = dbInst.Player_BeforeFile(item_player_current.getId(),
                item_player_current.getSort(), item_player_current.getId_course());
        if (id_current_player != null)
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id_current_player);
        else {
            item_player_current = dbInst.Select_Item_Play_File_ASC(item_player_current.getId_course());
        }
        dbInst.close();
        showLog("getPreviewFile: item_player_current:" + item_player_current);

    }

    /**
     * Distinct second indices heard in the current file, restored from and saved to the view
     * record as the list's toString form.
     */
    private List<Integer> arrayTime = new ArrayList<>();

    /**
     * Number of near-complete passes over the file, stored as count_complete.
     */
    private int counter = 0;

    public Handler watchTimeHandler = new Handler();

    // records every watched second; a nearly complete pass counts as one completion
    public Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop keeps rescheduling while the player is null or paused, and only records
            // seconds during actual playback.
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    // Integer division turns a position of 12 750 ms into second 12, so each
                    // second is recorded at most once.
                    int readesecond = (int) (mPlayer.getCurrentPosition() / 1000);
                    if (!arrayTime.contains(readesecond)) {
                        arrayTime.add(readesecond);
                    }

                    if (mPlayer.getDuration() > 0) {
                        // Example: a 300 000 ms file gives a threshold of 294.0, so the 295th
                        // distinct second adds one completion and empties the list for the next
                        // pass.
                        if (arrayTime.size() > ((double) mPlayer.getDuration() * 0.98) / 1000) {

                            counter++;
                            arrayTime.clear();

                        }
                    }

                }
            }
            // Same cadence as the progress loop: 960 ms at speed 1. getTime removes any pending
            // post before posting, so only one loop runs.
            watchTimeHandler.postDelayed(this, (long) (1000 / getSpeed() - 40));
        }
    };

    /**
     * Restores saved statistics for the current file: heard seconds are merged into arrayTime, and
     * counter and time_voice are copied. Each getArrayFromDb call queries the database again and
     * replaces viewFile. When no record exists, none of these fields change.
     */
    private void checkIsExistItem() {
        currentFileId = item_player_current.getId();
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                if (!getArrayFromDb().getArrayWatchTime().equals("")
                        && !getArrayFromDb().getArrayWatchTime().equals("[]")) {
                    // strConvToList adds into arrayTime itself and returns that same list, so
                    // seconds already collected are kept.
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                }
                if (getArrayFromDb().getCount_complete() != null) {
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                }
                if (getArrayFromDb().getTime() != null && !getArrayFromDb().getTime().equals("")) {
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                    return;
                }
            } else {
                // A record without a watch-time string starts with second 0 heard and zero
                // completions.
                arrayTime.add(0);
                counter = Integer.parseInt("0");
            }
            // Reached when the stored time is missing or empty, so the position falls back to the
            // start.
            time_voice = 0;
        }
    }

    /**
     * Must run after the player and item are set, because checkIsExistItem reads the item id and
     * the loop reads mPlayer.
     */
    private void getTime() {

        checkIsExistItem();
        PlayerService.isDestroy = true;
        watchTimeHandler.removeCallbacks(watchTimeRunnable);
        watchTimeHandler.postDelayed(watchTimeRunnable, 0);

    }

    /**
     * Looks up the view record by the user uuid from preferences and currentFileId, and caches it
     * in viewFile for saveTimes.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), currentFileId);

        dbInst.close();
        return viewFile;

    }

    /**
     * Keeps delays finite: a speed of 0 is treated as 1.
     */
    private float getSpeed() {
        return speed != 0 ? speed : 1;
    }


    /**
     * Shows a Pause button while playing and a Play button otherwise. Both actions end in
     * startPlayStopFile, which toggles. With no player, the previous button and state are kept.
     */
    private void initCheckPlayerNotificationCompat() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                stateAction = PlaybackStateCompat.STATE_PLAYING;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_pause_notif, "Pause", retrievePlaybackAction("garvidor.company.training.component.action.pause"));
            } else {
                stateAction = PlaybackStateCompat.STATE_PAUSED;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_play_notif, "Play", retrievePlaybackAction("garvidor.company.training.component.action.play"));
            }
        }
    }

    /**
     * Wraps the text in U+200E left-to-right marks so a title starting with mixed-direction
     * characters is laid out left to right.
     */
    private String initLtrText(String text) {
        return "\u200e" + text + "\u200e";
    }

    /**
     * The first setState is overridden by the second. The final state carries stateAction, the
     * real position and the elapsedRealtime timestamp, so controllers can extrapolate the position
     * between updates.
     */
    private void initMediaMetadataCompat() {
        if (mPlayer != null) {
            MediaMetadataCompat.Builder
                    mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putText(MediaMetadataCompat.METADATA_KEY_TITLE, item_player_current.getName())
                    .putText(MediaMetadataCompat.METADATA_KEY_ARTIST, item_player_current.getName_course())
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mPlayer.getDuration());

            PlaybackStateCompat.Builder
                    playbackstateBuilder = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, 1, 1)
                    .setBufferedPosition(mPlayer.getDuration())
                    .setActions(
                            PlaybackStateCompat.ACTION_SEEK_TO
                                    | PlaybackStateCompat.ACTION_PLAY
                                    | PlaybackStateCompat.ACTION_PAUSE
                                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS

                    )
                    .setState(stateAction, mPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime());
            mediaSession.setMetadata(mediaMetadataCompat.build());
            mediaSession.setPlaybackState(playbackstateBuilder.build());

        }
    }

    /**
     * A media-button PendingIntent lets hardware and headset keys reach the session. The callback
     * forwards those events to handleMediaButton, and seek requests from controllers go straight
     * to the player.
     */
    private void initMediaSessionCompat() {

        Intent intentMedia = new Intent(Intent.ACTION_MEDIA_BUTTON);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                intentMedia, PendingIntent.FLAG_IMMUTABLE);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "session tag",
                null, pendingIntent);
        mediaSession.setActive(true);
        token = mediaSession.getSessionToken();

        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {

                handleMediaButton(mediaButtonEvent);
                // The library's default handling also runs after ours, and its result is returned
                // to the session.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }

            @Override
            public void onSeekTo(long pos) {
                super.onSeekTo(pos);
                mPlayer.seekTo(pos);
            }
        });
    }

    /**
     * Previous, next and close never change, so they are built once in onCreate; only play/pause
     * is rebuilt on each notification.
     */
    private void initNotificationCompat() {

        previousAction = new NotificationCompat.Action(R.drawable.ic_fast_rewind_notif, "Previous", retrievePlaybackAction("garvidor.company.training.component.action.prev"));
        nextAction = new NotificationCompat.Action(R.drawable.ic_fast_forward_notif, "Next", retrievePlaybackAction("garvidor.company.training.component.action.next"));
        closeAction = new NotificationCompat.Action(R.drawable.ic_close, "Close", retrievePlaybackAction("garvidor.company.training.component.action.stopservicep"));
    }

    /**
     * Chooses the pro or regular player screen from Global.playerIsPro(), and adds favourite
     * extras in favourites mode. NEW_TASK is required because the activity is started from a
     * service context.
     */
    private void initPendingIntent() {
        Intent mainActivityIntent;
        if (Global.playerIsPro())
            mainActivityIntent = new Intent(this, Act_PlayFilePro.class);
        else mainActivityIntent = new Intent(this, Act_PlayFile.class);
        if (type_player != null) {
            mainActivityIntent.putExtra("id_file_fav", id_file);
            mainActivityIntent.putExtra("type_player", "favfile");
            mainActivityIntent.putExtra("type_play_img", "all");
        }
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, Global.getFlag());
    }

    /**
     * The logo is assigned immediately so a notification always has a large icon. The Glide
     * request is fired from an RxJava io thread, and any failure to subscribe is only printed.
     */
    private void initPic() {
        try {
            Observable.fromCallable(this::initPicLink).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
    }

    /**
     * Three outcomes when an item with a token is current: a stored file exists, so it is
     * decrypted and played; status 5, so it is streamed from its link; otherwise the stale
     * download record is deleted and "delete_string" is broadcast. With no item or token, the user
     * gets a toast and the service stops.
     */
    private void initPlayFile() {
        if (item_player_current != null && item_player_current.getToken() != null) {
            File file = Global.getProviderFindFile(this).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);
            if (file != null && file.exists()) {
                showLog("initPlayFile: " + file.getPath());
                playVideoWithDecrypteOffline(file);
                initPic();
                // The listener handles only the ready and ended states; every other callback is
                // empty.
                mPlayer.addListener(new Player.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {

                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups,
                                                TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        showLog("addListener: playWhenReady+" + playWhenReady + "-playbackState:" + playbackState);

                        // Ready with playWhenReady set: playback is confirmed.
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            mPlayer.setPlayWhenReady(true);
                        } else if (playbackState == Player.STATE_ENDED) {

                            saveTimes();
                            if (mPlayer != null) {
                                mPlayer.stop();
                                mPlayer.release();
                                mPlayer = null;
                            }
                            if (class_id_intent == null) {
                                class_id_intent = sharedPreference.getIdClassCurrent();
                            }

                            if (sharedPreference.get_repeat_check() == 3) {
                                sharedPreference.set_repeat_check(3);
                                mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                stopForeground(true);
                                stopSelf();
                                sendPauseIntent();
                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));

                            } else {
                                if (sharedPreference.get_repeat_check() == 1) {
                                    if (type_player == null) {
                                        if (last != 1) {
                                            getNextFile();
                                        } else sendcountdown_finish();
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                } else if (sharedPreference.get_repeat_check() == 2) {

                                    if (type_player == null) {
                                        getCurrentFile();
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                }
                                // last == 1 means the sleep timer asked to stop after this file,
                                // so the flag is cleared and the app returns to the home screen
                                // instead of starting the next file.
                                if (last != 1) {
                                    initPlayFile();
                                } else {
                                    last = 0;
                                    countdownMillis = 0;
                                    durationHandler.removeCallbacks(updateSeekBarTime);
                                    sendPauseIntent();
                                    sendCloseAllAppIntent();
                                    if (mPlayer != null)
                                        showNotification();
                                }
                            }
                        }

                    }

                    @Override
                    public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {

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


                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {

                    }

                });

                finalTime = mPlayer.getDuration();
                timeElapsed = mPlayer.getCurrentPosition();

                // Loads the saved statistics and starts the watch-time loop before playback is
                // toggled on.
                getTime();

                showNotification();
                // The new player is not yet playing, so this toggle takes the start branch: it
                // seeks, applies speed and starts the progress loop.
                startPlayStopFile();
            } else if (item_player_current.getStatus() == 5) {
                showLog("initPlayFile: playing online - " + item_player_current.getLink());
                // A loading indicator is shown until the online listener sees STATE_READY and
                // clears it.
                sendLoadingIntent(true);
                playOnline(item_player_current.getLink());
                initPic();
                mPlayer.addListener(new Player.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {

                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups,
                                                TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    // Same end-of-track handling as the stored-file listener; the only difference
                    // is that the loading indicator is turned off when ready.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        showLog("addListener online: playWhenReady+" + playWhenReady + "-playbackState:" + playbackState);

                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            sendLoadingIntent(false);
                            mPlayer.setPlayWhenReady(true);
                        } else if (playbackState == Player.STATE_ENDED) {

                            saveTimes();
                            if (mPlayer != null) {
                                mPlayer.stop();
                                mPlayer.release();
                                mPlayer = null;
                            }
                            if (class_id_intent == null) {
                                class_id_intent = sharedPreference.getIdClassCurrent();
                            }

                            if (sharedPreference.get_repeat_check() == 3) {
                                sharedPreference.set_repeat_check(3);
                                mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                stopForeground(true);
                                stopSelf();
                                sendPauseIntent();
                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
                                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));

                            } else {
                                if (sharedPreference.get_repeat_check() == 1) {
                                    if (type_player == null) {
                                        if (last != 1) {
                                            getNextFile();
                                        } else sendcountdown_finish();
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                } else if (sharedPreference.get_repeat_check() == 2) {

                                    if (type_player == null) {
                                        getCurrentFile();
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                }
                                if (last != 1) {
                                    initPlayFile();
                                } else {
                                    last = 0;
                                    countdownMillis = 0;
                                    durationHandler.removeCallbacks(updateSeekBarTime);
                                    sendPauseIntent();
                                    sendCloseAllAppIntent();
                                    if (mPlayer != null)
                                        showNotification();
                                }
                            }
                        }

                    }

                    @Override
                    public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {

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


                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                    }

                });
                finalTime = mPlayer.getDuration();
                timeElapsed = mPlayer.getCurrentPosition();

                getTime();

                showNotification();
                startPlayStopFileOnline();
            } else {
                // The token points to no stored file and the item is not streamable, so its
                // download record is removed and listeners are told to refresh.
                dbInst.open();
                dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
                dbInst.close();
                android.content.Intent my_intent1 = new android.content.Intent("delete_string");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent1);
            }
        } else {
            // With nothing to play, the session state is cleared, progress stops, a pause is
            // broadcast and the foreground service shuts down.
            Toast.makeText(this, "\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * The image URL is the file base URL from preferences plus the item's image path. Returning
     * true gives fromCallable a non-null value, which RxJava 2 requires.
     */
    private Boolean initPicLink() {
        getImageFromLink(sharedPreference.get_file_url() + item_player_current.getImg());
        return true;
    }

    /**
     * Streams the link through a default HTTP-capable data source. If building or preparing the
     * source throws, the error is only printed and mPlayer stays non-null but unprepared.
     */
    private void playOnline(String url) {
        mPlayer = new SimpleExoPlayer.Builder(this).build();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory uDataSource = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo"), bandwidthMeter);
        DefaultExtractorsFactory mExtrectorFactory = new DefaultExtractorsFactory();

        try {
            Uri uri = Uri.parse(url);
            ExtractorMediaSource videoSource = new ExtractorMediaSource(uri, uDataSource, mExtrectorFactory, null, null);

            mPlayer.prepare(videoSource);
            // WAKE_MODE_LOCAL keeps the CPU awake during playback with the screen off.
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the resume position keyed by the item's token, the same key
     * playVideoWithDecrypteOffline reads. Example: duration 60 000 ms and position 59 500 ms give
     * 60 500 ≥ 60 000, so 0 is saved and the next start begins at the top.
     */
    private void saveLastPosition() {

        if (mPlayer == null) {
            Log.i("saveLastPosition", "run: saveTimes is null mPlayer ");
            return;
        }
        time_voice_position = (int) mPlayer.getCurrentPosition();

        if (mPlayer.getCurrentPosition() + 1000 >= mPlayer.getDuration()) {
            time_voice_position = 0;
        }

        try {

            dbInst.open();

            dbInst.UPDATE_Final_Time_by_id(item_player_current.getToken(), String.valueOf(time_voice_position));

            Log.i("saveLastPosition", "saved file:" + item_player_current.getId() + " time:" + time_voice_position);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbInst.close();
        }
    }

    /**
     * Must be called while the player still exists, because it reads the live position. It updates
     * the view record when one was found, or inserts a new one with one view and source "offline".
     * arrayTime is then cleared so the next file starts counting afresh.
     */
    private void saveTimes() {
        saveLastPosition();
        isDestroy = false;
        if (mPlayer == null) {
            Log.i("playerService", "run: saveTimes is null mPlayer ");

            return;
        }

        time_voice = (int) mPlayer.getCurrentPosition();
        Log.i("playerService", "run: saveTimes -> " + time_voice);
        // viewFile comes from the latest getArrayFromDb call, so it describes the file whose id
        // was last stored in currentFileId.
        if (viewFile.getArrayWatchTime() != null) {
            dbInst.open();
            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(), item_player_current.getId(),
                    calcPercentView(),
                    arrayTime.toString(), String.valueOf(counter), "0", time_voice, "offline");

        } else {
            dbInst.open();
            Obj_ViewFile obj_viewFile = new Obj_ViewFile();

            end_date = getCurrentTimeUsingCalendar();

            obj_viewFile.setId_file(item_player_current.getId());
            obj_viewFile.setCount_view(1);
            obj_viewFile.setId_user(sharedPreference.get_uuid());
            obj_viewFile.setSource("offline");
            obj_viewFile.setTime(String.valueOf(time_voice));
            obj_viewFile.setType_file("voice");
            obj_viewFile.setStart_date(start_date);
            obj_viewFile.setEnd_date(end_date);
            obj_viewFile.setCount_complete(String.valueOf(counter));
            obj_viewFile.setPercent_watch(calcPercentView());
            obj_viewFile.setArrayWatchTime(arrayTime.toString());
            obj_viewFile.setIsSend("0");
            dbInst.INSERT_ViewFile(obj_viewFile);

        }
        dbInst.close();
        arrayTime.clear();
    }

    private String start_date = "", end_date = "";

    /**
     * Local wall-clock time as year-month-day and 24-hour time. Locale.US keeps the digits ASCII
     * whatever the device language.
     */
    public String getCurrentTimeUsingCalendar() {
        Date time = Calendar.getInstance().getTime();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time);
    }

    /**
     * Closes both player screens through EventBus, stops the foreground service and opens the home
     * screen as a new task.
     */
    private void sendCloseAllAppIntent() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));
        stopForeground(true);
        stopSelf();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    /**
     * Tells the bottom player bar which class and mode (favourites or not) are active.
     */
    private void sendDataToBottomPlayerActBase(String classId) {
        showLog("sendDataToBottomPlayerActBase: " + classId);
        android.content.Intent my_intent = new android.content.Intent("player_get_data");
        my_intent.putExtra("course_uuid", classId);
        my_intent.putExtra("type_player", type_player);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
    }

    /**
     * Progress broadcast read by the player screens. isPlaying is omitted when there is no player,
     * so receivers must supply their own default.
     */
    private void sendIntent(Par_Music music, long countdown) {
        android.content.Intent my_intent = new android.content.Intent("player_string");
        my_intent.putExtra("musicpl", music);
        if (mPlayer != null) {
            my_intent.putExtra("isPlaying", mPlayer.isPlaying());
        }

        my_intent.putExtra("milliscountdown", countdown);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
    }

    private void showLog(String text) {
        Log.e(TAG, text);
    }

    /**
     * The file id lets a screen ignore loading events for a file it is not showing; an empty id is
     * sent when no item is set.
     */
    private void sendLoadingIntent(boolean isLoading) {
        android.content.Intent my_intent = new android.content.Intent("loading_string");
        my_intent.putExtra("isLoading", isLoading);
        my_intent.putExtra("file_id", item_player_current != null ? item_player_current.getId() : "");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
        showLog("sendLoadingIntent: " + isLoading);
    }

    private void sendPauseIntent() {
        android.content.Intent my_intent = new android.content.Intent("pause_string");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
        showLog("sendPauseIntent:");
    }

    private void sendStatusIntent(Par_Music music) {
        android.content.Intent my_intent = new android.content.Intent("state_string");
        my_intent.putExtra("musicpl", music);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
        showLog("sendStatusIntent: download:" + music.toString());
    }

    /**
     * Sent when the sleep timer ends or when the "stop after this file" mode finishes the current
     * file.
     */
    private void sendcountdown_finish() {
        android.content.Intent my_intent = new android.content.Intent("countdownfinish_string");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
        showLog("sendcountdown_finish:");
    }

    /**
     * Called on every timer tick; -1 tells receivers that the "stop after this file" mode is
     * active.
     */
    private void sendcountdown_start(long countdown) {
        android.content.Intent my_intent = new android.content.Intent("countdown_string");
        my_intent.putExtra("millisUntilFinished", countdown);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
        showLog("sendStatusIntent: millisUntilFinished:" + countdown);
    }

    /**
     * Handles only key-down events, so one press acts once. Pause, play and play/pause all go
     * through startPlayStopFile, which toggles on the player's real state. Any exception,
     * including a missing key event from requireNonNull, is printed and dropped.
     */
    private void handleMediaButton(Intent mediaButtonEvent) {
        try {
            KeyEvent event = Objects.requireNonNull(mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return;
            }
            if (mediaButtonEvent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    stateAction = 2;
                    startPlayStopFile();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    stateAction = 3;
                    startPlayStopFile();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                    if (mPlayer.isPlaying()) {
                        stateAction = 2;
                    } else {
                        stateAction = 3;
                    }
                    startPlayStopFile();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    doPrevAction();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    doNextAction();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds the whole notification each call, including every progress tick; startForeground
     * with the same id 101 replaces the previous one. Compact-view indices 0–3 follow the order
     * actions are added: previous, play/pause, next, close.
     */
    private void showNotification() {

        initPendingIntent();
        initCheckPlayerNotificationCompat();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setContentTitle(initLtrText(item_player_current.getName()))
                .setContentText(initLtrText(item_player_current.getName_course()))
                .setOngoing(false)
                .setShowWhen(false)
                .addAction(previousAction)
                .addAction(playPauseAction)
                .addAction(nextAction)
                .addAction(closeAction);

        final int sdk = Build.VERSION.SDK_INT;
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(0, 1, 2, 3))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        builder.setColor(0);
        // Channel creation and session metadata need API 26 here; older versions get only the
        // notification.
        if (sdk >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            initMediaMetadataCompat();
        }

        notification = builder.build();
        startForeground(101, notification);
    }

    /**
     * Parses the list's toString form: "[3, 4, 5]" becomes "3,4,5" after stripping. Values go into
     * arrayTime, skipping duplicates, and the same list is returned. A bad entry stops parsing
     * with the earlier values kept. An empty string makes split return one empty token, which
     * fails parsing and leaves the list unchanged.
     */
    private List<Integer> strConvToList(String array) {
        try {
            if (array.length() > 0) {
                array = array.replace("[", "");
                array = array.replace("]", "");
                array = array.replace(" ", "");
                for (String temp : array.split(",")) {
                    if (!arrayTime.contains(Integer.parseInt(temp))) {
                        arrayTime.add(Integer.parseInt(temp));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayTime;
    }

    /**
     * Play/pause toggle for stored files. When playing, it pauses, stops the progress loop,
     * broadcasts the pause and requests focus again. Otherwise it seeks once to the requested
     * start, applies speed, sends a snapshot and restarts the progress loop.
     */
    private void startPlayStopFile() {
        if (item_player_current != null && item_player_current.getToken() != null) {
            File file_temp = Global.getProviderFindFile(this).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);
            if (file_temp != null && file_temp.exists()) {
                showLog("startPlayStopFile: " + file_temp.getPath());
                changeplayerSpeed(speed);
                if (mPlayer != null && mPlayer.isPlaying()) {
                    Global.isplaying = false;
                    mPlayer.setPlayWhenReady(false);
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    sendPauseIntent();
                    showNotification();
                    mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                    if (mPlayer != null) {
                        // A new listener is registered with TelephonyManager on every pause. Each
                        // one pauses the player on ringing, off-hook or idle call states.
                        PhoneStateListener phoneStateListener = new PhoneStateListener() {
                            @Override
                            public void onCallStateChanged(int state, String incomingNumber) {
                                if (state == TelephonyManager.CALL_STATE_RINGING) {
                                    if (mPlayer != null && mPlayer.isPlaying()) {
                                        Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                                        isWasPlaying = true;
                                        mPlayer.setPlayWhenReady(false);
                                    }
                                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                                    if (isWasPlaying && mPlayer != null) {
                                        mPlayer.getCurrentPosition();
                                        mPlayer.setPlayWhenReady(false);
                                    } else {
                                        if (mPlayer != null) {
                                            Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                            mPlayer.setPlayWhenReady(false);
                                        }
                                    }
                                } else if (state == TelephonyManager.CALL_STATE_IDLE && mPlayer != null) {
                                    mPlayer.setPlayWhenReady(false);
                                }
                                super.onCallStateChanged(state, incomingNumber);
                            }
                        };
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager != null) {
                            try {
                                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Global.isplaying = true;
                    if (mPlayer == null) {
                        Intent startIntent = new Intent(PlayerService.this, PlayerService.class);
                        startIntent.setAction("garvidor.company.training.component.action.startservicep");
                        PendingIntent.getService(this, 0, startIntent, Global.getFlag());
                    } else {
                        Global.isplaying = true;
                        float speedx = 1;
                        // startTimeText is parsed as milliseconds; a non-numeric value throws out
                        // of this method.
                        if (startTimeText != null && firstPlay) {
                            mPlayer.seekTo(Integer.parseInt(startTimeText));
                            firstPlay = false;
                        }
                        // Only 1, 1.5, 2 and 3 pass through; any other value, e.g. 1.25, plays at
                        // 1.
                        if (speed == 0 || speed == 1) {
                            speedx = 1;
                        } else if (speed == (float) 1.5) {
                            speedx = (float) 1.5;
                        } else if (speed == (float) 2) {
                            speedx = (float) 2;
                        } else if (speed == (float) 3) {
                            speedx = (float) 3;
                        }

                        mPlayer.setPlayWhenReady(true);
                        changeplayerSpeed(speedx);

                        sendIntent(getDetailforSerMusic(), countdownMillis);

                        durationHandler.removeCallbacks(updateSeekBarTime);
                        durationHandler.postDelayed(updateSeekBarTime, 0);
                        showNotification();
                    }
                }
            } else if (item_player_current.getStatus() == 5) {
                if (mPlayer == null) {
                    initPlayFile();
                } else startPlayStopFileOnline();
            } else {
                dbInst.open();
                dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
                dbInst.close();
                Intent my_intent = new Intent("delete_string");
                LocalBroadcastManager.getInstance(this).sendBroadcast(my_intent);
            }
        } else {
            Toast.makeText(this, "\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Online counterpart of startPlayStopFile. Here any nonzero speed other than 1 is passed
     * through unchanged, and with no player it only sets the playing flag.
     */
    private void startPlayStopFileOnline() {
        if (item_player_current != null && item_player_current.getLink() != null) {
            showLog("startPlayStopFileOnline: " + item_player_current.getLink());
            changeplayerSpeed(speed);
            if (mPlayer != null && mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
            } else {
                Global.isplaying = true;
                if (mPlayer == null) {
                    return;
                }
                float speedx;
                if (speed == 0 || speed == 1) {
                    speedx = 1;
                } else {
                    speedx = speed;
                }
                mPlayer.setPlayWhenReady(true);
                changeplayerSpeed(speedx);
                sendIntent(getDetailforSerMusic(), countdownMillis);
                durationHandler.removeCallbacks(updateSeekBarTime);
                durationHandler.postDelayed(updateSeekBarTime, 0);
            }
            showNotification();
        } else {
            Toast.makeText(this, "\u0627\u0628\u062a\u062f\u0627 \u0641\u0627\u06cc\u0644\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    private int time_voice_position;

    /**
     * Speed takes effect only in the pro player; the regular player is always reset to 1.
     */
    private void changeplayerSpeed(float speed) {
        showLog("changeplayerSpeed: speed:" + speed);
        if (mPlayer != null) {
            if (Global.playerIsPro()) {
                PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                mPlayer.setPlaybackParameters(playbackParameters);
            } else {
                PlaybackParameters playbackParameters = new PlaybackParameters(1);
                mPlayer.setPlaybackParameters(playbackParameters);
            }
        }
    }

    /**
     * Transient losses are remembered in the onAudioFocusChange field, and a later GAIN resumes
     * only after one. Resuming also needs wasPlaying to be false, which happens only when this
     * service paused a playing player for that loss.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i("playerService", "onAudioFocusChange: " + focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onAudioFocusChange = focusChange;
        }

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (onAudioFocusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    return;
                }
                onAudioFocusChange = 0;

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    mPlayer.setVolume(5);
                }

                if (mPlayer.isPlaying() || wasPlaying) {
                    return;
                }
                mPlayer.setPlayWhenReady(true);
                wasPlaying = true;

                sendIntent(getDetailforSerMusic(), countdownMillis);
                durationHandler.postDelayed(updateSeekBarTime, 0);
                break;
            // A permanent loss gives up focus; playback is paused only if it was running.
            case AudioManager.AUDIOFOCUS_LOSS:
                mAudioManager.abandonAudioFocus(this);
                if (mPlayer == null || !mPlayer.isPlaying()) {
                    return;
                }
                mPlayer.setPlayWhenReady(false);
                sendPauseIntent();
                wasPlaying = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (!mPlayer.isPlaying()) {
                    wasPlaying = true;
                    return;
                }
                mPlayer.setPlayWhenReady(false);
                wasPlaying = false;
                sendPauseIntent();
                break;
            // Ducking returns early, so the notification is not refreshed for this case.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, -1, 0);
                    mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mPlayer.setVolume((float) 3);
                }
                return;
            default:
                return;
        }
        // Reached after gain, loss or transient loss so the Play/Pause button matches the new
        // state.
        showNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up preferences, fixed notification actions, the media session and the initial
     * audio-focus request before any command arrives, since commands use them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(this);
        class_id_intent = null;
        initNotificationCompat();
        initMediaSessionCompat();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        if (mPlayer.isPlaying()) {
                            Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                            isWasPlaying = true;
                            mPlayer.setPlayWhenReady(false);
                        }
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        if (isWasPlaying) {
                            mPlayer.getCurrentPosition();
                        } else {
                            if (mPlayer != null) {
                                Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                mPlayer.setPlayWhenReady(false);
                            }
                        }
                    } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                        mPlayer.setPlayWhenReady(false);
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * The sleep timer is cancelled and stats are saved while the player still exists, because
     * saveTimes reads its position. The session is then released.
     */
    @Override
    public void onDestroy() {
        countdownMillis = 0;
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
        saveTimes();
        showLog("onDestroy:");
        if (durationHandler != null)
            durationHandler.removeCallbacks(updateSeekBarTime);
        if (mPlayer != null)
            mPlayer.stop();
        mediaSession.release();

        super.onDestroy();
    }

    /**
     * A null intent arrives when the system restarts the service after it was killed
     * (START_STICKY), and it simply shuts down. Only the start and init actions fall through to
     * initPlayFile; every other action returns early. dbInst is created anew on each command.
     */
    @Override
    public int onStartCommand(Intent intentz, int flags, int startId) {
        if (intentz == null) {
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            durationHandler.removeCallbacks(updateSeekBarTime);
            stopForeground(true);

            stopSelf();
            return START_NOT_STICKY;
        }

        showLog("onStartCommand: " + intentz.getAction());
        intent = intentz;
        dbInst = new DbAdapter(this);

        // Start command: reads the file, class, images, mode, first-play flag and start time from
        // the intent, loads speed, then picks an item (favourite, class default or specific file).
        if (intent.getAction().equals("garvidor.company.training.component.action.startservicep")) {
            String idfile = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");

            course_img = intent.getStringExtra("course_img");
            train_img = intent.getStringExtra("train_img");

            type_player = intent.getStringExtra("type_player");
            firstPlay = intent.getBooleanExtra("first_play", false);
            startTimeText = intent.getStringExtra("time_file");

            class_id_intent = intent.getStringExtra("course_uuid");

            // If reading the stored speed throws, it is reset to 1 and read again below.
            try {
                speed = sharedPreference.get_play_speed_x();
            } catch (Exception e) {
                sharedPreference.set_play_speed_x((float) 1);
                e.printStackTrace();
            }

            sendDataToBottomPlayerActBase(class_id_intent);

            speed = sharedPreference.get_play_speed_x();

            if (type_player != null) {
                getDoPlayeFilefav(idfile);

            } else if (idfile == null || idfile.isEmpty()) getPlayeFile();
            else {
                getDoPlayeFile(idfile);
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.prev")) {
            doPrevAction();
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.play") || intent.getAction().equals("garvidor.company.training.component.action.pause")) {
            startPlayStopFile();
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdown")) {
            countdown = intent.getIntExtra("countdown", 0);
            last = intent.getIntExtra("last", 0);
            if (last == 1) {
                countdownMillis = -1;
                sendcountdown_start(-1);
                return START_STICKY;
            }
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = new CountDownTimer(countdown * 60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished;
                    sendcountdown_start(countdownMillis);
                }

                // When time runs out during playback, it pauses and returns to the home screen.
                // Timer state is then cleared and the finish broadcast is sent either way.
                @Override
                public void onFinish() {
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        Global.isplaying = false;
                        mPlayer.setPlayWhenReady(false);
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        sendPauseIntent();
                        showNotification();
                        sendCloseAllAppIntent();
                    }
                    countdownMillis = 0;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    sendcountdown_finish();
                }
            }.start();

            return START_STICKY;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdownOFF")) {
            countdownMillis = 0;
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = null;
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.updateui")) {
            if (currentMusic != null) {
                sendIntent(currentMusic, countdownMillis);
            }

            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.pause_channel")) {
            if (mPlayer != null && mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
            }

            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.next")) {
            doNextAction();
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.get_item")) {
            // Dereferences the current item, so this command needs an item to be loaded.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.get_info_from_service, item_player_current.getId()));
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.init")) {
            saveTimes();
            String idfile = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            startTimeText = intent.getStringExtra("time_file");

            firstPlay = intent.getBooleanExtra("first_play", false);

            sendDataToBottomPlayerActBase(class_id_intent);

            if (type_player != null) {
                getDoPlayeFilefav(idfile);
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }

            } else if (idfile == null || idfile.isEmpty()) {
                getPlayeFile();
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }

            } else {
                getDoPlayeFile(idfile);
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }

            }
        } else if (intent.getAction().equals("garvidor.company.training.component.action.checkplay")) {
            String idfile = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");

            sendDataToBottomPlayerActBase(class_id_intent);

            if (idfile != null) {
                if (idfile.equals(item_player_current.getId())) {
                    mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    stopForeground(true);
                    stopSelf();
                }
            }
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.seek")) {
            // The target position comes in milliseconds as the int extra "seekchane".
            if (mPlayer != null) {
                mPlayer.seekTo(intent.getIntExtra("seekchane", 0));
            }
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.speed")) {
            // A new speed is applied at once only while playing; otherwise it is stored and
            // applied on the next toggle.
            speed = intent.getFloatExtra("speed", 1);

            if (mPlayer != null) {

                if (mPlayer.isPlaying()) {
                    changeplayerSpeed(speed);
                }
            } else changeplayerSpeed(1);
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.statusid")) {
            // Needs a live player, because getDetailforSerMusic reads its position.
            sendStatusIntent(getDetailforSerMusic());
            return START_STICKY;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.stopservicep")) {
            // Close command from the notification: clears the session, stops progress and the
            // foreground service, then closes both player screens.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFilePro, null));
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile, null));

            sendDataToBottomPlayerActBase(class_id_intent);
            return START_STICKY;
        } else {
            return START_STICKY;
        }

        // Reached only by the start and init commands, which set up a new item.
        initPlayFile();
        return START_STICKY;
    }

    /**
     * Builds the player for a stored file. The AES key comes from the key number stored for the
     * token; the CTR cipher and spec go to EncryptedFileDataSourceFactory. Tokens containing
     * "/dec/" get a plain file source instead. If the auto-play preference is set, playback
     * resumes from the saved position.
     */
    public void playVideoWithDecrypteOffline(File m_player_file) {

        // fixed IV; the key is chosen by the file's key number
        String IV = "0000000000000000";
        byte[] iv_byte = IV.getBytes();
        dbInst.open();
        // The string returned by Global.getkf is used directly as raw key bytes; its length must
        // be a valid AES key size or init fails and is only printed.
        SecretKeySpec keySpec = new SecretKeySpec(Global.getkf(dbInst.getKeyNumber(item_player_current.getToken())).getBytes(), AES_ALGORITHM);
        dbInst.close();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv_byte);
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        mPlayer = new SimpleExoPlayer.Builder(this).build();

        EncryptedFileDataSourceFactory encryptedFileDataSourceFactory =
                new EncryptedFileDataSourceFactory(mCipher, keySpec, ivParameterSpec, bandwidthMeter);

        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();

        try {
            Uri uri = Uri.fromFile(m_player_file);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, encryptedFileDataSourceFactory, defaultExtractorsFactory, null, null);

            // files under "/dec/" are stored unencrypted
            if (item_player_current.getToken().contains("/dec/")) {
                DefaultDataSourceFactory defaultDataSourceFactory =
                        new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo"));

                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new ExtractorMediaSource(uri, defaultDataSourceFactory, extractorsFactory, null, null);
            }

            mPlayer.prepare(mediaSource);

            // The saved position is read by token, matching saveLastPosition. A stored "45000"
            // resumes at 45 s, and a missing or non-numeric value leaves 0.
            if (sharedPreference.get_auto_play()) {
                long pos = 0;
                try {
                    dbInst.open();
                    pos = Long.parseLong(dbInst.Select_Pos_By_Id(item_player_current.getToken()));
                } catch (Exception e) {
                    // no stored position: start from the beginning
                } finally {
                    dbInst.close();
                }
                mPlayer.seekTo(pos);
            }

            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers that a transient focus loss happened, so a later AUDIOFOCUS_GAIN knows whether to
     * resume; it is reset to 0 once used.
     */
    private int onAudioFocusChange = 0;

    /**
     * Set by the countdown command; 1 makes the end-of-track listener stop after the current file
     * instead of continuing.
     */
    private int last;

    /**
     * Sleep-timer length in minutes from the countdown command.
     */
    private int countdown;

    /**
     * Integer percent of distinct seconds heard. Example: 150 seconds heard of a 300 000 ms file
     * gives 150 * 100 / 300 = 50.
     */
    private String calcPercentView() {
        double timeMovie = finalTime / 1000;
        int arrayTimeSize = arrayTime.size();
        return String.valueOf(arrayTimeSize * 100 / (int) timeMovie);
    }

}
