/*
 * Wraps a single Android MediaPlayer that plays one path at a time and turns its state into
 * EventBus events. startPlaying either toggles pause and play on the path already loaded, or
 * releases the old player and prepares a new one asynchronously. Preparation, completion and
 * errors each end in listeners set on that player. stopPlayer is the one place that releases the
 * player and resets the shared fields. A main-thread ticker reposts itself while audio plays, and
 * seekToPlayer and checkStop act only on the currently loaded path.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import garvidor.companyapp.training.Base_Partion.Channel.Model.PlayerEvent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

/**
 * The one in-list voice player (Global.getPlayerProvider): plays a channel post's downloaded voice file, or an online
 * voice when set online, and tells the lists through EventBus PlayerEvents: "player_prepare" (loading or not),
 * "player_status_icon" (icon_play / icon_pause), "player_info" (position and length, twice a second) and
 * "player_stoped".
 */
public class PlayerProvider {

    private final Context context;
    /**
     * Bound to the main looper, so the ticker runs on the main thread and removeCallbacks cancels
     * any queued run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /**
     * True only from onPrepared until the next stopPlayer; until then pause, start and seek
     * requests are skipped.
     */
    private boolean prepared;
    private boolean onlinePlayer;
    private String currentPath;
    private String messageId;

    /**
     * Reschedules itself only while the player exists, is prepared and is playing; once paused or
     * released, the chain ends by itself.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                PlayerEvent event = new PlayerEvent("player_info");
                event.setCurrentTime(player.getCurrentPosition());
                event.setTotalTime(player.getDuration());
                EventBus.getDefault().post(event);
                handler.postDelayed(this, 500);
            }
        }
    };

    public PlayerProvider(Context context) {
        // Keeps the application context so a long-lived provider does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void setOnlinePlayer(boolean onlinePlayer) {
        this.onlinePlayer = onlinePlayer;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void startPlaying(String path) {
        // A request for the path already loaded toggles playback instead of reloading; a request
        // while that path is still preparing is ignored.
        if (player != null && path != null && path.equals(currentPath)) {
            if (!prepared) return;
            if (player.isPlaying()) {
                player.pause();
                handler.removeCallbacks(ticker);
                postIcon("icon_play");
            } else {
                player.start();
                postIcon("icon_pause");
                handler.post(ticker);
            }
            return;
        }
        // Any other path first releases the previous player, which posts player_stoped for it;
        // currentPath is assigned only afterwards because stopPlayer clears it.
        stopPlayer();
        currentPath = path;
        postPrepare(true);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // Playback starts only here, once prepareAsync has finished: the loading state is cleared,
        // the icon switches to pause and the position ticker starts.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            postPrepare(false);
            postIcon("icon_pause");
            handler.post(ticker);
        });
        player.setOnCompletionListener(mp -> stopPlayer());
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener; the player is released either way.
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlayer();
            return true;
        });
        try {
            player.setDataSource(source(path));
            player.prepareAsync();
        } catch (Exception e) {
            stopPlayer();
        }
    }

    private String source(String path) {
        // onlinePlayer is read here, when playback starts, so it must be set before startPlaying.
        if (!onlinePlayer) {
            // An offline path maps to a local file looked up by its Global.namefileEncrtput name
            // with type -1.
            File file = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(path), -1);
            return file.getAbsolutePath();
        }
        // Paths that already start with "http" (which includes "https") are used as they are;
        // otherwise the stored file URL is prefixed, so "voice/a.mp3" becomes get_file_url() +
        // "voice/a.mp3".
        return path.startsWith("http") ? path : new ClsSharedPreference(context).get_file_url() + path;
    }

    /** Moves the playing file to the given share of its length (percent), if it is the one playing. */
    public void seekToPlayer(float percent, String path) {
        if (player != null && prepared && path != null && path.equals(currentPath)) {
            // Example: for a 60000 ms file at percent 25, the seek goes to 60000 * 25 / 100 =
            // 15000 ms; the product is computed in float and then truncated to int.
            player.seekTo((int) (player.getDuration() * percent / 100));
        }
    }

    /** Stops the player if it plays the given file (e.g. before the file is deleted). */
    public void checkStop(String path) {
        if (path != null && path.equals(currentPath)) stopPlayer();
    }

    public void stopPlayer() {
        handler.removeCallbacks(ticker);
        // The fields are reset and player_stoped is posted only when a player existed, so calling
        // stopPlayer with nothing loaded sends no event.
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
            currentPath = null;
            messageId = null;
            EventBus.getDefault().post(new PlayerEvent("player_stoped"));
        }
    }

    private void postPrepare(boolean loading) {
        PlayerEvent event = new PlayerEvent("player_prepare");
        event.setPrepareLoading(loading);
        EventBus.getDefault().post(event);
    }

    private void postIcon(String icon) {
        PlayerEvent event = new PlayerEvent("player_status_icon");
        event.setIcon(icon);
        EventBus.getDefault().post(event);
    }
}
