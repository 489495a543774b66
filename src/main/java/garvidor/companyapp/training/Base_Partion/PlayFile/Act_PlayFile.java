/*
 * Drives PlayerService from one screen. The seek bar and the next and previous buttons send action
 * intents to the service only while it is already running; the play button also starts it when it
 * is not. The service reports back through local broadcasts, which the receiver turns into view
 * updates through showMusic and refreshList. The receiver is registered only between onResume and
 * onPause, and onResume asks a running service to re-send its state. file_id_current and playing
 * keep the last reported state and decide how each list row is marked.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/** The plain voice player: the file PlayerService plays, its progress and controls, and the course's play list. */
public class Act_PlayFile extends BaseActivity {
    /**
     * Joined with a suffix such as "pause", "seek" or "next" to form the action strings sent to
     * PlayerService.
     */
    private static final String ACTION = "garvidor.company.training.component.action.";
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_coursename)
    public TextView tv_coursename;
    @BindView(R.id.sb_progress)
    public SeekBar sb_progress;
    @BindView(R.id.tv_currenttime)
    public TextView tv_currenttime;
    @BindView(R.id.tv_finaltime)
    public TextView tv_finaltime;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private Adapter_List_PlayerFilePro adapter_medias;
    private String idClass;
    /**
     * Starts empty, so the first file reported in showMusic always counts as changed.
     */
    private String file_id_current = "";
    /**
     * Last play state reported by the service; refreshList uses it to mark the current row as
     * playing.
     */
    private boolean playing;

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "player_string":
                    Par_Music music = intent.getParcelableExtra("musicpl");
                    // When the broadcast has no isPlaying extra, the file is treated as playing.
                    showMusic(music, intent.getBooleanExtra("isPlaying", true));
                    break;
                case "pause_string":
                    playing = false;
                    iv_play.setImageResource(R.drawable.ic_play);
                    // The list is redrawn so that the current row's statusPlay drops to 0.
                    refreshList();
                    break;
                case "delete_string":
                    refreshList();
                    // The list is reloaded before the user sees a short warning toast.
                    Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
                    break;
                case "loading_string":
                    boolean loading = intent.getBooleanExtra("isLoading", false);
                    pb_loading.setVisibility(loading ? View.VISIBLE : View.GONE);
                    // While loading, the adapter gets the id of the file being loaded so that row
                    // can show it; an empty id clears that mark.
                    adapter_medias.setLoadingFileId(loading ? intent.getStringExtra("file_id") : "");
                    break;
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        // finish() does not end onCreate, so the setup below still runs before the screen closes.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(this, Act_Login.class));
            finish();
        }
        dbInst = new DbAdapter(this);
        idClass = getIntent().getStringExtra("course_uuid");
        // Falls back to the stored current course when the intent carries no course_uuid.
        if (idClass == null) idClass = sharedPreference.getIdClassCurrent();
        adapter_medias = new Adapter_List_PlayerFilePro(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter_medias);
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are sent, as a seek action with the new position in
                // "seekchane". Progress set by showMusic reports fromUser as false, so it is not
                // echoed back to the service.
                if (fromUser) startPlayer(new Intent(ACTION + "seek").putExtra("seekchane", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Applies one player broadcast. The title, course name, image and course change only when the
     * file id differs from the last one. The list is reloaded only when the file or the play state
     * changed or the list is empty. The seek bar and the time labels are updated on every call.
     */
    private void showMusic(Par_Music music, boolean isPlaying) {
        boolean fileChanged = !music.getFile_id().equals(file_id_current);
        if (fileChanged) {
            file_id_current = music.getFile_id();
            tv_name.setText(music.getFile_name());
            tv_coursename.setText(music.getName_course());
            Glide.with(this).load(sharedPreference.get_file_url() + music.getFile_img())
                    .placeholder(R.drawable.ic_placholder).into(iv_file);
            dbInst.open();
            // Looks up the course of the new file so the list follows the course that is actually
            // playing; a null result keeps the previous idClass.
            String course = dbInst.Select_Id_Course(file_id_current);
            dbInst.close();
            if (course != null) idClass = course;
        }
        // The empty check makes a broadcast fill the list even when file and state are unchanged,
        // for example when the earlier refresh found no rows.
        if (fileChanged || playing != isPlaying || adapter_medias.getItemCount() == 0) {
            playing = isPlaying;
            iv_play.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
            refreshList();
        }
        // Total time sets the seek bar range and current time its position, both cast to int so
        // they use the same units.
        sb_progress.setMax((int) music.getTotalTime());
        sb_progress.setProgress((int) music.getCurrentTime());
        tv_currenttime.setText(Global.getTimeFileForamated((long) music.getCurrentTime()));
        tv_finaltime.setText(Global.getTimeFileForamated((long) music.getTotalTime()));
    }

    /**
     * Reloads the course's play list from the database and marks each row. The row whose id equals
     * file_id_current gets status -2, and statusPlay 1 while playing; all other rows get status 4
     * and statusPlay 0. For example, when paused the current row gets -2 and 0.
     */
    private void refreshList() {
        dbInst.open();
        List<Obj_File> lst_medias = dbInst.Select_Player_List(idClass);
        dbInst.close();
        for (Obj_File item : lst_medias) {
            boolean current = item.getId().equals(file_id_current);
            item.setStatus(current ? -2 : 4);
            item.setStatusPlay(current && playing ? 1 : 0);
        }
        adapter_medias.setData(lst_medias);
        adapter_medias.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_play)
    public void onClickPlay() {
        // A running service receives the pause action; otherwise the service is started for this
        // course with an empty idfile.
        if (isPlayerRunning()) {
            startPlayer(new Intent(ACTION + "pause"));
        } else {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction(ACTION + "startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_uuid", idClass);
            startService(intent);
        }
    }

    @OnClick(R.id.iv_next)
    public void onClickNext() {
        // Like the other controls except play, this does nothing until the service is running,
        // because startPlayer checks that first.
        startPlayer(new Intent(ACTION + "next").putExtra("course_id", idClass));
    }

    @OnClick(R.id.iv_preview)
    public void onClickPreview() {
        startPlayer(new Intent(ACTION + "prev").putExtra("course_id", idClass));
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Drops the action when the service is not running, so these controls never start playback on
     * their own.
     */
    private void startPlayer(Intent action) {
        if (isPlayerRunning()) startService(action.setClass(this, PlayerService.class));
    }

    /**
     * Scans running services for PlayerService by class name; on newer Android getRunningServices
     * lists only the caller's own services, which still covers this one.
     */
    private boolean isPlayerRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (PlayerService.class.getName().equals(service.service.getClassName())) return true;
        return false;
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // Closes the screen on a finish_Act_PlayFile event unless it is already finishing, which
        // avoids a second finish().
        if (event instanceof EventModel && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_PlayFile)
                && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("player_string");
        filter.addAction("pause_string");
        filter.addAction("delete_string");
        filter.addAction("loading_string");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        // The list is drawn from the database first; the updateui request then lets a running
        // service send its state to the receiver registered just above.
        refreshList();
        startPlayer(new Intent(ACTION + "updateui"));
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, so broadcasts no longer reach the views while the
        // screen is paused; state missed in the meantime comes back through onResume's updateui
        // request.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
