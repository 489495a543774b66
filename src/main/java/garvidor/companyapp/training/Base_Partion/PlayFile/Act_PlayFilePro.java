/*
 * Shows a full-screen audio player for one course's file list, or for a favourite-file list, and
 * controls PlayerService by sending it action intents. PlayerService reports playback state back
 * through local broadcasts. onCreate reads the course and favourite identifiers from the launching
 * intent, builds the views and a MediaSession, and posts a "player_get_data" broadcast. onResume
 * registers the receiver and loads the list from DbAdapter, and onPause unregisters it unless
 * opening the favourite dialog turned that off. Each "player_string" broadcast updates the times,
 * wave progress and sleep timer, and when the playing file changes it also redraws the header and
 * reloads the list. The public static helpers take the activity as an argument so the receiver and
 * the media-button callback can reach its private fields, and the headset click counter, click
 * time and wake lock are static, so all instances share them.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFilePro;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.MyPagerAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Act_PlayFilePro extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Type code passed to MyPagerAdapter in init.
     */
    public static final int ADAPTER_TYPE_TOP = 1;
    private static final String TAG = "Act_PlayFilePro";
    /**
     * One partial wake lock shared by all instances. acquireWakeLockAndSendMessage creates it
     * lazily, and releaseWakeLockIfHandlerIdle releases it and sets it back to null so the next
     * acquire builds a new one.
     */
    private static PowerManager.WakeLock mWakeLock;
    /**
     * Number of headset or play/pause presses in the current burst, where a burst is a run of
     * presses each within DOUBLE_CLICK milliseconds of the one before.
     */
    private static int mClickCounter = 0;
    /**
     * Event time of the last counted headset press, compared against the next press to decide
     * whether the burst goes on.
     */
    private static long mLastClickTime;
    private static final int DOUBLE_CLICK = 400;
    /**
     * Set by ChangeiconPlayPause. While it is true, resumListDownload does not mark the current
     * file's row as playing.
     */
    public boolean paused;
    public String file_img;
    /**
     * Last Par_Music received in a "player_string" broadcast. The wave seek listener reads its
     * total time to turn a percentage into milliseconds.
     */
    public Par_Music currentMusic;
    /**
     * File id from the latest "loading_string" broadcast with isLoading true. A later broadcast
     * with isLoading false hides the spinner only if its id matches, so a stale "done" for file A
     * cannot clear the spinner while file B is still loading.
     */
    public String loadingFileId = "";
    public float speed;
    /**
     * True once a "player_string" broadcast has filled the header. A "pause_string" broadcast sets
     * it to false, which forces the next "player_string" broadcast to redraw the header even for
     * the same file.
     */
    private boolean play_file_status_static = false;
    public MediaSession mMediaSession;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.tvPlayeFile_close)
    public CustomTextView tv_close;
    @BindView(R.id.tv_coursename)
    public CustomTextView tv_coursename;
    /**
     * Last value passed to ChangeiconPlayPause. resumListDownload uses it to set the current row's
     * statusPlay to 1 (playing) or 0.
     */
    private boolean checkPlayFile = true;
    /**
     * Pager adapter built in init. Its getCurrent_position gives the row index that
     * ChangeiconPlayPause clears on pause.
     */
    private MyPagerAdapter adapter;
    @BindView(R.id.tv_name)
    public CustomTextView tv_name;
    public CustomTextView tvAllPlay;
    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.tvPlayeFile_finalTime)
    public CustomTextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public CustomTextView tv_currenttime;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.pb_loading2)
    public ProgressBar pb_loading2;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.tvPlayeFile_firstTime2)
    public CustomTextView tvPlayeFile_firstTime2;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.tvSinglePlay)
    public CustomTextView tvSinglePlay;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    @BindView(R.id.cl_progress)
    public ConstraintLayout cl_progress;
    @BindView(R.id.tv_driving)
    public TextView tv_driving;
    @BindView(R.id.iv_driving)
    public ImageView iv_driving;
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.tvPauseRepeat)
    public CustomTextView tvPauseRepeat;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.rich_description)
    public RichText rich_description;
    @BindView(R.id.rl_description_container)
    public RelativeLayout rl_description_container;
    /**
     * When false, onPause leaves the broadcast receiver registered. tv_fav_list sets it to false
     * before opening Dialog_FavFile, and pausing through ChangeiconPlayPause sets it back to true.
     */
    public boolean unregisterOnPause = true;
    /**
     * Id of the file shown in the header, "" until the first broadcast. resumListDownload uses it
     * to pick the row to highlight.
     */
    private String file_id_current;
    /**
     * type_player being non-null selects the favourite list in resumListDownload. The name, link
     * and image fields are filled from broadcasts and forwarded to Dialog_FavFile.
     */
    private String name_file, name_course, course_img, train_img, type_player, name_train, id_train, course_img_off, train_img_off, file_time, file_size, img_file, link_file, time_favfile, id_file_fav;
    /**
     * Row index taken from the pager adapter whenever the play/pause icon changes.
     */
    private int idPlayFile = 0;
    /**
     * Current and total playback positions in milliseconds from the latest broadcast. The seek
     * buttons and the favourite button read them.
     */
    private int current_pos = 0, tota_pos = 0;
    /**
     * Seek step of 10000 ms, used by both the backward and the forward button.
     */
    private int seekForwardTime = 10 * 1000;
    private Context contInst;
    /**
     * Course uuid taken from the intent, or from shared preferences when the intent has none. It
     * is replaced from the database whenever the playing file changes.
     */
    private String idClass = null;
    private DbAdapter dbInst;
    private LinearLayoutManager lm_rvlist;
    /**
     * Replaced on every resumListDownload call, and both adapters are given the same list
     * instance.
     */
    private List<Obj_File> lst_medias;
    private ClsSharedPreference sharedPreference;
    private Adapter_List_PlayerFilePro adapter_medias;
    private List<Obj_Configs> configs;
    private ProgressDialog mProgressDialog;
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Starts the service when it is not running, passing an empty file id and the course uuid.
     * Otherwise it sends the pause action, and the service's reply broadcasts update the icons.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_playstop, R.id.img_playstop2})
    public void onClickPlay(View view) {
        Intent intent;
        if (!isMyServiceRunning(PlayerService.class)) {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_uuid", idClass);
        } else {
            intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause");
        }
        startService(intent);

    }

    /**
     * With no sleep timer shown, opens the sleep-time menu. With a timer shown, asks whether to
     * cancel it.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131363676, 2131363652, 2131362551})
    public void tv_timer(View view) {
        if (tv_timer.getVisibility() == View.GONE) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.menu_driver);
            PopupMenu popupMenu = new PopupMenu(ctw, view);
            // contInst is this activity, which implements the listener, so the choice reaches
            // onMenuItemClick.
            popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) contInst);
            popupMenu.inflate(R.menu.sleep_menu);
            popupMenu.show();
        } else
            showdialog();
    }

    /**
     * Opens the speed menu. The chosen item is handled in onMenuItemClick, like the sleep menu.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131363444, 2131363657, 2131362546})
    public void tvSpeed(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.menu_driver);
        PopupMenu popupMenu = new PopupMenu(ctw, view);
        popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) contInst);
        popupMenu.inflate(R.menu.speed_menu);
        popupMenu.show();
    }

    /**
     * Closes the screen only, leaving PlayerService running, unlike close and closetv.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivback})
    public void back(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Stops the service first when it is running, then closes the screen. closetv does the same
     * for the text button.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivPlayeFile_back})
    public void close(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvPlayeFile_close})
    public void closetv(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(intent);
        }
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Loads the list from the database and highlights the current file. atach is true when called
     * from onResume, where it installs the adapter on the RecyclerView, and false from broadcasts,
     * where it only notifies the adapters.
     */
    private void resumListDownload(boolean atach) {

        // The database is opened just for the query and closed right after it.
        dbInst.open();
        // A non-null type_player means the list is the user's favourites, filtered by user uuid,
        // favourite id and time. Otherwise all files of the course idClass are loaded.
        if (type_player != null) {
            lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav, time_favfile);
        } else {

            lst_medias = dbInst.Select_Player_List(idClass);
        }

        dbInst.close();
        if (lst_medias.size() > 0) {
            rv_media.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);
            img_playstop.setVisibility(View.VISIBLE);
            // Every row first gets status 4, so the current-file mark never lingers on a row that
            // was current before.
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);
            }
            //رفرش لیست
            if (!paused) {
                // Marks only the first row whose id equals file_id_current (status -2), and stops
                // at the break. Its statusPlay is 1 or 0 according to checkPlayFile.
                for (int i = 0; i < lst_medias.size(); i++) {
                    checkexisted = false;
                    if (lst_medias.get(i).getId().equals(file_id_current)) {
                        lst_medias.get(i).setStatus(-2);
                        checkexisted = true;
                        if (checkPlayFile) {
                            lst_medias.get(i).setStatusPlay(1);
                        } else {
                            lst_medias.get(i).setStatusPlay(0);

                        }
                        break;
                    }
                }
            }


            rv_media.setVisibility(View.VISIBLE);
            ivback.setVisibility(View.GONE);

            // Both adapters share lst_medias, so the pager and the list show the same rows.
            adapter_medias.setData(lst_medias);
            adapter.setData(lst_medias, type_player);
            if (atach)
                rv_media.setAdapter(adapter_medias);
            else {
                adapter_medias.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }

        } else {
            // With an empty list the screen finishes and shows a toast. The view changes below
            // still run on the finishing activity.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);
            img_playstop.setVisibility(View.GONE);
        }

    }

    private boolean checkexisted = false;

    /**
     * Switches both play buttons between the pause and play drawables. Pausing also clears
     * statusPlay on the pager's current row, so that index must lie within lst_medias.
     */
    private void ChangeiconPlayPause(boolean checkPlayFile) {
        idPlayFile = adapter.getCurrent_position();
        this.checkPlayFile = checkPlayFile;
        if (checkPlayFile) {
            this.paused = false;
            img_playstop.setImageResource(R.drawable.ic_pause_pro);
            img_playstop2.setImageResource(R.drawable.ic_pause_sleep);
        } else {
            this.paused = true;
            img_playstop.setImageResource(R.drawable.ic_play_pro);
            img_playstop2.setImageResource(R.drawable.ic_play_sleep);
            if (adapter != null) {
                lst_medias.get(idPlayFile).setStatusPlay(0);
                adapter.notifyDataSetChanged();
            }
            // Pausing re-enables unregistering in onPause, which undoes the suppression set by
            // tv_fav_list.
            unregisterOnPause = true;

        }

    }

    /**
     * Dispatches the player service's local broadcasts by action. Only "player_string" carries a
     * Par_Music, and the other actions change the icons, list, spinner or sleep timer.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("player_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                file_img = par_music.getFile_img();
                setTotalPos(Act_PlayFilePro.this, (int) par_music.getTotalTime());
                setCurrentPos(Act_PlayFilePro.this, (int) par_music.getCurrentTime());
                // Three cases: -1 means "stop at end of file", 0 means no timer, and any other
                // value is the remaining time. For example, 125000 ms is shown as " 02: 05".
                long millisUntilFinished = intent.getLongExtra("milliscountdown", 0);
                if (millisUntilFinished == -1) {
                    tv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                    tv_sleep.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
                    tv_timer.setText("پایان فایل");
                } else if (millisUntilFinished != 0) {
                    @SuppressLint("DefaultLocale") String hms = String.format(Locale.getDefault(), " %02d: %02d",
                            MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(hms);
                    tv_timer.setVisibility(View.VISIBLE);
                    iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_full));
                    tv_sleep.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
                }
                else {
                    tv_timer.setVisibility(View.GONE);
                    tv_sleep.setVisibility(View.VISIBLE);
                    tv_sleep.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
                }

                // Keeps the last index whose id matches the playing file. It stays unchanged when
                // no row matches.
                for (int k = 0; k < getLstMedias(Act_PlayFilePro.this).size(); k++) {
                    if (((Obj_File) getLstMedias(Act_PlayFilePro.this).get(k)).getId().equals(par_music.getFile_id())) {
                        currentIndex = k;
                    }
                }
                if ((currentIndex != 0 && firstLoad)) {
                    firstLoad = false;
                }


                // Redraws the header, reloads the course id and refreshes the list only when the
                // file changed or after a pause. Otherwise just the times and progress below are
                // updated.
                if (getFileIdCurrent(Act_PlayFilePro.this) != par_music.getFile_id() || !isPlayFileStatus(Act_PlayFilePro.this)) {
                    tv_name.setText(par_music.getFile_name());
                    tv_coursename.setText(par_music.getName_course());
                    Glide.with(context).load(getSharedPreference(Act_PlayFilePro.this).get_file_url() + par_music.getFile_img()).placeholder(R.drawable.ic_placholder).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_file);
                    // A null description counts as empty, and a blank one hides the container.
                    // Exceptions from rendering the rich text are swallowed so the rest of the
                    // update still runs.
                    try {
                        String rawDescription = par_music.getFile_description();
                        String safeDescription = rawDescription != null ? rawDescription : "";
                        if (safeDescription.trim().isEmpty()) {
                            rl_description_container.setVisibility(View.GONE);
                        } else {
                            rl_description_container.setVisibility(View.VISIBLE);
                            rich_description.setRichTextWithOutListener(safeDescription);
                        }
                    } catch (Exception e) {
                    }
                    setNameFile(Act_PlayFilePro.this, par_music.getFile_name());
                    setNameCourse(Act_PlayFilePro.this, par_music.getName_course());
                    setNameTrain(Act_PlayFilePro.this, par_music.getName_train());
                    setLinkFile(Act_PlayFilePro.this, par_music.getToken_file());
                    setTrainImg(Act_PlayFilePro.this, par_music.getTrain_img());
                    setCourseImg(Act_PlayFilePro.this, par_music.getCourse_img());
                    setFileIdCurrent(Act_PlayFilePro.this, par_music.getFile_id());
                    // The new file may belong to another course, so idClass is looked up again.
                    // The next and previous buttons and the favourite dialog then send that
                    // course.
                    getDbInst(Act_PlayFilePro.this).open();
                    setIdClass(Act_PlayFilePro.this, getDbInst(Act_PlayFilePro.this).Select_Id_Course(getFileIdCurrent(Act_PlayFilePro.this)));
                    getDbInst(Act_PlayFilePro.this).close();
                    // The icon is set to playing before the list refresh, so checkPlayFile is
                    // already true when resumListDownload marks the row.
                    setIconPlayPause(Act_PlayFilePro.this, true);
                    refreshList(Act_PlayFilePro.this, false);
                    setPlayFileStatus(Act_PlayFilePro.this, true);
                }

                // Minutes, then leftover seconds, with no zero padding. For example, 125000 ms
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 : 5".
                tv_currenttime.setText(String.format("%d : %d",
                        MILLISECONDS.toMinutes((long) par_music.getCurrentTime()),
                        MILLISECONDS.toSeconds((long) par_music.getCurrentTime()) -
                                MINUTES.toSeconds(MILLISECONDS.toMinutes((long) par_music.getCurrentTime()))));

                String finTime = String.format("%d : %d",
                        MILLISECONDS.toMinutes((long) par_music.getTotalTime()),
                        MILLISECONDS.toSeconds((long) par_music.getTotalTime()) - MINUTES.toSeconds(MILLISECONDS.toMinutes((long) par_music.getTotalTime())));
                // Strings of 9 or more characters are not shown. For example, "1000 : 10" is 9
                // characters, so the previous text stays.
                if (finTime.length() < 9) {
                    tv_finaltime.setText(finTime);
                }
                tvPlayeFile_firstTime2.setText(String.format("%d : %d",
                        MILLISECONDS.toMinutes((long) par_music.getCurrentTime()),
                        MILLISECONDS.toSeconds((long) par_music.getCurrentTime()) -
                                MINUTES.toSeconds(MILLISECONDS.toMinutes((long) par_music.getCurrentTime()))));
                waveView.setLeft(((int) par_music.getTotalTime()));
                currentMusic = par_music;
                // Progress as a percentage of total time. For example, 30000 out of 120000 gives
                // 25.
                waveView.setProgress((float) (par_music.getProgress() * 100 / par_music.getTotalTime()));
                // A new listener is installed on every broadcast. A user drag to 25% of a 120000
                // ms file sends a seek to 30000 ms.
                waveView.setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgressChanged(float progress, boolean byUser) {
                        if (byUser) {
                            int curentduration = (int) (currentMusic.getTotalTime() * progress / 100.0);
                            Intent intent = new Intent( getContInst(Act_PlayFilePro.this), PlayerService.class );
                            intent.setAction( "garvidor.company.training.component.action.seek" );
                            intent.putExtra( "seekchane", curentduration );
                            startService( intent );


                        }
                    }

                    @Override
                    public void onStartTracking(float progress) {

                    }

                    @Override
                    public void onStopTracking(float progress) {

                    }
                });
            } else
                if (intent.getAction().equals("pause_string")) {
                    setPlayFileStatus(Act_PlayFilePro.this, false);
                    setIconPlayPause(Act_PlayFilePro.this, false);
                    refreshList(Act_PlayFilePro.this, false);
                } else if (intent.getAction().equals("delete_string")) {
                    refreshList(Act_PlayFilePro.this, false);
                    Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
                } else if (intent.getAction().equals("loading_string")) {
                    boolean isLoading = intent.getBooleanExtra("isLoading", false);
                    String loadingFileId = intent.getStringExtra("file_id");
                    if (isLoading) {
                        Act_PlayFilePro.this.loadingFileId = loadingFileId;
                        showLoading(Act_PlayFilePro.this);
                    } else {
                        if (loadingFileId.equals(Act_PlayFilePro.this.loadingFileId)) {
                            hideLoading(Act_PlayFilePro.this);
                            Act_PlayFilePro.this.loadingFileId = "";
                        }
                    }
                }
            else if (intent.getAction().equals("countdown_string")) {
                long millisUntilFinished = intent.getLongExtra("millisUntilFinished", 0);
                if (millisUntilFinished != -1) {
                    @SuppressLint("DefaultLocale") String hms = String.format(Locale.getDefault(), " %02d: %02d", MILLISECONDS.toMinutes(millisUntilFinished) % 60, MILLISECONDS.toSeconds(millisUntilFinished) % 60);

                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_timer.setText(hms);
                } else {
                    tv_timer.setText("پایان فایل");
                }
            } else if (intent.getAction().equals("countdownfinish_string")) {
                tv_timer.setVisibility(View.GONE);
                tv_sleep.setVisibility(View.VISIBLE);
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
                setIconPlayPause(Act_PlayFilePro.this, false);
            }
            firstLoad = false;
        }
    };
    private boolean firstLoad = true;
    private int currentIndex = -1;

    /**
     * Sizes the cover image from Global.getSizeScreen. For example, a value of 1080 gives 720 wide
     * and 540 tall.
     */
    public void setSize() {
        ViewGroup.LayoutParams lpparentf = iv_file.getLayoutParams();

        lpparentf.width = (int) (Global.getSizeScreen(contInst) / 1.5);
        lpparentf.height = Global.getSizeScreen(contInst) / 2;
        iv_file.setLayoutParams(lpparentf);
    }

    private Obj_File item_player_current;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Finishes when an EventModel of type finish_Act_PlayFilePro arrives, unless the screen is
     * already finishing.
     */
    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if (event instanceof EventModel && ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_PlayFilePro)
                && !isFinishing()) {
            finish();
        }
    }

    /**
     * Resets the speed indicator to its grey state, then asks the service for the next file of
     * course idClass. Nothing is sent when the service is not running.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131362464})
    public void onClickNext(View view) {
        if (tv_spd.getVisibility() == View.VISIBLE) {
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
            iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_gray));
            tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        }
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.next");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    /**
     * Same as onClickNext, but sends the previous-file action.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131362466})
    public void onClickPreview(View view) {
        if (tv_spd.getVisibility() == View.VISIBLE) {
            tv_spd.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.VISIBLE);
            iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_gray));
            tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
        }
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.prev");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    /**
     * Matches running services by class name. On newer Android versions getRunningServices lists
     * only the app's own services, which is enough here.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the favourite button when config entry 19 has type 20 and status 0. A short or missing
     * config list is caught and only logged.
     */
    private void setConfig() {
        try {
            configs = Splash.GetConfigs(contInst);
            if (configs.get(19).getType() == 20 && configs.get(19).getStatus() == 0) {
                rl_fav_list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context so ViewPump interceptors apply to every view this screen inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private int lastPosition = 0;

    /**
     * Built with lst_medias, which is still the empty list from onCreate. resumListDownload later
     * gives it the real rows.
     */
    private void init() {
        adapter = new MyPagerAdapter(Act_PlayFilePro.this, lst_medias, ADAPTER_TYPE_TOP);

    }

    /**
     * Tells the bottom player in other screens which course or favourite list this screen plays,
     * using the same identifiers it received.
     */
    private void sendDataToBottomPlayerActBase() {
        Intent intent = new Intent( "player_get_data" );
        intent.putExtra("course_uuid",idClass);
        intent.putExtra("id_file_fav",id_file_fav);
        intent.putExtra("time_file",time_favfile);
        intent.putExtra("type_player",type_player);
        LocalBroadcastManager.getInstance( contInst ).sendBroadcast( intent );
    }

    /**
     * Order matters: ButterKnife binding comes before any view access, and contInst comes before
     * the database, preferences and MediaSession that use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file_pro);
        ButterKnife.bind( Act_PlayFilePro.this );
        contInst = this;
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        initMediaSession();
        train_img_off = getIntent().getStringExtra("train_img");
        course_img_off = getIntent().getStringExtra("course_img");
        setConfig();
        // A logged-out user is sent to the login screen. The rest of onCreate still runs on the
        // finishing activity.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        file_id_current = "";
        idClass = getIntent().getStringExtra("course_uuid");
        id_file_fav = getIntent().getStringExtra("id_file_fav");
        time_favfile = getIntent().getStringExtra("time_file");
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");
        // Falls back to the last stored course, then stores the result, so the next launch without
        // an extra reuses it.
        if (idClass == null)
            idClass = sharedPreference.getIdClassCurrent();
        sharedPreference.setIdClassCurrent(idClass);
        lm_rvlist = new LinearLayoutManager(this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        adapter_medias = new Adapter_List_PlayerFilePro(contInst);
        lst_medias = new ArrayList<>();
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);
        rv_media.setLayoutManager(horizontalLayoutManager);
        // Restores the repeat mode: 1 is repeat all, 2 is repeat one and 3 is pause-repeat. Any
        // other value keeps the layout's default look.
        if (sharedPreference.get_repeat_check() == 1) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_repeat_all_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));
        }else if (sharedPreference.get_repeat_check() == 2) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_repeat_player_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));
        }else if (sharedPreference.get_repeat_check() == 3) {
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_pause_repeat_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));
        }
        init();
        setSize();
        // Sets the description panel to half the display height. Layout errors are ignored, and
        // the panel stays hidden until a broadcast brings a non-blank description.
        try {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int fullHeight = displayMetrics.heightPixels;
            int halfHeight = fullHeight / 2;
            ViewGroup.LayoutParams lp = rl_description_container.getLayoutParams();
            if (lp != null) {
                lp.height = halfHeight;
                rl_description_container.setLayoutParams(lp);
            }
        } catch (Exception ignored) {
        }
        rl_description_container.setVisibility(View.GONE);
        // A fixed sample array gives the wave view its shape. The playback position is drawn later
        // through setProgress.
        byte[] musicData = {96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67};
        waveView.setScaledData(musicData);
        // An empty string from getSpeed means normal speed, so the speed badge is hidden and the
        // icon is grey.
        if (getSpeed().equals("")) {
            tv_spd.setVisibility(View.GONE);
            iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_gray));
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
        } else {
            tv_spd.setVisibility(View.VISIBLE);
            tv_spd.setText(getSpeed());
            iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_full));
            tvSpeed.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
        }
        sendDataToBottomPlayerActBase();
    }

    /**
     * The first four items set the sleep timer, sending countdown 15, 30 or 60, or last=1 for "end
     * of file". The remaining items set the speed, which is always saved to preferences but sent
     * to the service only while it runs.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            case R.id.item_one:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
                Intent intent = new Intent(contInst, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.countdown");
                intent.putExtra("countdown", 15);
                startService(intent);
                return true;

            case R.id.item_two:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
                Intent intent2 = new Intent(contInst, PlayerService.class);
                intent2.setAction("garvidor.company.training.component.action.countdown");
                intent2.putExtra("countdown", 30);
                startService(intent2);
                return true;
            case R.id.item_three:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(contInst.getResources().getColor(R.color.green_00A2A4));
                Intent intent3 = new Intent(contInst, PlayerService.class);
                intent3.setAction("garvidor.company.training.component.action.countdown");
                intent3.putExtra("countdown", 60);
                startService(intent3);
                return true;
            case R.id.item_four:
                tv_timer.setVisibility(View.VISIBLE);
                iv_timer.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_sleeping_full));
                tv_sleep.setTextColor(ContextCompat.getColor(contInst, R.color.green_00A2A4));
                tv_timer.setText("پایان فایل");
                Intent intent4 = new Intent(contInst, PlayerService.class);
                intent4.setAction("garvidor.company.training.component.action.countdown");
                intent4.putExtra("last", 1);
                startService(intent4);
                return true;
            // Normal speed saves false for set_play_speed, while the faster items save true. The
            // badge is hidden for 1x.
            case R.id.item_onex:
                speed = 1.0f;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(false);
                    Intent intent5 = new Intent(contInst, PlayerService.class);
                    intent5.setAction("garvidor.company.training.component.action.speed");
                    intent5.putExtra("speed", speed);
                    startService(intent5);
                }
                tv_spd.setVisibility(View.GONE);
                tvSpeed.setVisibility(View.VISIBLE);
                iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_gray));
                tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
                return true;
            case R.id.item_halfpastonex:
                speed = 1.5f;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent6 = new Intent(contInst, PlayerService.class);
                    intent6.setAction("garvidor.company.training.component.action.speed");
                    intent6.putExtra("speed", speed);
                    startService(intent6);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("1.5x");
                iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_full));
                tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.green_00A2A4));
                return true;
            case R.id.item_twox:
                speed = 2.0f;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent7 = new Intent(contInst, PlayerService.class);
                    intent7.setAction("garvidor.company.training.component.action.speed");
                    intent7.putExtra("speed", speed);
                    startService(intent7);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("2x");
                iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_full));
                tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.green_00A2A4));
                return true;
            // The int 3 is widened to 3.0f, which getSpeed matches as "3x".
            case R.id.item_threex:
                speed = 3;
                sharedPreference.set_play_speed_x(speed);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent8 = new Intent(contInst, PlayerService.class);
                    intent8.setAction("garvidor.company.training.component.action.speed");
                    intent8.putExtra("speed", speed);
                    startService(intent8);
                }
                tv_spd.setVisibility(View.VISIBLE);
                tv_spd.setText("3x");
                iv_speed.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_speed_full));
                tvSpeed.setTextColor(ContextCompat.getColor(contInst, R.color.green_00A2A4));
                return true;
            default:
                return false;
        }
    }

    /**
     * Creates the lock without reference counting, so one release frees it however often it was
     * acquired. Each acquire(10000) restarts a 10-second timeout.
     */
    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLockAndSendMessage(Context context, long delay) {
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }

        mWakeLock.acquire(10000);

    }

    /**
     * Compares the stored float exactly. 1.5, 2 and 3 are exact in binary, so stored values match,
     * and for example 1.0 gives "".
     */
    private String getSpeed() {
        if (sharedPreference.get_play_speed_x() == 1.5) {
            return "1.5x";
        } else if (sharedPreference.get_play_speed_x() == 2) {
            return "2x";
        } else if (sharedPreference.get_play_speed_x() == 3) {
            return "3x";
        } else
            return "";
    }

    /**
     * The confirm button dismisses the dialog, sends countdownOFF to the service and greys the
     * sleep views. The cancel button only dismisses.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            getDialogCustom(this).dismiss();
            Intent intent = new Intent(getContInst(this), PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.countdownOFF");
            startService(intent);
            tv_timer.setVisibility(View.GONE);
            iv_timer.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_sleeping_gray));
            tv_sleep.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
        }, view -> getDialogCustom(this).dismiss());
        Dialog_CustomeInst.setTitle("زمان خواب");
        Dialog_CustomeInst.setMessag("زمان خواب را خاموش می کنید");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Creates and activates a MediaSession whose callback turns media-button key events into
     * PlayerService actions. Failures are only logged, which leaves mMediaSession possibly unset.
     */
    @SuppressLint("NewApi")
    private void initMediaSession() {
        try {
            mMediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
            mMediaSession.setActive(true);
            mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                    try {
                        KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                        String command = null;
                        // Returning false lets the system handle intents without a key event.
                        // Every other path returns true, including keys that match no command.
                        if (event == null) {
                            return false;
                        }

                        int keyCode = event.getKeyCode();
                        int action = event.getAction();
                        long eventTime = event.getEventTime();

                        switch (keyCode) {
                            case KeyEvent.KEYCODE_HEADSETHOOK:
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                                command = "garvidor.company.training.component.action.play";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PLAY:
                                command = "garvidor.company.training.component.action.startservicep";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                                command = "garvidor.company.training.component.action.pause";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_STOP:
                                command = "garvidor.company.training.component.action.stopservicep";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_NEXT:
                                command = "garvidor.company.training.component.action.next";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                                command = "garvidor.company.training.component.action.prev";
                                break;
                            default:
                                break;
                        }
                        if (command != null) {
                            // Only the first ACTION_DOWN of a press counts, so held keys and
                            // key-up events send nothing.
                            if (action == KeyEvent.ACTION_DOWN) {
                                if (event.getRepeatCount() == 0) {
                                    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                        long doubleTapTimeInMillis = DOUBLE_CLICK;
                                        // A gap of 400 ms or more starts a new burst. For presses
                                        // at 0, 300 and 600 ms the counter goes 1, 2, 3, then back
                                        // to 0, and a press at 1100 ms starts over at 1.
                                        if (eventTime - getLastClickTime() >= DOUBLE_CLICK) {
                                            setClickCounter(0);
                                        }

                                        incrementClickCounter();
                                        if (getClickCounter() >= 3) {
                                            doubleTapTimeInMillis = 0;
                                        }

                                        if (getClickCounter() >= 3) {
                                            setClickCounter(0);
                                        }

                                        setLastClickTime(eventTime);
                                        // The wake lock is taken only for headset hook and
                                        // play/pause presses. startService releases it again when
                                        // the service is not running.
                                        acquireWakeLock(getContInst(Act_PlayFilePro.this), doubleTapTimeInMillis);
                                    }
                                    startPlayerService(Act_PlayFilePro.this, getContInst(Act_PlayFilePro.this), command);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    return true;
                }
            });


            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry point so the MediaSession callback can reach the private wake-lock helper.
     */
    public static void acquireWakeLock(Context context, long delay) {
        Act_PlayFilePro.acquireWakeLockAndSendMessage(context, delay);
    }

    /**
     * Static accessors like this one take the activity explicitly. Each setter returns the value
     * it assigned.
     */
    public static String setTrainImg(Act_PlayFilePro act_playFilePro, String train_img) {
        return act_playFilePro.train_img = train_img;
    }

    public static String setNameTrain(Act_PlayFilePro act_playFilePro, String name_train) {
        return act_playFilePro.name_train = name_train;
    }

    public static Context getContInst(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.contInst;
    }

    public static Dialog_Custom getDialogCustom(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.Dialog_CustomeInst;
    }

    public static String setCourseImg(Act_PlayFilePro act_playFilePro, String course_img) {
        return act_playFilePro.course_img = course_img;
    }

    public static String getFileIdCurrent(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.file_id_current;
    }

    public static String setFileIdCurrent(Act_PlayFilePro act_playFilePro, String file_id_current) {
        return act_playFilePro.file_id_current = file_id_current;
    }

    public static DbAdapter getDbInst(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.dbInst;
    }

    public static String setIdClass(Act_PlayFilePro act_playFilePro, String idClass) {
        return act_playFilePro.idClass = idClass;
    }

    /**
     * Registers the receiver with LocalBroadcastManager for the player, pause, delete, countdown,
     * speed and loading actions. unregisterReceiveraln must undo it.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("delete_string");
        intentFilter.addAction("countdown_string");
        intentFilter.addAction("countdownfinish_string");
        intentFilter.addAction("garvidor.company.training.component.action.countdownOFF");
        intentFilter.addAction("garvidor.company.training.component.action.speed");
        intentFilter.addAction("loading_string");
        lbm.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(broadcastReceiver);
    }
    public static int getClickCounter() {
        return mClickCounter;
    }

    public static int setClickCounter(int mClickCounter) {
        return Act_PlayFilePro.mClickCounter = mClickCounter;
    }

    /**
     * Post-increment, so the returned value is the count before the press.
     */
    public static int incrementClickCounter() {
        return mClickCounter++;
    }

    public static long getLastClickTime() {
        return mLastClickTime;
    }

    public static long setLastClickTime(long mLastClickTime) {
        return Act_PlayFilePro.mLastClickTime = mLastClickTime;
    }

    /**
     * Registers the receiver before loading the list, so updates sent while the list loads are not
     * missed. atach true installs the adapter on the RecyclerView.
     */
    @Override
    public void onResume() {
        alnregisterReceiver();
        resumListDownload(true);
        super.onResume();
        // Resets the favourite-file flag once this screen is shown again.
        if (sharedPreference.getStatusFavFile()) {
            sharedPreference.SetStatusFavFile(false);
        }
    }

    /**
     * Setting the field to null after release makes the next acquire create a fresh lock.
     */
    private static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    public static List getLstMedias(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.lst_medias;
    }

    public static String setNameFile(Act_PlayFilePro act_playFilePro, String name_file) {
        return act_playFilePro.name_file = name_file;
    }

    public static String setLinkFile(Act_PlayFilePro act_playFilePro, String link_file) {
        return act_playFilePro.link_file = link_file;
    }

    public static ClsSharedPreference getSharedPreference(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.sharedPreference;
    }

    public static String setNameCourse(Act_PlayFilePro act_playFilePro, String name_course) {
        return act_playFilePro.name_course = name_course;
    }

    /**
     * The spinner is hidden and the play buttons re-enabled on every pause, so the next visit does
     * not start with a stale loading state.
     */
    @Override
    public void onPause() {
        if (unregisterOnPause) {
            unregisterReceiveraln();
        }
        hideLoadingProgress();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the session so media buttons stop reaching this activity's callback.
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        super.onDestroy();
    }
    public static int setCurrentPos(Act_PlayFilePro act_playFilePro, int current_pos) {
        return act_playFilePro.current_pos = current_pos;
    }

    public static int setTotalPos(Act_PlayFilePro act_playFilePro, int tota_pos) {
        return act_playFilePro.tota_pos = tota_pos;
    }

    /**
     * Leaves driving mode's large-button layout without changing the stored driving preference.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_close_sleep)
    public void iv_close_sleep() {
        rl_sleep.setVisibility(View.GONE);
        llIcon.setVisibility(View.VISIBLE);
        llpublish.setVisibility(View.VISIBLE);
        cl_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the stored driving flag. When on, the sleep and large-button layout replaces the
     * publish row and the progress area.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_driving, R.id.iv_driving})
    public void tv_driving() {
        if (sharedPreference.get_driving()) {
            sharedPreference.set_driving(false);
            tv_driving.setTextColor(getResources().getColor(R.color.text_secondery));
            iv_driving.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_car_gray));
            rl_sleep.setVisibility(View.GONE);
            llpublish.setVisibility(View.VISIBLE);
            cl_progress.setVisibility(View.VISIBLE);
        } else {
            sharedPreference.set_driving(true);
            tv_driving.setTextColor(getResources().getColor(R.color.green_00A2A4));
            iv_driving.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_car_full));
            rl_sleep.setVisibility(View.VISIBLE);
            llpublish.setVisibility(View.GONE);
            cl_progress.setVisibility(View.GONE);
        }
    }

    public static void startPlayerService(Act_PlayFilePro act_playFilePro, Context context, String action) {
        act_playFilePro.startService(context, action);
    }
    /**
     * Forwards a media-button action only while the service runs, as a foreground start on Android
     * O and later. Otherwise it just releases the wake lock taken for the press.
     */
    private void startService(Context contInst,String action){
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contInst.startForegroundService(intent);
            } else {
                contInst.startService(intent);
            }
        } else {
            releaseWakeLockIfHandlerIdle();
        }
    }
    public static void setIconPlayPause(Act_PlayFilePro act_playFilePro, boolean b) {
        act_playFilePro.ChangeiconPlayPause(b);
    }

    public static void refreshList(Act_PlayFilePro act_playFilePro, boolean b) {
        act_playFilePro.resumListDownload(b);
    }

    public static void showLoading(Act_PlayFilePro act_playFilePro) {
        act_playFilePro.showLoadingProgress();
    }

    public static void hideLoading(Act_PlayFilePro act_playFilePro) {
        act_playFilePro.hideLoadingProgress();
    }

    public static boolean setPlayFileStatus(Act_PlayFilePro act_playFilePro,boolean b) {
        return act_playFilePro.play_file_status_static = b;
    }

    public static boolean isPlayFileStatus(Act_PlayFilePro act_playFilePro) {
        return act_playFilePro.play_file_status_static;
    }
    /**
     * Shows both spinners and disables the play buttons until the matching end broadcast. The list
     * adapter is told which row is loading.
     */
    private void showLoadingProgress() {
        pb_loading.setVisibility( View.VISIBLE);
        pb_loading2.setVisibility( View.VISIBLE);
        img_playstop.setEnabled(false);
        img_playstop2.setEnabled(false);
        if (adapter_medias != null) {
            adapter_medias.setLoadingFileId( loadingFileId );
        }
    }
    /**
     * Cycles the repeat mode 1 → 2 → 3 → 1, updating the label, icon and a toast. A stored value
     * outside 1..3 matches no branch, so the cycle never starts.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvSinglePlay,R.id.ivSinglePlay})
    public void tvSinglePlay() {
        if (sharedPreference.get_repeat_check()==1) {
            sharedPreference.set_repeat_check(2);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_repeat_player_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.repeat_one));
            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();
        }else if (sharedPreference.get_repeat_check()==2) {
            sharedPreference.set_repeat_check(3);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_pause_repeat_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.pause_repeat));
            Toast.makeText(contInst, "پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        }else if (sharedPreference.get_repeat_check()==3) {
            sharedPreference.set_repeat_check(1);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.green_00A2A4));
            ivSinglePlay.setImageDrawable(ContextCompat.getDrawable(contInst, R.drawable.ic_repeat_all_full_pro));
            tvSinglePlay.setText(getResources().getString(R.string.all_repeat));
            Toast.makeText(contInst, "پخش همه فعال شد", Toast.LENGTH_SHORT).show();
        }
    }
    private void hideLoadingProgress() {
        pb_loading.setVisibility( View.GONE);
        pb_loading2.setVisibility( View.GONE);
        img_playstop.setEnabled(true);
        img_playstop2.setEnabled(true);
        if (adapter_medias != null) {

            adapter_medias.setLoadingFileId( "" );
        }
    }
    /**
     * Seeks 10 s back, clamped at 0. For example, 25000 becomes 15000, while 7000 becomes 0.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131362460, 2131362461})
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent1 = new Intent(contInst, PlayerService.class);
            intent1.setAction("garvidor.company.training.component.action.seek");
            int nCurentPosition = current_pos;
            int secondTime = seekForwardTime;
            if (nCurentPosition - secondTime >= 0)
                intent1.putExtra("seekchane", nCurentPosition - secondTime);
            else
                intent1.putExtra("seekchane", 0);
            startService(intent1);
        }
    }

    /**
     * Seeks 10 s forward, clamped at the total length. With a total of 120000, 115000 becomes
     * 120000.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131362462, 2131362463})
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.seek");
            int nCurentPosition = current_pos;
            int secondTime = seekForwardTime;
            int nMaxDuration = tota_pos;
            if (nCurentPosition + secondTime <= nMaxDuration)
                intent.putExtra("seekchane", nCurentPosition + secondTime);
            else
                intent.putExtra("seekchane", nMaxDuration);
            startService(intent);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(2131363551)
    public void tv_fav_list() {
        // Acts only after some playback position is known. It pauses the channel and looks up the
        // trainer id of course idClass.
        if (current_pos != 0) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.pause_channel");
            startService(intent);
            dbInst.open();
            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();
            String time_file = String.valueOf(current_pos);
            String final_time_file = String.valueOf(tota_pos);
            // Keeps the receiver registered while the dialog activity covers this screen, so
            // updates keep arriving.
            unregisterOnPause = false;
            Intent intent2 = new Intent(contInst, Dialog_FavFile.class);
            intent2.putExtra("time_file", time_file);
            intent2.putExtra("final_time_file", final_time_file);
            intent2.putExtra("link_file", link_file);
            intent2.putExtra("name_file", name_file);
            intent2.putExtra("id_file", file_id_current);
            intent2.putExtra("course_name", name_course);
            intent2.putExtra("id_course", idClass);
            intent2.putExtra("train_name", name_train);
            intent2.putExtra("id_train", id_train);
            // Falls back to the images from the launching intent when no broadcast has set them
            // yet.
            intent2.putExtra("train_img", train_img == null ? train_img_off : train_img);
            intent2.putExtra("course_img", course_img == null ? course_img_off : course_img);
            intent2.putExtra("img_file", file_img);
            intent2.putExtra("type_file", 2);
            startActivity(intent2);
        }
    }

}
