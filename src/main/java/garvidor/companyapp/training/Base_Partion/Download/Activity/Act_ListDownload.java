/*
 * Shows the user's download queue and drives the background download service from one screen. The
 * service reports through local broadcasts, which are received only between onResume and onPause
 * and only if the network was up at onResume. Progress messages fill the progress box and the
 * button states, and a cancel message clears the box. The buttons, a confirm dialog and results
 * from a child screen (request code 1) start or stop the service and change or delete queue rows
 * in the database. The receiver and the buttons share a few fields that track the run: status_now,
 * id_file_now, cancel_by_user and the progress-bar mode flag.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_List_Download;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Every queue change made here is followed by resumListDownload, which closes the screen once the
 * queue it reads back is empty.
 */
public class Act_ListDownload extends BaseActivity {

    @BindView(R.id.rlListDownload_main)
    public RelativeLayout rl_main;
    @BindView(R.id.tvListDownload_nomore)
    public TextView tv_noitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvListDownload_list)
    public RecyclerView rv_download;
    @BindView(R.id.tvListDownload_complete)
    public TextView tv_Download_complete;

    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;
    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;
    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;
    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;
    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;
    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;
    /**
     * Id of the file the service is reporting now. Each progress broadcast sets it, and it is
     * cleared at 100%, on a stop and in the result cases. startDownload sends it to the service as
     * "idfile", so it may be null there.
     */
    private String id_file_now = null;
    /**
     * Stays -1 until onCreate sets STATUS_STOP. The receiver switches it to STATUS_DOWNLOAD on the
     * first progress message of a run, so the one-time setup block there runs once per run.
     */
    private int status_now = -1;

    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;
    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;
    @BindView(R.id.tvListDownload_btnminimize)
    public TextView tv_btnMini;
    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;

    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;
    @BindView(R.id.rlListDownload_showPercentage)
    public RelativeLayout rl_percentage;

    private DbAdapter dbInst;
    private ClsSharedPreference sharedpref;
    private Context contInst;

    private LinearLayoutManager lm_rvlist;
    private List<Obj_File> lst_download;


    private BroadcastReceiver broadcastReceiver;
    /**
     * Action names the receiver filters on. The service side must broadcast with these same
     * strings through LocalBroadcastManager.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    public static final String DESTROYE_DOWNLOAD = "destroy_download";
    /**
     * Of these, only STATUS_STOP is written to the database here; STATUS_DOWNLOAD is kept in
     * memory in status_now.
     */
    public final int STATUS_DOWNLOAD = 0;
    public final int STATUS_STOP = 1;
    public final int STATUS_RESUM = 2;
    public final int STATUS_FINISH = 3;
    private Adapter_List_Download adapter_downlaod;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 2;
    private static final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Set true when the user stops the service with the cancel button. A following
     * DESTROYE_DOWNLOAD then leaves the progress box visible instead of hiding it.
     */
    private boolean cancel_by_user = false;
    /**
     * CANCELL_FULL_END_DOWNLOAD is written as a row status in result case 4. cancell_status takes
     * the "canceltype" extra, which defaults to 0, the same value as CANCELL_NONE.
     */
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private final int CANCELL_NONE = 0;
    private int cancell_status = CANCELL_NONE;
    private Dialog_Custom Dialog_CustomeInst;
    private String id_file;
    /**
     * Becomes true once a positive progress value has turned the bar determinate. It is reset at
     * 100% and in startDownload so that the next run switches the bar again.
     */
    private boolean status_download_for_pb_indetminate = false;


    /**
     * The receiver is built once here, so the same instance is registered in onResume and
     * unregistered in onPause.
     */
    public Act_ListDownload() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the two actions added in registerReceiveraln reach this receiver, so one of
                // these two branches always runs.
                if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                    // First progress message after a stop: reload the list, show the disabled
                    // "preparing" button and reveal the progress box.
                    if (status_now != STATUS_DOWNLOAD) {
                        status_now = STATUS_DOWNLOAD;
                        resumListDownload(false);
                        changereadyButton();
                        ll_boxdl.setVisibility(View.VISIBLE);
                        tv_boxdlnodata.setVisibility(View.GONE);
                    }

                    Par_DlResum download = intent.getParcelableExtra("download");
                    id_file_now = download.getIdfile();

                    // Progress 0 means bytes have not started to arrive, so the bar spins in gray.
                    // For example, 0 then 37: the 37 runs the block once, turning the bar
                    // determinate and setting the buttons to their downloading state.
                    if (download.getProgress() > 0) {
                        if (!status_download_for_pb_indetminate) {
                            status_download_for_pb_indetminate = true;
                            ChangeStatusDownload(true);
                            ll_boxbtndl.setVisibility(View.VISIBLE);
                            pb_download.setIndeterminate(false);
                            pb_download.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        }
                    } else {
                        pb_download.setIndeterminate(true);
                        pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_9f9f9f), PorterDuff.Mode.SRC_IN);
                    }
                    // Runs even while the bar is indeterminate. For progress 37 the label reads
                    // "37%", and the size label shows the total size with a megabyte suffix.
                    pb_download.setProgress(download.getProgress());
                    tv_perncetage.setText(download.getProgress() + "%");
                    tv_sizepb.setText(download.getTotalFileSize() + " مگابایت");
                    tv_namefile.setText(download.getNamefile());
                    tv_trainclass.setText(download.getTrainclass());

                    // Completion: status_now goes back to STOP, so the next progress message runs
                    // the setup block again. The box is replaced by its empty text and the
                    // completed label.
                    if (download.getProgress() == 100) {
                        resumListDownload(false);
                        status_now = STATUS_STOP;
                        status_download_for_pb_indetminate = false;
                        id_file_now = null;
                        ll_boxdl.setVisibility(View.INVISIBLE);
                        tv_boxdlnodata.setVisibility(View.VISIBLE);
                        tv_Download_complete.setVisibility(View.VISIBLE);
                        tv_noitem.setVisibility(View.GONE);
                        ChangeStatusDownload(false);
                        changereadyButton();
                    }
                } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {
                    // Stored from the broadcast. If the extra is absent, the value is 0.
                    cancell_status = intent.getIntExtra("canceltype", 0);
                    // A stop the user did not ask for through the cancel button hides the progress
                    // box and its buttons.
                    if (!cancel_by_user) {
                        ll_boxdl.setVisibility(View.INVISIBLE);
                        tv_boxdlnodata.setVisibility(View.VISIBLE);
                        ll_boxbtndl.setVisibility(View.INVISIBLE);
                    }
                    // The list is refreshed, which may close the screen if the queue is empty.
                    resumListDownload(false);
                    status_now = STATUS_STOP;
                }
            }
        };
    }


    /**
     * Binds the views, sends users who are not logged in to the login screen, asks for
     * permissions, then starts the service when queued items exist and it is not already running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list_download);
        ButterKnife.bind(this);
        contInst = this;
        sharedpref = new ClsSharedPreference(this);

        tv_title.setText("لیست دانلود");
        // finish() only asks for the screen to close, so the rest of onCreate still runs in this
        // call.
        if (!sharedpref.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        dbInst = new DbAdapter(contInst);

        adapter_downlaod = new Adapter_List_Download(contInst);
        lm_rvlist = new LinearLayoutManager(this);

        // Starting from STOP makes the first progress broadcast run the receiver's setup block.
        status_now = STATUS_STOP;
        pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_797979), PorterDuff.Mode.SRC_IN);
        rv_download.setLayoutManager(lm_rvlist);
        rv_download.setNestedScrollingEnabled(false);
        rv_download.setFocusable(false);

        // Read here and used only to delete that row when the queue check finds nothing to
        // download.
        id_file = getIntent().getStringExtra("id_file");

        // The three permission checks are each skipped when Global.checkNotNeedPermissionStorage
        // is true. Each request uses its own code, and onRequestPermissionsResult answers it with
        // a toast.
        if (!Global.checkNotNeedPermissionStorage()) {
            if (!checkPermissionWRITE()) {
                requestPermission();
            }
        }
        if (!Global.checkNotNeedPermissionStorage()) {
            if (!checkPermissionWakeLock()) {
                requestPermissionWakeLock();
            }
        }

        if (!Global.checkNotNeedPermissionStorage()) {
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
            }
        }


        String message = "";
        // When online and COUNT_ITEM_DOWNLOAD is true, the service is started if it is not
        // running. When it is false and no service runs, the id_file row is deleted, a retry toast
        // is shown and the method returns. When offline, only a toast is shown.
        if (Global.NetworkConnection(contInst)) {
            dbInst.open();
            boolean chack = dbInst.COUNT_ITEM_DOWNLOAD();
            dbInst.close();
            if (chack) {
                if (!isMyServiceRunning(DlResumService.class)) {
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                    startService(new Intent(this, DlResumService.class));
                }
            } else if (!isMyServiceRunning(DlResumService.class)) {
                dbInst.open();
                dbInst.DELETE_BYID_File(id_file);
                dbInst.close();

                message = "مجددا برای دانلود تلاش کنید";
                Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            message = "اتصال به اینترنت را بررسی کنید";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Closes the screen when an EventModel of type finish_Act_ListDownload arrives. The
     * isFinishing check keeps finish from being called twice.
     */
    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if (event instanceof EventModel) {
            EventModel model = (EventModel) event;
            if (model.getType().equals(EventModel.TYPE_MODEL.finish_Act_ListDownload)) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }


    /**
     * Wraps the base context with ViewPump so that view inflation for this screen goes through it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Matches the service class name against the running-service list that ActivityManager
     * returns. Its answer decides whether the code stops the current download or starts a new one.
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
     * Each check returns true only when ContextCompat reports PERMISSION_GRANTED for that single
     * permission.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWRITE() {
        int write = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each request uses a request code that onRequestPermissionsResult switches on.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * The receiver is registered before the list refresh, and only when the network is up at this
     * moment.
     */
    @Override
    public void onResume() {
        if (Global.NetworkConnection(contInst)) {
            registerReceiveraln();
        }
        // true makes the refresh attach the adapter again, which the first show needs. The refresh
        // closes the screen if the queue is empty.
        resumListDownload(true);
        super.onResume();
    }

    /**
     * Acts as a toggle. While the service runs, it stops the service, marks the stop as the user's
     * and shows the start state. Otherwise it asks for a new download of id_file_now.
     * changereadyButton disables this button while a run is preparing.
     */
    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        if (isMyServiceRunning(DlResumService.class)) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        } else {
            cancel_by_user = false;
            startDownload();
        }
    }

    /**
     * Starts the service only when Global.checkEnvoirmentHide returns true. The mode flag is
     * cleared first so the first positive progress turns the bar determinate again.
     */
    private void startDownload() {
        if (Global.checkEnvoirmentHide(contInst)) {
            status_download_for_pb_indetminate=false;
            Intent intent1 = new Intent(this, DlResumService.class);
            intent1.putExtra("idfile", id_file_now);
            startService(intent1);
        }
    }

    /**
     * The confirm dialog opens only while the service runs. Otherwise the tap does nothing.
     */
    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        if (isMyServiceRunning(DlResumService.class)) {
            showdialog();
        }
    }

    /**
     * OK dismisses the dialog and removes the current file from the active run through
     * submitStopDowloadStatis. The other button only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                submitStopDowloadStatis(id_file_now);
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

    /**
     * Stops the service, marks the given row STOP if its id is non-empty and clears the current
     * id. If the service is then no longer running, it starts a new run with a null id.
     */
    private void submitStopDowloadStatis(String id_file) {
        cancellService();
        if (id_file != null && !id_file.equals("")) {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file, STATUS_STOP);
            dbInst.close();
        }
        id_file_now = null;
        if (!isMyServiceRunning(DlResumService.class)) {
            startDownload();
        }
    }

    /**
     * stopService ends the running DlResumService. The service then may send DESTROYE_DOWNLOAD,
     * which the receiver handles.
     */
    private void cancellService() {
        Intent intent = new Intent(this, DlResumService.class);
        stopService(intent);
    }

    @OnClick(R.id.rlListDownload_btnbackMain)
    public void onClickBackMain(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onPause() {
        unregisterReceiveraln();
        super.onPause();
    }


    /**
     * One filter carries both actions, so a single receiver handles progress and cancellation.
     */
    private void registerReceiveraln() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        intentFilter.addAction(DESTROYE_DOWNLOAD);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * true shows the downloading state: the stop label, a gray background and a visible minimize
     * button. false shows the start label, a green background and a hidden minimize button. Both
     * cases make the button clickable again.
     */
    private void ChangeStatusDownload(boolean st_status) {
        rl_btncancell.setClickable(true);
        if (st_status) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.INVISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_green_radiuse));
        }
    }

    /**
     * Preparing state: the cancel button cannot be clicked until ChangeStatusDownload runs on the
     * first positive progress or at completion.
     */
    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        rl_btnminimize.setVisibility(View.INVISIBLE);
        tv_btnCancell.setText("در حال آماده سازی");
    }

    /**
     * Handles results from request code 1. "type_do" picks the action: 1 switches the download to
     * id_file, 2 writes a new status, 3 deletes the row and its file, and 4 writes the full-end
     * status before deleting. Any other value, including a missing extra (0), does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {

                int do_type = data.getIntExtra("type_do", 0);
                String id_file = data.getStringExtra("id_file");
                File file;
                Obj_File item_file;
                switch (do_type) {
                    // Stops the running service, marks the file it was downloading as STOP, makes
                    // the chosen id current and starts a new run with it.
                    case 1:
                        if (isMyServiceRunning(DlResumService.class)) {
                            cancellService();
                            if (id_file_now != null) {
                                dbInst.open();
                                dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file_now, STATUS_STOP);
                                dbInst.close();
                            }
                        }
                        id_file_now = id_file;
                        if (!isMyServiceRunning(DlResumService.class))
                            startDownload();
                        break;
                    // "status_file" defaults to 0 when absent. The progress box is then shown or
                    // hidden depending on whether the service is still running after the update.
                    case 2:
                        int status = data.getIntExtra("status_file", 0);
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file, status);
                        dbInst.close();

                        id_file_now = null;
                        if (!isMyServiceRunning(DlResumService.class)) {
                            ll_boxdl.setVisibility(View.INVISIBLE);
                            tv_boxdlnodata.setVisibility(View.VISIBLE);
                        } else {
                            ll_boxdl.setVisibility(View.VISIBLE);
                            tv_boxdlnodata.setVisibility(View.GONE);
                        }

                        break;
                    // The row is read before it is deleted because its token and type are needed
                    // to find the downloaded file on disk. The file name comes from
                    // Global.namefileEncrtput applied to the token.
                    case 3:
                        cancellService();
                        dbInst.open();
                        item_file = dbInst.SELECT_ITEM_DOWNLOAD(id_file);
                        dbInst.DELETE_BYID_DOWNLOAD(id_file);
                        dbInst.close();

                        resumListDownload(false);
                        file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(item_file.getToken()), item_file.getType());
                        if (file != null)
                            if (file.exists())
                                file.delete();

                        id_file_now = null;
                        if (!isMyServiceRunning(DlResumService.class))
                            startDownload();
                        break;
                    // Like case 3, but the row is first given status CANCELL_FULL_END_DOWNLOAD
                    // (-1) and then deleted in the same database session.
                    case 4:
                        cancellService();
                        dbInst.open();
                        item_file = dbInst.SELECT_ITEM_DOWNLOAD(id_file);
                        dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file, CANCELL_FULL_END_DOWNLOAD);
                        dbInst.DELETE_BYID_DOWNLOAD(id_file);
                        dbInst.close();
                        resumListDownload(false);

                        file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(item_file.getToken()), item_file.getType());
                        if (file.exists()) {
                            file.delete();
                        }
                        id_file_now = null;
                        if (!isMyServiceRunning(DlResumService.class))
                            startDownload();
                        break;
                    default:
                        break;

                }
            }
        }

    }

    /**
     * Reloads the queue from dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS with arguments 1 and 2.
     * state_fast true attaches the adapter, and false only notifies it of the change. An empty
     * result hides the list and closes the screen.
     */
    private void resumListDownload(boolean state_fast) {
        dbInst.open();
        lst_download = dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS(1, 2);
        dbInst.close();
        if (lst_download.size() > 0) {
            tv_noitem.setVisibility(View.GONE);
            tv_Download_complete.setVisibility(View.GONE);
            rv_download.setVisibility(View.VISIBLE);
            adapter_downlaod.setData(lst_download);
            if (state_fast) {
                rv_download.setAdapter(adapter_downlaod);
            } else {
                adapter_downlaod.notifyDataSetChanged();
            }
        } else {
            rv_download.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Each request code shows a toast saying either that the permission is needed or that it was
     * granted. An empty grantResults array, as when the request is interrupted, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String text;
        Toast mToast;
        switch (requestCode) {
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    text = "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                } else {
                    text = "دسترسی ثبت شد";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                }

                mToast.show();
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    text = "دسترسی  WAKE_LOCK برای برنامه نیاز است";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                } else {
                    text = "دسترسی ثبت شد";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                }
                mToast.show();

                break;
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    text = "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                } else {
                    text = "دسترسی ثبت شد";
                    mToast = Toast.makeText(contInst, text, Toast.LENGTH_SHORT);
                }
                mToast.show();

                break;

        }
    }
}
