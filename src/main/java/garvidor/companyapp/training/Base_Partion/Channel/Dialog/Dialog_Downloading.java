/*
 * Shows a compact centered activity, styled as a dialog, that starts a background download service
 * as soon as it is created and mirrors that service's progress from local broadcasts. The file
 * name and link come from the launching intent and are passed on to DlResumService_Chat. A
 * receiver, registered in onResume and removed in onPause, handles progress and destroy actions
 * and updates the bar, percentage, size and button labels. The cancel button stops the service
 * while it runs and restarts it otherwise; the minimize button asks for confirmation, then stops
 * the service, deletes the partial file and closes.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService_Chat;

public class Dialog_Downloading extends AppCompatActivity {
    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;
    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;
    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;

    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;
    public static final String DESTROYE_DOWNLOAD = "destroy_download";

    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;
    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;
    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;
    @BindView(R.id.iv_close_dialog)
    public ImageView iv_close_dialog;
    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;
    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;
    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;
    /**
     * Holds the canceltype extra of the last destroy broadcast, or 0 when that extra is missing.
     */
    private int cancell_status = 0;
    /**
     * True after the user stops the download with the cancel button, so a later destroy broadcast
     * leaves the download box visible instead of switching to the empty state.
     */
    private boolean cancel_by_user = false;


    public final int STATUS_DOWNLOAD = 0;
    public final int STATUS_STOP = 1;
    /**
     * Starts at -1, which is neither STATUS_DOWNLOAD nor STATUS_STOP, so the first progress
     * broadcast always runs the one-time setup that reveals the download box.
     */
    private int status_now = -1;
    /**
     * Guards the one-time switch from an indeterminate to a determinate bar once progress rises
     * above 0; it is cleared on completion and in startDownload so that a restart repeats the
     * switch.
     */
    private boolean status_download_for_pb_indetminate = false;
    public static final String MESSAGE_PROGRESS = "message_progress";
    public String fileName;
    public String channelName;
    public String downloadLink;
    public String fileTitle;
    private String id_file_now;
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private final int CANCELL_NONE = 0;
    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                // Runs once on each entry into the downloading state: the button is disabled with
                // a preparing label until real progress arrives.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now=STATUS_DOWNLOAD;
                    changereadyButton();
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                }

                Par_DlResum download =  intent.getParcelableExtra("download");
                id_file_now=download.getIdfile();
                // A progress of 0 keeps a gray indeterminate bar; the first broadcast above 0, for
                // example 5, turns it determinate and green, shows the buttons and sets the stop
                // label, and later positive values skip this block.
                if (download.getProgress() > 0) {
                    if (!status_download_for_pb_indetminate) {
                        status_download_for_pb_indetminate = true;
                        ChangeStatusDownload(true);
                        ll_boxbtndl.setVisibility(View.VISIBLE);
                        pb_download.setIndeterminate(false);
                        Drawable progressDrawable = pb_download.getProgressDrawable();
                        // SRC_IN tints every drawn pixel of the drawable with the given color
                        // while keeping its shape.
                        progressDrawable.setColorFilter(getResources().getColor(R.color.green_4caf50), PorterDuff.Mode.SRC_IN);
                    }

                }else {
                    pb_download.setIndeterminate(true);
                    Drawable progressDrawable = pb_download.getIndeterminateDrawable();
                    progressDrawable.setColorFilter(getResources().getColor(R.color.gray_9f9f9f), PorterDuff.Mode.SRC_IN);

                }

                pb_download.setProgress(download.getProgress());
                tv_perncetage.setText(download.getProgress() + "%");
                // Total size is shown as reported, followed by a megabyte suffix.
                tv_sizepb.setText(download.getTotalFileSize() + " مگابایت");
                tv_namefile.setText(fileTitle);
                tv_trainclass.setText(channelName);
                // At 100 the state is reset to stopped and the activity finishes; the UI calls
                // that follow still run on the finishing instance.
                if(download.getProgress()==100){
                    status_now=STATUS_STOP;
                    status_download_for_pb_indetminate=false;
                    id_file_now="";
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    finish();
                    ChangeStatusDownload(false);
                    changereadyButton();
                }
            } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {
                cancell_status = intent.getIntExtra("canceltype",0);
                // A user cancel has already put the button into its start state, so only a stop
                // that did not come from the user switches to the empty state and shows the close
                // icon.
                if(!cancel_by_user) {
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    ll_boxbtndl.setVisibility(View.INVISIBLE);
                    iv_close_dialog.setVisibility(View.VISIBLE);
                }
                // Either way a destroy broadcast marks the download stopped, so the next progress
                // broadcast repeats the setup.
                status_now = STATUS_STOP;
            }
        }
    };

    @Override
    public void onResume() {
        // The receiver is registered only when Global.NetworkConnection reports a connection;
        // onPause applies the same check before unregistering.
        if (Global.NetworkConnection(contInst)) {
            registerReceiveraln();
        }
        super.onResume();
    }

    private void registerReceiveraln() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_PROGRESS);
        filter.addAction(DESTROYE_DOWNLOAD);
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(Dialog_Downloading.this).registerReceiver((broadcastReceiver), filter);
    }


    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(Dialog_Downloading.this).unregisterReceiver(broadcastReceiver);
    }

    @Override

    public void onPause() {
        if (Global.NetworkConnection(contInst)) {
            unregisterReceiveraln();
        }
        super.onPause();
    }


    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        // Acts as a toggle: while the service runs it is stopped and the button shows its start
        // state, otherwise the download is started again.
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);

        } else {
            cancel_by_user = false;
            // Cleared so that a later destroy broadcast resets the UI again.
            startDownload();

        }
    }

    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        // The confirmation is offered only while the service runs; otherwise the tap does nothing.
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            showdialog();
        }
    }

    @OnClick(R.id.iv_close_dialog)
    public void close_dialog(){
        finish();
    }

    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(Dialog_Downloading.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancellService();
                // Looks up the file stored under fileName and deletes it only if it exists, before
                // the activity closes.
                File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);
                if (file != null && file.exists()) {
                    file.delete();
                }
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    private void cancellService() {
        Intent intent = new Intent(Dialog_Downloading.this, DlResumService_Chat.class);
        stopService(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-width, content-height, centered window makes the activity look like a dialog.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_download_file_canal);
        // The portrait lock is requested only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ButterKnife.bind(this);
        // Kept as the context passed to Global helpers and the file lookup.
        contInst = this;
        fileName = getIntent().getStringExtra("name_file");
        downloadLink = getIntent().getStringExtra("link");
        fileTitle = getIntent().getStringExtra("text");
        channelName = getIntent().getStringExtra("channel_name");
        // The download starts as soon as the activity is created; calling startService on an
        // already running service delivers a new start command rather than a second instance.
        Intent intent = new Intent(Dialog_Downloading.this, DlResumService_Chat.class);
        intent.putExtra("name_file", fileName);
        intent.putExtra("link", downloadLink);
        startService(intent);
    }

    private void ChangeStatusDownload(boolean doing) {
        // Re-enables the button that changereadyButton disabled.
        rl_btncancell.setClickable(true);
        // When doing is true the button shows the stop label on gray with minimize visible; when
        // false it shows the start label on green with minimize hidden.
        if (doing) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_low_radius));
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.INVISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_low_radius));
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares class names against every running service the system returns; since Android O
        // this list holds only the caller's own services, which includes this one.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    private void startDownload() {
        // A restart happens only when Global.checkEnvoirmentHide returns true; otherwise the tap
        // has no effect.
        if (Global.checkEnvoirmentHide(contInst)) {
            status_download_for_pb_indetminate = false;
            Intent intent = new Intent(Dialog_Downloading.this, DlResumService_Chat.class);
            intent.putExtra("name_file", fileName);
            intent.putExtra("link", downloadLink);
            startService(intent);

        }
    }
    private void changereadyButton() {
        // The button stays unclickable until ChangeStatusDownload runs again.
        rl_btncancell.setClickable(false);
        tv_btnCancell.setText("در حال آماده سازی");
    }
}
