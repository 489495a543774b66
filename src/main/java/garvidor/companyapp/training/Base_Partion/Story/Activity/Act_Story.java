/*
 * Shows a full-screen sequence of stories passed in by the starting intent, one at a time, either
 * as an image timed by a background ticker thread or as a streamed video timed by the player.
 * onCreate reads the list and start position, reorders it, and calls setData, which draws the
 * story at position, starts its timer and marks it watched in the local database. The timers, the
 * prev and next taps, and the video completion listener all move through the list by changing
 * position and calling setData again. The activity finishes once position runs past the end. Pause
 * flags and saved offsets set by the vote and settings taps let onResume continue a story where it
 * stopped.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Collections;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Main-thread code and the PrimeThread ticker share the position, progress and progressMax fields
 * with no locking.
 */
public class Act_Story extends AppCompatActivity {
    private DbAdapter dbInst;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ll_load_video)
    public LinearLayout ll_load_video;
    @BindView(R.id.rl_prev_show)
    public RelativeLayout rl_prev_show;
    @BindView(R.id.rl_next_show)
    public RelativeLayout rl_next_show;
    @BindView(R.id.rl_clickvideo)
    public RelativeLayout rl_clickvideo;
    public List<Obj_Story> stories;
    /**
     * Created on the UI thread, so the ticker posts its progress updates through it to touch
     * views; onDestroy clears its queue.
     */
    public Handler handler = new Handler();
    public int position = 0;
    /**
     * Set when a tap pauses a playing video, so that onResume seeks back to savedPosition and
     * restarts it.
     */
    public boolean videoWasPaused;
    /**
     * Set when a tap stops the image ticker, so that onResume starts a new ticker from the current
     * progress.
     */
    public boolean imageWasPaused;
    public int savedPosition;
    /**
     * Image ticks counted so far; each tick is about 20 ms.
     */
    public int progress;
    /**
     * Tick count at which an image story ends; setData sets it to the story's time multiplied by
     * 50.
     */
    public int progressMax = 750;
    public PrimeThread progressThread;
    @BindView(R.id.progressbar)
    public ProgressBar pbShow;
    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.video_view)
    public VideoView videoplay;

    public String showType;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that layout inflation goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        onCreateStoryFunction();
    }

    private void onCreateStoryFunction() {
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(contInst);
        // Fills stories and position before the sort below, which needs the list.
        getIntentStories();
        try {
            // The result of the request is not awaited; the stories are shown whether or not it is
            // granted.
            String[] PERMISSIONS = {Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_WAKE_LOCK);
            }
            showType = getIntent().getStringExtra("type_show");
            position = getIntent().getIntExtra("pos", 0);
            String storyUUID = "";
            if (position == 0) {
                storyUUID = getIntent().getStringExtra("uuid");
            } else {
                storyUUID = getIntent().getStringExtra("uuid");
            }
            dbInst.open();
            // Any showType other than "all" skips only the logging; the null value from a missing
            // extra throws and is caught below.
            if (showType.equals("all")) {
                Log.i("LOG", "GET INTENT POSITION IS:" + position);
                Log.i("LOG", "GET INTENT UUID IS:" + stories.get(position).getUuid());
                Log.i("LOG", "GET INTENT IMAGE IS:" + stories.get(position).getImgPath());
            }
            dbInst.close();

            // Sort all but the last story by descending sort value
            Obj_Story shownStory = position < stories.size() ? stories.get(position) : null;
            // The last story keeps its place. The shown story is found again by identity, so the
            // same story stays on screen. Example: [a(3), b(7), c(1)] at position 0 (a) becomes
            // [b, a, c], and position becomes 1.
            Collections.sort(stories.subList(0, stories.size() - 1),
                    (a, b) -> Integer.compare(b.getSort(), a.getSort()));
            if (shownStory != null) {
                position = stories.indexOf(shownStory);
            }

            // Only the initial state; setData sets both arrows again from the real position.
            rl_prev_show.setVisibility(View.INVISIBLE);
            if (stories.size() == 1) {
                rl_next_show.setVisibility(View.INVISIBLE);
            } else if (stories.size() > 1) {
                rl_next_show.setVisibility(View.VISIBLE);
            }
            setData();

            // Calls setData without changing position, so the story at the current position is
            // loaded again.
            videoplay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setData();
                }
            });
            videoplay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 1 is MEDIA_ERROR_UNKNOWN and 100 is MEDIA_ERROR_SERVER_DIED; extra carries
                    // the lower-level cause.
                    if (what == 1 || what == 100) {
                        handleExtras(extra);
                    }
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog and does not call the completion listener.
                    return true;
                }
            });
            videoplay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // video duration
                    pbShow.setMax(videoplay.getDuration());
                    // The bar's max is in milliseconds here, matching the positions that
                    // progressUpdater writes into it.
                    pbShow.postDelayed(progressUpdater, 50);
                    ll_load_video.setVisibility(View.GONE);
                    pbShow.setVisibility(View.VISIBLE);
                }
            });
            // Only stories whose type_clickable is nonzero respond. The tap stops the timer and
            // playback and closes the viewer.
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stories.get(position).getType_clickable() != 0) {

                        if (progressThread != null) {
                            progressThread.stopRunning();
                        }
                        if (videoplay != null && videoplay.isPlaying()) {
                            savedPosition = videoplay.getCurrentPosition();
                            videoplay.pause();
                            videoWasPaused = true;
                        }
                        finish();
                    }
                }
            });
            rl_clickvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stories.get(position).getType_clickable() != 0) {
                        // Clears the handler's queue, which drops any ticker updates already
                        // posted, before closing.
                        handler.removeCallbacksAndMessages(null);
                        if (videoplay != null && videoplay.isPlaying()) {
                            savedPosition = videoplay.getCurrentPosition();
                            videoplay.pause();
                            videoWasPaused = true;
                        }
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentStories() {
        stories = getIntent().getParcelableArrayListExtra("stories");
        position = getIntent().getIntExtra("pos", 0);
    }

    /**
     * Only logs the detail code; playback is not retried.
     */
    private void handleExtras(int extra) {
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                Log.d("erroooor", "1");
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED: {
                Log.d("erroooor", "2");
                Log.d("erroooor", "3");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT: {
                Log.d("erroooor", "4");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
                Log.d("erroooor", "3");
                break;
            }
            default: {
            }
        }
    }

    private static final int REQUEST_WAKE_LOCK = 1;

    /**
     * Returns false at the first permission not granted; a null context or array skips the check
     * and yields true.
     */
    public static boolean hasPermissions(final Context context, final String... permissions) {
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
     * Draws the story at position. It first resets all progress and pause state and stops any
     * running ticker, so a new story never inherits the previous one's timing. Any exception is
     * printed and the screen is left as it is.
     */
    public void setData() {
        try {
            imageWasPaused = false;
            progress = 0;
            pbShow.setVisibility(View.VISIBLE);
            savedPosition = 0;
            videoWasPaused = false;

            if (progressThread != null) {
                progressThread.stopRunning();
            }
            // Reached with position equal to the size after next on the last story or after the
            // last image's timer, which closes the viewer.
            if (position < stories.size()) {

                // Arrows show only where a neighbour exists: next is hidden on the last index,
                // prev on index 0.
                if (position + 1 >= stories.size()) {
                    rl_next_show.setVisibility(View.INVISIBLE);
                } else {
                    rl_next_show.setVisibility(View.VISIBLE);

                }
                if ((position - 1) < 0) {
                    rl_prev_show.setVisibility(View.INVISIBLE);

                } else {
                    rl_prev_show.setVisibility(View.VISIBLE);

                }
                // type_file 0 is an image, 1 a video; any other value draws nothing and starts no
                // timer.
                if (stories.get(position).getType_file() == 0)//IMAGE
                {
                    sharedPreference.set_Story_watch(true);
                    pbShow.setVisibility(View.VISIBLE);
                    rl_video.setVisibility(View.GONE);
                    iv_image.setVisibility(View.VISIBLE);
                    // The ticker sleeps 20 ms per tick, so time is roughly seconds. Example: time
                    // "5" gives progressMax 250, and the 251 ticks from 0 to 250 take about 5 s.
                    progressMax = Integer.valueOf(stories.get(position).getTime()) * 50;
                    tvTime.setText(stories.get(position).getLast_hours() + "");
                    // Glide refuses to load into a finishing activity, so the load is skipped
                    // then.
                    if (!((Activity) contInst).isFinishing()) {
                        Glide.with(contInst)
                                .load(sharedPreference.get_file_url() + stories.get(position).getImgPath())
                                .placeholder(R.drawable.ic_placholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(iv_image);
                    }

                    startProgress();
                    dbInst.open();
                    // Marks this story as watched (flag 1) as soon as it is shown, not when it
                    // ends.
                    dbInst.UPDATE_Story(stories.get(position).getUuid(), 1);
                    dbInst.SELECT_List_Story_not_watch();
                    dbInst.close();
                } else if (stories.get(position).getType_file() == 1) {
                    sharedPreference.set_Story_watch(true);
                    ll_load_video.setVisibility(View.VISIBLE);
                    pbShow.setVisibility(View.INVISIBLE);
                    tvTime.setText(stories.get(position).getLast_hours() + "");
                    rl_video.setVisibility(View.VISIBLE);
                    iv_image.setVisibility(View.GONE);

                    // The URL is the stored file base URL followed by the story's link path; the
                    // bar is shown only after onPrepared sets its duration.
                    videoplay.setVideoURI(Uri.parse(sharedPreference.get_file_url() + stories.get(position).getLinkPath()));
                    videoplay.requestFocus();
                    videoplay.start();
                    dbInst.open();
                    dbInst.UPDATE_Story(stories.get(position).getUuid(), 1);
                    dbInst.SELECT_List_Story_not_watch();
                    dbInst.close();
                }
            } else {

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Stops both timers before moving; on the first story, going back closes the viewer.
     */
    @OnClick(R.id.rl_prev)
    public void rl_prev() {
        if (progressThread != null) {
            progress = 0;
            progressThread.stopRunning();
        }
        if (videoplay.isPlaying()) {
            videoplay.stopPlayback();
        }

        if (position > 0) {
            position = position - 1;
            setData();
        } else {
            finish();
        }

    }

    @OnClick(R.id.rl_next)
    public void rl_next() {
        if (progressThread != null) {
            progress = 0;
            progressThread.stopRunning();
        }
        if (videoplay.isPlaying()) {
            videoplay.stopPlayback();
        }
        // There is no bounds check here; past the last story, setData's range check finishes the
        // activity.
        position = position + 1;
        setData();
    }

    /**
     * Voting requires a logged-in user; otherwise only a toast is shown. Both timers are paused
     * before Dialog_Vote opens over this screen, and onResume continues them when it closes.
     */
    @OnClick(R.id.rl_point)
    public void rl_point() {
        if (sharedPreference.isLoggedIn()) {
            if (progressThread != null) {
                imageWasPaused = true;
                progressThread.stopRunning();
            }
            if (videoplay != null && videoplay.isPlaying()) {
                savedPosition = videoplay.getCurrentPosition();
                videoplay.pause();
                videoWasPaused = true;
            }
            Intent in = new Intent(contInst, Dialog_Vote.class);
            in.putExtra("story_uuid", stories.get(position).getUuid());
            startActivity(in);
        } else {
            Toast.makeText(contInst, "برای امتیاز دهی ابتدا وارد حساب کاربری شوید", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Paces the ticker thread: one 20 ms sleep per tick.
     */
    private void doFakeWork() {


        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on first start too, where both pause flags are still false, so nothing is restarted
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (stories.get(position).getType_file() == 1) {

            if (videoplay != null && videoWasPaused) {

                // Seeks before start so playback continues from the offset saved when it was
                // paused.
                videoplay.seekTo(savedPosition);
                videoplay.start();
                pbShow.setMax(videoplay.getDuration());
                pbShow.setProgress(savedPosition);
                pbShow.postDelayed(progressUpdater,50);
            }

        } else if (stories.get(position).getType_file() == 0) {
            // The fresh ticker keeps the current progress, since setData is not called and
            // progress is not reset.
            if (imageWasPaused) {

                pbShow.setProgress(progress);
                pbShow.setMax(progressMax);
                progressThread = new PrimeThread();
                progressThread.start();
            }
        }
    }

    /**
     * Stops the ticker and queued updates so that no setData call lands on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);

        if (progressThread != null) {
            progressThread.stopRunning();
        }
        super.onDestroy();
    }

    /**
     * Starts a new ticker; callers must stop any earlier one first, as setData does.
     */
    public void startProgress() {
        pbShow.setProgress(progress);
        pbShow.setMax(progressMax);
        progressThread = new PrimeThread();
        progressThread.start();
    }

    /**
     * Pauses whatever is playing without opening anything; onResume continues it.
     */
    @OnClick(R.id.iv_story)
    public void ic_setting_story() {
        if (progressThread != null) {
            progressThread.stopRunning();
            imageWasPaused = true;
        }
        if (videoplay != null && videoplay.isPlaying()) {
            savedPosition = videoplay.getCurrentPosition();
            videoplay.pause();
            videoWasPaused = true;
        }
    }

    /**
     * Counts image display time on a background thread. Each iteration sleeps 20 ms and posts one
     * UI update that sets the bar, advances to the next story at progressMax and increments
     * progress.
     */
    public class PrimeThread extends Thread {
        public boolean running = false;

        @Override
        public void run() {
            running = true;
            // progress is read here but incremented on the UI thread, so posts can queue up before
            // the loop sees the limit.
            while (running) {
                if (progress <= progressMax) {
                    doFakeWork();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pbShow.setProgress(progress);

                            // Equality rather than >= means the advance happens once, on the tick
                            // that reaches the limit.
                            if (progress == (progressMax)) {
                                position = position + 1;
                                setData();
                            }

                            // Runs after setData as well, so a new story's progress starts at 1
                            // once its first tick runs.
                            progress++;
                        }
                    });
                } else {
                    break;
                }
            }
        }

        /**
         * Only clears the flag; the loop ends after its current sleep, and updates already posted
         * still run.
         */
        public void stopRunning() {
            running = false;
        }
    }

    /**
     * Keeps the bar in step with video playback, in milliseconds. It reschedules itself every 50
     * ms only while the video is playing, so it stops by itself on pause or end and must be posted
     * again to continue.
     */
    public Runnable progressUpdater = new Runnable() {

        public void run() {
            if (pbShow != null) {
                if (videoplay.isPlaying())
                    pbShow.setProgress((int) videoplay.getCurrentPosition());
            }
            if (videoplay.isPlaying())
                pbShow.postDelayed(progressUpdater, 50); // delay 0,05 sec = 50 ms
        }

    };

}
