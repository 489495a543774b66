/*
 * Records microphone audio to an MP3 in the app cache, lets the user play it back or record again,
 * and returns the file's path and size to the calling activity. Recording runs on a worker thread
 * that reads 16-bit mono PCM from AudioRecord and encodes it with AndroidLame into a
 * FileOutputStream. The UI thread stops that thread by clearing the volatile recording flag and
 * then releasing audioRecord under the activity's monitor, the same lock the read loop takes.
 * Playback prepares a MediaPlayer in an AsyncTask, and a Handler runnable refreshes the
 * elapsed-time label every 100 ms. A picked audio file can also feed playback through
 * onActivityResult, and upload progress arrives through the UploadCallbacks methods.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Implements ProgressRequestBody.UploadCallbacks so an upload can drive the progress overlay
 * (pv_uploadImage, tv_progress_percentage) through onProgressUpdate and onFinish.
 */
public class Act_Record_Voice_New extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    private static final Random RANDOM = new Random();
    /**
     * Read as upload-in-progress state; cancelUpload resets it to false.
     */
    public boolean uploadingFile = false;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rl_record)
    public RelativeLayout rl_record;
    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    @BindView(R.id.rl_pause)
    public RelativeLayout rl_pause;
    @BindView(R.id.rl_repeat)
    public RelativeLayout rl_repeat;
    @BindView(R.id.rl_play)
    public RelativeLayout rl_play;
    @BindView(R.id.rl_send_voice)
    public RelativeLayout rl_send_voice;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.tvchronometer)
    public TextView tvchronometer;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.tv_size_voice)
    public
    TextView tv_size_voice;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public MediaPlayer mediaPlayer;
    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private static final int FILE_voice = 5;
    private Uri myUriVoice;
    private Animation animationGoTop, animationGoBottom;
    /**
     * Both values are in milliseconds, taken from MediaPlayer. They are shared by the completion
     * listener and the updateSeekBarTime ticker.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Created during field initialisation on the UI thread, so the runnables it posts run on the
     * main looper and can touch views.
     */
    private Handler durationHandler = new Handler();
    /**
     * Human-readable size text built in rl_pause and returned as the "size_voice" extra.
     */
    private String size = "";
    /**
     * Byte length of the recorded file, measured in rl_pause. It stays 0 until the first pause.
     */
    public long fileSize = 0;

    private String size_voice, type_param = "voice", max_size_voice = "";

    @SuppressLint("SdCardPath")
    public String filePath;
    private MediaRecorder mediaRecorder;
    /**
     * Minimum AudioRecord buffer size from getMinBufferSize for the rate, channel and encoding
     * used in startRecording.
     */
    public int bufferSize;
    /**
     * Used for the AudioRecord capture rate and for both the LAME input and output rates, so no
     * resampling is requested.
     */
    public int sampleRate = 48000;
    private long sizeFile;

    public AndroidLame lameEncoder;
    public FileOutputStream outputStream;
    public AudioRecord audioRecord;
    /**
     * Volatile because the UI thread writes it and the recording thread's loop reads it. Clearing
     * it is how every stop path ends the loop.
     */
    public volatile boolean recording = false;

    /**
     * Either "record" (set by startRecording) or "file" (set by onActivityResult). initPlayFile
     * uses it to choose the playback source.
     */
    private String type_upload;

    /**
     * Request codes passed to ActivityCompat.requestPermissions to tell the three permission
     * requests apart.
     */
    private final int PERMISSION_RECORD_REQUEST_CODE = 3;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;

    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Confirmation dialog. OK dismisses the dialog and then calls cancelUpload; cancel only
     * dismisses it.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, (View v2) -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, (View view1) -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Hides the dimmed background and slides rl_upload down 120 px over 500 ms, using the
     * animation built at the end of onCreate.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Start-recording entry point. If PlayerService is running, the user must first agree to stop
     * it through showdialog_stop.
     */
    @OnClick(R.id.rl_record)
    public void rl_record() {
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();
        } else {
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);

            if (!recording) {
                // A null mediaRecorder is the sign to create one again. The audio itself is
                // written through AudioRecord in startRecording.
                if (mediaRecorder == null) {
                    if (checkPermissionRecord()) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }
                }
                // Needs RECORD_AUDIO and, unless Global reports storage permission as unneeded,
                // both read and write storage. checkPermissionWriteEx shows a toast whenever it is
                // denied.
                if (checkPermissionRecord() && (Global.checkNotNeedPermissionStorage() ||(checkPermissionReadEx() && checkPermissionWriteEx()))) {
                    // startRecording blocks in its read/encode loop until recording is cleared, so
                    // it runs off the UI thread. recording is set inside the thread just before
                    // the loop starts.
                    Thread th = new Thread() {
                        @Override
                        public void run() {
                            recording = true;
                            startRecording();
                        }
                    };
                    th.start();
                } else {
                    // Three separate permission requests, each with its own request code.
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                // recording is still true, so a capture thread is already running.
                Toast.makeText(this, "Already recording", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same start sequence as rl_record. It runs only after the user confirms, and first sends
     * PlayerService an intent with a stop action string that the service is expected to handle.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, (View v2) -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intentStop = new Intent(contInst, PlayerService.class);
                intentStop.setAction("garvidor.company.training.component.action.stopservicep");
                startService(intentStop);
            }
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);

            if (!recording) {
                if (mediaRecorder == null) {
                    if (checkPermissionRecord()) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }
                }
                if (checkPermissionRecord() && (Global.checkNotNeedPermissionStorage() ||(checkPermissionReadEx() && checkPermissionWriteEx()))) {
                    Thread th = new Thread() {
                        @Override
                        public void run() {
                            recording = true;
                            startRecording();
                        }
                    };
                    th.start();
                } else {
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contInst, "Already recording", Toast.LENGTH_SHORT).show();
            }
        }, (View view1) -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Compares the class name against every running service the system reports. On newer Android
     * versions getRunningServices lists only the caller's own services, which still covers
     * PlayerService in this app.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the recording. Clearing recording first lets the loop exit at its next check.
     * Stopping, releasing and nulling audioRecord inside synchronized(this) means the loop either
     * finishes its current read first or sees null and breaks, and never reads from a released
     * recorder.
     */
    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);

        recording = false;
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }

        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);

        // Measured right after capture stops, while the worker thread may still be flushing LAME
        // and closing the stream.
        File file = new File(filePath);
        fileSize = file.length();
        // Integer division truncates at each step. For example, 2,621,440 bytes gives 2560 KB and
        // then 2 MB, shown in megabytes. 1,572,864 bytes gives 1536 KB and 1 MB, and since 1 is
        // not greater than 1 it is shown as 1536 KB.
        long fileSizeInKB = fileSize / 1024;
        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        long fileSizeInMB = fileSizeInKB / 1024;
        if (fileSizeInMB > 1) size = fileSizeInMB + " مگا بایت";
        else if (fileSizeInKB > 1) size = fileSizeInKB + " کیلو بایت";
        else size = fileSize + "  بایت";
        tv_size_voice.setVisibility(View.VISIBLE);
        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);
    }

    /**
     * Discards any playback and any live capture, resets the play button to its idle icon and
     * text, and returns to the record state. The old file stays on disk until the next
     * startRecording truncates it.
     */
    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        tv_size_voice.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        recording = false;
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
        iv_play.setImageResource(R.drawable.ic_play_white_18dp);
        tv_play.setText("پخش صدا");
        startAudioRecordingRepeat();
    }

    /**
     * Switches the time display to the playback label. The first tap builds the player
     * asynchronously; later taps toggle pause and resume.
     */
    @OnClick(R.id.rl_play)
    public void rl_play() {
        chronometer.setVisibility(View.GONE);
        tvchronometer.setVisibility(View.VISIBLE);

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            new Asynccreate();
            // doInBackground replaces mediaPlayer with a prepared instance, and onPostExecute then
            // starts it on the UI thread.
            new Asynccreate().execute();
        } else {
            startPlayStopFile();
        }
    }

    /**
     * prepare() blocks, so initPlayFile runs in doInBackground. The listener is attached and
     * playback started in onPostExecute on the UI thread. If preparation failed, initPlayFile has
     * already nulled mediaPlayer and onPostExecute returns early.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... arg0) {
            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mediaPlayer == null) {
                return;
            }
            // Releasing and nulling the player on completion makes the next rl_play tap build a
            // fresh one through Asynccreate. The label resets to "0 : 0" and the ticker stops.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // release the player and reset the elapsed time display
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    finalTime = 0;
                    timeElapsed = 0;
                    // Minutes, then the remaining seconds, with no zero padding. For example,
                    // 75,300 ms gives 1 minute and 75 − 60 = 15 seconds, shown as "1 : 15"; 65,000
                    // ms shows as "1 : 5".
                    tvchronometer.setText(String.format("%d : %d",
                            TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });
            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }

    // Updates the playback time label every 100 ms while playing
    private Runnable updateSeekBarTime = new Runnable() {
        // Re-posts itself every 100 ms. It keeps running until removeCallbacks is called on pause,
        // on completion or in onDestroy.
        @Override
        public void run() {
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            tvchronometer.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Toggles playback on a non-null, prepared mediaPlayer. Pausing removes the ticker. Starting
     * posts it with no delay, so the label updates at once. The resulting state drives the button
     * icon.
     */
    private void startPlayStopFile() {
        boolean status;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            status = false;
        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            status = true;
        }
        ChangeiconPlayPause(status);
    }

    /**
     * Returns the result to the caller. "myUriVoice" carries the file path as a String, not a Uri.
     * The size values come from the last rl_pause, so without a pause they are "" and 0.
     */
    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("size_voice", size);
        returnIntent.putExtra("size", fileSize);
        returnIntent.putExtra("myUriVoice", filePath);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Order matters here. Views are bound before setSize reads their layout params, contInst is
     * set before the permission checks and setSize use it, and filePath is built before
     * initializeMediaRecord hands it to the recorder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_voice_new);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.send_voice_pm);

        if(Global.checkEnvoirmentHide(contInst)) {
            if (!Global.checkNotNeedPermissionStorage()&& !checkPermissionWriteEx()) requestPermissionWriteEx();
            if (!Global.checkNotNeedPermissionStorage()&&!checkPermissionReadEx()) requestPermissionReadEx();
        }
        setSize();

        // mkdir creates only the single voices level, which is enough because the cache directory
        // already exists.
        filePath = getCacheDir().getAbsolutePath();
        File voices = new File(filePath + File.separator + "voices");
        if (!voices.exists()) {
            voices.mkdir();
        }
        filePath += File.separator + "voices/tiket_voice.mp3";

        if (checkPermissionRecord()) {
            initializeMediaRecord();
        } else {
            requestPermissionRecord();
        }

        // The two animations slide a view vertically between a 120 px offset and its own position
        // over 500 ms. cancelUpload uses the downward one.
        animationGoTop = new TranslateAnimation(0, 0, 120f, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120f);
        animationGoBottom.setDuration(500);
    }



    /**
     * Sizes the controls from Global.getSizeScreen. For a value of 1080, each button is 270×270
     * and ll_play is 1080 wide and 320 tall. The five buttons are all given the same params_r
     * instance taken from rl_record.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = ll_play.getLayoutParams();
        ll_play.getLayoutParams();
        params.height = (Global.getSizeScreen(contInst) / 4) + 50;
        params.width = (Global.getSizeScreen(contInst));
        ll_play.setLayoutParams(params);

        ViewGroup.LayoutParams params_r = rl_record.getLayoutParams();
        params_r.height = Global.getSizeScreen(contInst) / 4;
        params_r.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(params_r);

        rl_pause.getLayoutParams();
        params_r.height = Global.getSizeScreen(contInst) / 4;
        params_r.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(params_r);

        rl_repeat.getLayoutParams();
        params_r.height = Global.getSizeScreen(contInst) / 4;
        params_r.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(params_r);

        rl_play.getLayoutParams();
        params_r.height = Global.getSizeScreen(contInst) / 4;
        params_r.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(params_r);

        rl_send_voice.getLayoutParams();
        params_r.height = Global.getSizeScreen(contInst) / 4;
        params_r.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(params_r);
    }

    /**
     * Handles an audio file picked under request code FILE_voice. A null mime type does nothing.
     * Only audio/mpeg within the size limit stored in shared preferences switches the screen to
     * the play controls; a larger MP3 is silently ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        View snackbarView;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_voice:
                    ContentResolver cR = getContentResolver();
                    if (data != null && data.getData() != null) {
                        myUriVoice = null;

                        myUriVoice = data.getData();
                        type_upload = "file";
                        String mime = cR.getType(myUriVoice);

                        if (mime != null) {

                            // The size comes from the file system path that FileUtils resolves for
                            // the Uri. The short prepare/start/stop only probes that the file can
                            // be played, and an IOException is only printed.
                            File file = new File("" + FileUtils.getPath(contInst, myUriVoice));
                            sizeFile = file.length();
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(contInst, myUriVoice);
                                mp.prepare();
                                mp.start();
                                mp.stop();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (mime.equals("audio/mpeg")) {
                                if (sizeFile <= sharedPreference.get_max_size_upload()) {
                                    tv_size_voice.setVisibility(View.VISIBLE);
                                    rl_record.setVisibility(View.GONE);
                                    rl_pause.setVisibility(View.GONE);
                                    ll_play.setVisibility(View.VISIBLE);
                                    tv_size_voice.setText("حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));
                                }
                            } else {
                                snackbarView = findViewById(R.id.root);
                                Snackbar.make(snackbarView, "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        snackbarView = findViewById(R.id.root);
                        Snackbar.make(snackbarView, getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Only the output path is set on the recorder. rl_record uses a null mediaRecorder as its cue
     * to call this.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(filePath);
    }

    /**
     * Unlike the other two checks, this one shows a toast when the permission is denied.
     */
    private boolean checkPermissionWriteEx() {
        if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionRecord() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions((Activity) contInst,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions((Activity) contInst,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionRecord() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    /**
     * Runs on the worker thread started by rl_record or showdialog_stop. buffer holds 48000 × 2 ×
     * 5 = 480,000 shorts. mp3buffer is 7200 + 480,000 × 2 × 1.25 = 1,207,200 bytes. Each read
     * requests bufferSize shorts, and AudioRecord's internal buffer is twice the minimum size.
     */
    private void startRecording() {
        type_upload = "record";

        bufferSize = AudioRecord.getMinBufferSize
                (sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);

        short[] buffer = new short[sampleRate * 2 * 5];
        byte[] mp3buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];
        try {
            // If the file cannot be opened, the exception is only printed and capture still
            // continues.
            outputStream = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Mono LAME encoder in VBR mode at quality 9, with input and output both at sampleRate.
        lameEncoder = new LameBuilder()
                .setInSampleRate(sampleRate)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)
                .setOutSampleRate(sampleRate)
                .build();

        // Posts the UI switch to the pause state and restarts the chronometer before capture
        // begins.
        updateStatus("Recording...");
        audioRecord.startRecording();

                // Ends when recording is cleared or audioRecord has been nulled by the UI thread.
                // The null check and the read share one lock, so release cannot happen between
                // them. The same mono buffer is passed as both the left and right input.
                while (recording) {
                    int read;
                    synchronized (this) {
                        if (audioRecord == null) break;
                        read = audioRecord.read(buffer, 0, bufferSize);
                    }
                    if (read > 0) {
                        int encoded = lameEncoder.encode(buffer, buffer, read, mp3buffer);
                        if (encoded > 0) {
                            try {
                                outputStream.write(mp3buffer, 0, encoded);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }


        // Writes the encoder's final frames after the loop ends, then closes the stream and the
        // encoder. Without the flush, the tail of the recording would be lost.
        try {
            int flushed = lameEncoder.flush(mp3buffer);
            if (flushed > 0) {
                outputStream.write(mp3buffer, 0, flushed);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lameEncoder.close();

        // View changes must run on the UI thread, so this one is posted from the worker thread.
        runOnUiThread(() -> tv_size_voice.setVisibility(View.GONE));
    }

    /**
     * Runs in Asynccreate's background step. A picked file plays from its Uri, and a recording
     * plays from filePath. The partial wake lock keeps the CPU running during playback, which
     * needs the WAKE_LOCK permission. On IOException the player is released and nulled.
     */
    private void initPlayFile() {
        mediaPlayer = new MediaPlayer();
        try {
            if(type_upload.equals("file")) {
                mediaPlayer.setDataSource(contInst, myUriVoice);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }else{
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        recording = false;
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }

        super.onDestroy();
    }

    /**
     * Stops, releases and nulls the player; it does nothing when no player exists.
     */
    private void stopAudioPlay() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Releases the player only when it is not currently playing; mediaPlayer must be non-null.
     */
    private void mediaPlayerPlaying() {
        if (!mediaPlayer.isPlaying()) {
            stopAudioPlay();
        }
    }
    /**
     * Stops and releases the MediaRecorder if one exists, stops the chronometer, and shows the
     * play controls.
     */
    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares and starts the MediaRecorder, restarts the chronometer from zero, and switches the
     * UI to the pause button.
     */
    private void startAudioRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();

        } catch (IOException e) {
            e.printStackTrace();
        }

        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
    }

    /**
     * Shows the record button again and sets the chronometer base to now, so its display reads
     * zero until the next recording starts it.
     */
    private void startAudioRecordingRepeat() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
chronometer.stop();

        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Plays filePath synchronously on the calling thread and restarts the chronometer. On
     * completion it stops the chronometer and restores the play icon.
     */
    private void playLastStoredAudioMusic() {

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        iv_play.setImageResource(R.drawable.ic_pause_white_18dp);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                chronometer.stop();
                iv_play.setImageResource(R.drawable.ic_play_white_18dp);
            }
        });
    }

    /**
     * A true status means playback is running, so the button shows the pause icon and stop text;
     * false restores the play icon and play text.
     */
    private void ChangeiconPlayPause(boolean status) {
        if (status) {
            tv_play.setText("توقف صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
        } else {
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
    }

    /**
     * Posted to the UI thread because startRecording calls it from the worker thread.
     */
    private void updateStatus(final String status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();

                rl_record.setVisibility(View.GONE);
                rl_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100.0f);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void onError() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
}
