/*
 * Drives a course screen's file list. It asks Frg_Type_FilePresenter for pages of files, copies
 * each file's download status from the local DbAdapter table by matching decrypted links, and
 * hands the result to Adapter_List_File1. Taps come back through the adapter callbacks, which
 * check the price code and then do one of three things: play a file (audio through PlayerService,
 * video through the hosting Act_Course_Single, PDF through a bottom sheet), queue it for download,
 * or offer purchase or login. The whole-course download button fetches every file and queues each
 * file whose price code is "-2" or "0" and which is not yet complete. A local broadcast receiver,
 * added in onResume and removed in onPause, keeps the playing-file highlight and the
 * download-finished state in step with the services. onCreateView must run before
 * set_uuid_typefile and initi_fileList, since it creates the presenter, the adapter and the list.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Adapter.Adapter_List_File1;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Type_File extends Fragment implements Frg_Type_FileView, UnauthorizedView, Adapter_List_File1.OnclickListener {
    /**
     * Decrypted link of the PDF chosen for reading, set by show_pdffile. The external-reader
     * button reads it, and DownloadFileAsync uses it to find the encrypted file and passes it on
     * to Pdfact.
     */
    public String pdfToken;
    /**
     * Static, so every instance shares it. onResume resets it to 1, and the finish_download branch
     * of the receiver acts only while it is 1. That branch switches it to 2 once the clicked file
     * is found complete on disk, so later finish_download broadcasts are ignored until the next
     * resume.
     */
    public static int fileDownloadState = 1;
    /**
     * Index into list_files of the last row passed to set_clicked. The receiver, Payment and the
     * PDF sheet all read it, so it must be set before they run.
     */
    public int clickedPosition;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * PDF decryption task currently running. A new tap on the local reader cancels it before
     * starting another.
     */
    public DownloadFileAsync downloadTask;
    /**
     * Id of the file the player service reports as current, taken from the Par_Music extra of
     * player_string and state_string broadcasts.
     */
    public String currentPlayFileId;
    /**
     * Filled by the application component in onCreateView before the presenter is built from it.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_download_all)
    public RelativeLayout rl_download_all;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.rvList)
    public RecyclerView rvListFiles;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Progress dialog of the running DownloadFileAsync, created anew in each task's onPreExecute.
     */
    private ProgressDialog mProgressDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private Frg_Type_FilePresenter listFilesPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Parent and course headers, rebuilt on every list response. The play, download and purchase
     * paths read titles, uuids, images and the course price from them, so those paths need at
     * least one list response first.
     */
    private Obj_Model model_train;
    private Obj_Model model_course;
    /**
     * File type filter set by set_uuid_typefile and sent with every list and all-files request.
     * dialog_stopservice also branches on it.
     */
    private int type_file;
    private String product_uuid;
    /**
     * Rows shown by the adapter. createAdapter creates it empty, each list page appends to it, and
     * set_clicked_fav replaces it with the list the adapter passes in.
     */
    private List<Obj_Data> list_files;
    private Adapter_List_File1 adapter;
    /**
     * True when the last page came back full. It decides whether onLoadMore requests another page
     * and whether Get_List_Files attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private boolean checkexisted = false;
    /**
     * Becomes 1 when the course price code is "-2" and 0 otherwise; passed to the adapter with
     * each setData.
     */
    private int payment_status = 0;
    /**
     * Host activity, taken in onCreateView. The casts to Act_Course_Single expect the fragment to
     * live there; any other host ends in the surrounding catch.
     */
    private FragmentActivity context;
    /**
     * Opened and closed around each query or write batch rather than held open.
     */
    private DbAdapter dbInst;
    /**
     * Download rows stored for product_uuid, reloaded before each status merge. Each row's token
     * is matched against every file's decrypted link.
     */
    private List<Obj_File> lst_media_mob_by_status;
    /**
     * Course price code from the last list response; it is null until the first response arrives.
     */
    private String price;
    /**
     * Full, unpaged file list fetched for the whole-course download, kept apart from the paged
     * list_files.
     */
    private List<Obj_Data> list_allfiles = new ArrayList<>();
    private boolean first_loading = true;
    /**
     * Page last requested. Page 1 makes showWait show the full-screen loader; higher pages show
     * the bottom spinner instead.
     */
    private int current_paging = 1;
    /**
     * setConfig may clear this flag and active_favFile, and both are handed to the adapter when it
     * is created. active_price also decides between a per-file and a whole-course purchase in
     * showdialogBuy.
     */
    private boolean active_price = true;
    private boolean active_favFile = true;
    private List<Obj_Configs> configs;
    /**
     * True when no download rows were stored for the product at the time of the whole-course
     * fetch. While it is false, insertFileForAllDownload also updates the status of any row for
     * the link.
     */
    private boolean list_downloaded_file_is_null = true;
    /**
     * The icon, spinner and index of the last bookmark tap are kept so the favorite callbacks can
     * update that row.
     */
    private ImageView iv_fav;
    private AVLoadingIndicatorView pb_fav;
    private int position;
    /**
     * One field is reused by every confirmation dialog, and each dialog's handlers dismiss
     * whatever dialog it holds at that moment.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Obj_Data obj_data;
    /**
     * Kept so initi_fileList can detach the previous listener before attaching a new one.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Reacts to local broadcasts from the player and download services. All the work sits inside
     * one catch, so a missing extra or a list not yet loaded is logged and the intent is dropped.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only passes the new id to the adapter. Unlike the pause and state branches, it
                // does not call notifyDataSetChanged.
                if (intent.getAction().equals("player_string")) {

                    Par_Music p = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = p.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                } else if (intent.getAction().equals("pause_string")) {
                    adapter.setId_current_play_file("");
                    adapter.notifyDataSetChanged();
                }
                if (intent.getAction().equals("state_string")) {

                    // Carries the same Par_Music extra as player_string but also redraws the list.
                    Par_Music p = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = p.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                    adapter.notifyDataSetChanged();
                }

                // Checks whether the last clicked file is now complete, at most until
                // fileDownloadState leaves 1.
                if (intent.getAction().equals("finish_download")) {
                    if (fileDownloadState == 1) {
                        if (list_files.size() > 0) {

                            // Every decryption exception is only logged, and the code goes on with
                            // whatever key_link holds.
                            String key_link = "";
                            try {
                                key_link = decrypte_link(list_files.get(clickedPosition).getFile().getPath(), list_files.get(clickedPosition).getFile().getKeyNumber());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }

                            // A file counts as complete only when it exists and its length equals
                            // the server size string parsed as an int. For a size of "5242880", a
                            // 5,000,000-byte file is still partial and takes the else branch.
                            File file_media = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(key_link), list_files.get(clickedPosition).getFile().getType());
                            if (file_media != null && file_media.exists() && (file_media.length() == Integer.parseInt(list_files.get(clickedPosition).getFile().getSize()))) {
                                // Tells the host activity whether the clicked file's type is
                                // available offline; the cast is guarded by its own catch.
                                try {
                                    ((Act_Course_Single) Frg_Type_File.this.context).show_downloaded_ornot(true, list_files.get(clickedPosition).getFile().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Marks the row with status 2, the value written when the file on
                                // disk is complete, and stops further finish_download handling
                                // until onResume.
                                list_files.get(clickedPosition).setStatus(2);
                                fileDownloadState = 2;
                            } else {
                                try {
                                    ((Act_Course_Single) Frg_Type_File.this.context).show_downloaded_ornot(false, list_files.get(clickedPosition).getFile().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Registers one receiver for four actions through LocalBroadcastManager, so only broadcasts
     * sent within the app reach it. The anonymous IntentFilter subclass adds three extra actions
     * in its initializer. onResume calls this and onPause undoes it, so there is at most one
     * registration at a time.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((broadcastReceiver), new IntentFilter("player_string") {
            {
                addAction("pause_string");
                addAction("state_string");
                addAction("finish_download");
            }
        });
    }

    /**
     * Reads the stored configs. Price display is switched off when the entry at index 2 has type 3
     * and status 0, and bookmarks are switched off when the entry at index 3 has type 4 and status
     * 0. A shorter list or a failed read lands in the catch and leaves both flags true. Runs
     * before createAdapter, which passes the flags on.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<>();

            configs = Splash.GetConfigs(context);
            if (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0) {
                active_price = false;
            }
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                active_favFile = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the decrypted PDF found by the name "namePdfFile.pdf" and type 3, the same lookup
     * onPostExecute uses. It runs from onResume, so the plain copy is gone once the user comes
     * back from the reader, and again from onDestroy.
     */
    private void deleteTempPdf() {
        File file_media = Global.getProviderFindFile(context).getFileByType("namePdfFile.pdf", 3);
        if (file_media != null) {
            if (file_media.exists()) {
                file_media.delete();
            }
        }
    }

    /**
     * Asks before interrupting audio for a video or PDF. On confirm it sends the stop action to
     * PlayerService if the service still runs, then opens the row by the fragment's type_file. A
     * type_file of 1 plays the row offline in the host activity, 3 opens the PDF sheet, and any
     * other value only stops the audio. Cancel only closes the dialog.
     */
    private void dialog_stopservice(int key_number, int position, int type, String key_link) {
        try {
            Dialog_CustomeInst = new Dialog_Custom(context, view -> {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent serviceIntent = new Intent(context, PlayerService.class);
                    serviceIntent.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(serviceIntent);
                }
                if (type_file == 1) {
                    try {
                        ((Act_Course_Single) context).play_video(list_files.get(position).getFile().getKeyNumber(), key_link, list_files.get(position).getUuid(), "offline");
                    } catch (Exception e) {
                    }
                } else if (type_file == 3) {
                    show_pdffile(key_number, key_link);
                }
            }, view -> Dialog_CustomeInst.dismiss());
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");
            Dialog_CustomeInst.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a downloaded row while no player service runs, choosing by the row's own file type.
     * Type 2 starts PlayerService with the file, course and image extras and then opens the player
     * screen. Type 1 hands offline playback to the host activity, and type 3 opens the PDF sheet.
     * Any other type does nothing.
     */
    private void play_file(int position, String key_link) {
        try {

            if (list_files.get(position).getFile().getType() == 2) {

                Intent serviceIntent = new Intent(context, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.startservicep");
                serviceIntent.putExtra("idfile", list_files.get(position).getUuid());
                serviceIntent.putExtra("course_id", model_course.get_uuid());
                serviceIntent.putExtra("course_img", model_course.get_image_path());
                serviceIntent.putExtra("train_img", model_train.get_image_path());

                // Stores the course id as the current class before the service is started.
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(serviceIntent);

                Intent intent;
                // Global.playerIsPro chooses which player screen opens; either one follows the
                // service started above.
                if (Global.playerIsPro()) {
                    intent = new Intent(context, Act_PlayFilePro.class);
                } else {
                    intent = new Intent(context, Act_PlayFile.class);
                }
                context.startActivity(intent);
            } else if (list_files.get(position).getFile().getType() == 1) {

                try {
                    ((Act_Course_Single) context).play_video(list_files.get(position).getFile().getKeyNumber(), key_link, list_files.get(position).getUuid(), "offline");
                } catch (Exception e) {
                }
            } else if (list_files.get(position).getFile().getType() == 3) {
                show_pdffile(list_files.get(position).getFile().getKeyNumber(), key_link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when PlayerService already runs. An audio row goes to the running service through the
     * init action rather than startservicep, so playback moves to the new file. Any other type
     * first asks through dialog_stopservice whether the audio should stop.
     */
    private void play_file_whenservicerun(int position, String key_link) {
        try {

            if (list_files.get(position).getFile().getType() == 2) {
                Intent serviceIntent = new Intent(context, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.init");
                serviceIntent.putExtra("idfile", list_files.get(position).getUuid());
                serviceIntent.putExtra("course_uuid", model_course.get_uuid());
                serviceIntent.putExtra("course_img", model_course.get_image_path());
                serviceIntent.putExtra("train_img", model_train.get_image_path());

                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(serviceIntent);

                Intent intent;
                if (Global.playerIsPro()) {
                    intent = new Intent(context, Act_PlayFilePro.class);
                } else {
                    intent = new Intent(context, Act_PlayFile.class);
                }
                context.startActivity(intent);
            } else {

                dialog_stopservice(list_files.get(position).getFile().getKeyNumber(), position, list_files.get(position).getFile().getType(), key_link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The retry view and rl_download_all both reload the list from page 1.
     */
    @OnClick({R.id.rlRetry, R.id.rl_download_all})
    public void clicktvAll_tryconnection() {
        initi_fileList();
    }

    /**
     * On page 1 the list is hidden behind the full loader. Later pages keep the list visible and
     * show the bottom spinner.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the tapped row's bookmark icon for its spinner. It uses the views stored by
     * set_clicked_fav, so it must follow that call.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the list after a load by hiding the loader, the no-network and retry views, and the
     * bottom spinner.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Handles one page of the list response. The course price code sets payment_status, page 1
     * clears the old rows, and the headers are rebuilt. New rows are appended, and each stored
     * download row passes its status to the first file whose decrypted link contains the row's
     * token. An exception, such as a missing part of the response, is logged and leaves the list
     * as far as it got.
     */
    @Override
    public void Get_List_Files(Ser_Products_Single res) {
        try {
            // The adapter calls back into this fragment for taps, so the listener is set before
            // the data arrives.
            adapter.setListener(this);

            price = res.getData().getInformation().getPrice();
            if (price.equals("-2")) {
                payment_status = 1;
            } else {
                payment_status = 0;
            }

            // Only page 1 replaces the list; later pages append, so scrolling keeps the earlier
            // rows.
            if (current_paging == 1 && !list_files.isEmpty()) {
                list_files.clear();
            }
            model_train = new Obj_Model();
            model_course = new Obj_Model();
            model_train.set_title(res.getData().getParent().getTitle() + "");
            model_train.set_uuid(res.getData().getParent().getUuid() + "");
            model_train.set_image_path(res.getData().getParent().getImagePath());
            model_course.set_title(res.getData().getInformation().getTitle() + "");
            model_course.set_uuid(res.getData().getInformation().getUuid() + "");
            model_course.setPrice(res.getData().getInformation().getPrice() + "");
            model_course.set_image_path(res.getData().getInformation().getImage());
            list_files.addAll(res.getData().getList());
            // The empty message depends on the combined list, not only on this page.
            tvNotItem.setText("فایلی یافت نشد");
            if (list_files.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();

            // For each stored row the inner scan stops at the first matching file, so one row sets
            // the status of at most one file. A file without a matching row keeps the status it
            // came with. Each file's link is decrypted once per stored row, so the work grows with
            // rows times files.
            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {

                checkexisted = false;
                for (int i = 0; i < list_files.size(); i++) {
                    String key_link = "";
                    try {
                        key_link = decrypte_link(list_files.get(i).getFile().getPath(), list_files.get(i).getFile().getKeyNumber());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }

                    if (key_link.contains(lst_media_mob_by_status.get(j).getToken())) {
                        list_files.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                        checkexisted = true;
                        break;
                    }
                }


            }

            adapter.setData(list_files, payment_status, product_uuid, model_train, model_course);
            // Here mHaveMoreDataToLoad still holds the previous page's outcome. initi_fileList
            // resets it to false, so page 1 attaches the adapter and later pages only notify it.
            if (!mHaveMoreDataToLoad) {
                rvListFiles.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // A full page means more may follow. With perPage 20, a page of 20 rows keeps paging
            // on and a page of 7 stops it. A final page of exactly 20 rows costs one more request,
            // whose short reply then stops paging.
            if (res.getData().getList().size() == res.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans the services ActivityManager reports as running for one whose class name equals the
     * given class. The result decides between starting and reusing PlayerService, and it blocks a
     * second whole-course download while DlResumService runs.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the tapped row's views and index for the favorite callbacks and adopts the given list
     * as list_files. When online it asks the presenter to toggle the bookmark for the row's uuid;
     * offline it only shows a toast.
     */
    @Override
    public void set_clicked_fav(int position, List<Obj_Data> list, ImageView iv_fav, AVLoadingIndicatorView pb_fav) {
        this.iv_fav = iv_fav;
        this.pb_fav = pb_fav;
        this.position = position;
        this.list_files = list;
        if (Global.NetworkConnection(context)) {
            listFilesPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), list.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On a successful reply, the bookmark value the server returns sets the row's state and icon:
     * 1 marks the row and any other value clears it. It also records through setfav_file that a
     * bookmark changed. A reply whose status is false changes nothing.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store res) {
        try {
            if (res.isStatus()) {
                sharedPreference.setfav_file(true);
                Toast toast;
                if (res.getBookmark() == 1) {
                    list_files.get(position).setBookmark(1);
                    iv_fav.setImageResource(R.drawable.ic_baseline_bookmark_red_24);
                    toast = Toast.makeText(context, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT);
                } else {
                    list_files.get(position).setBookmark(0);
                    iv_fav.setImageResource(R.drawable.ic_baseline_bookmark_24);
                    toast = Toast.makeText(context, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bookmark failure paths show a toast and the retry view, whose click reloads the whole
     * list.
     */
    @Override
    public void onServerFailureFav(Ser_Favorite_Store res) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the logout request, then clears the stored session at once and restarts at Splash in a
     * fresh task without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        try {
            this.listFilesPresenter.Logout(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), Global.getDeviceId(this.context), Global.getMacAddr(), 0);
            this.sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The success and both failure callbacks behave the same way: each clears the session,
     * restarts at Splash in a new cleared task and shows the same toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change res) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change res) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress views, so both wait hooks are empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * A logged-in user gets the purchase options; anyone else gets the login prompt. Price code
     * "-4" skips the sheet and opens Act_Shared_Train for the clicked file. When type_data is true
     * the clicked file is bought, using its uuid and price from list_files at clickedPosition.
     * When it is false the course is bought, using product_uuid and the course price. Failures are
     * logged.
     */
    @Override
    public void Payment(boolean type_data) {
        try {
            if (sharedPreference.isLoggedIn()) {

                if (price.equals("-4")) {
                    Intent mainIntent = new Intent(context, Act_Shared_Train.class);
                    mainIntent.putExtra("product_uuid", list_files.get(clickedPosition).getUuid());
                    mainIntent.putExtra("price", list_files.get(clickedPosition).getPrice());
                    mainIntent.putExtra("type_param", "file");
                    startActivity(mainIntent);
                    return;
                }
                View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);

                // The wallet option and its divider are made visible only while isNotShowBuyBag is
                // false.
                if (!sharedPreference.isNotShowBuyBag()) {
                    sheetView.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                    sheetView.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                // Wallet route: Dialog_Codeoffe_wallet receives the item uuid, its price, whether
                // it is a file or a course, and the course uuid.
                sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String type_param;
                        Intent intent;
                        if (type_data) {
                            intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                            intent.putExtra("uuid_value", list_files.get(clickedPosition).getUuid());
                            intent.putExtra("price", list_files.get(clickedPosition).getPrice());
                            type_param = "file";
                        } else {
                            intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                            intent.putExtra("uuid_value", product_uuid);
                            intent.putExtra("price", model_course.getPrice());
                            type_param = "course";
                        }
                        intent.putExtra("type_param", type_param);
                        intent.putExtra("product_uuid", product_uuid);
                        startActivity(intent);

                    }
                });
                // Online route: Dialog_Codeoff receives the same uuid and price choice, plus the
                // course uuid.
                sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        String price;
                        if (type_data) {
                            intent = new Intent(context, Dialog_Codeoff.class);
                            intent.putExtra("uuid_value", list_files.get(clickedPosition).getUuid());
                            price = list_files.get(clickedPosition).getPrice();
                        } else {
                            intent = new Intent(context, Dialog_Codeoff.class);
                            intent.putExtra("uuid_value", product_uuid);
                            price = model_course.getPrice();
                        }
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", "file");
                        intent.putExtra("product_uuid", product_uuid);
                        startActivity(intent);
                    }
                });
                // Each call builds a new sheet and stores it in mBottomSheetDialog, which the PDF
                // sheet also reuses.
                mBottomSheetDialog = new BottomSheetDialog(context);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();

            } else {
                showdialogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the decrypted link for the sheet's buttons and the decrypt task, then shows the choice
     * of reader.
     */
    private void show_pdffile(int keyNumber, String token) {
        pdfToken = token;
        showDialogPdfReader(keyNumber);
    }

    /**
     * Both list failure callbacks show a toast and the retry view, whose click restarts from page
     * 1.
     */
    @Override
    public void onServerFailure(Ser_Products_Single res) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * While the whole-course list loads, a spinner takes the place of the download label and the
     * retry view is hidden.
     */
    @Override
    public void showWait_all_files() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_download.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the full, unpaged file list, reloads the stored download rows for the product and
     * copies their statuses onto matching files as Get_List_Files does, then calls
     * start_alldownload. list_downloaded_file_is_null starts true and turns false only when stored
     * rows exist. The old lst_media_mob_by_status is cleared before it is reloaded, so a list
     * response must have filled it first; otherwise the catch ends the call.
     */
    @Override
    public void Get_List_File_all_filess(Ser_all_file res) {
        try {
            list_downloaded_file_is_null = true;
            if (!list_allfiles.isEmpty()) {
                list_allfiles.clear();
            }
            if (!lst_media_mob_by_status.isEmpty()) {
                lst_media_mob_by_status.clear();
            }
            list_allfiles.addAll(res.getData());

            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            if (lst_media_mob_by_status.size() > 0) {
                list_downloaded_file_is_null = false;
            }

            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {


                checkexisted = false;
                for (int i = 0; i < list_allfiles.size(); i++) {
                    String key_link = "";
                    try {
                        key_link = decrypte_link(list_allfiles.get(i).getFile().getPath(), list_allfiles.get(i).getFile().getKeyNumber());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }

                    if (key_link.contains(lst_media_mob_by_status.get(j).getToken())) {
                        list_allfiles.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                        checkexisted = true;
                        break;
                    }
                }


            }

            start_alldownload(list_allfiles);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the download-all view clickable again after a failed fetch.
     */
    @Override
    public void onServerFailure_all_files(Ser_all_file response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onFailure_all_files(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    /**
     * Queues every file whose price code is "-2" or "0" and whose status is not 2; codes "-1" and
     * "-3" are skipped outright. For example, codes 0, -1 and -2 with statuses 2, 0 and -1 queue
     * only the third file. It then posts the finish_Act_ListDownload event and either opens
     * Act_ListDownload if anything was queued or shows a toast if nothing was.
     */
    private void start_alldownload(List<Obj_Data> list) {

        try {
            boolean checkdownload_visibility = true;
            for (int i = 0; i < list.size(); i++) {

                String price = list.get(i).getPrice();
                if (!price.equals("-1") && !price.equals("-3")) {

                    if (price.equals("-2") || price.equals("0")) {
                        if (list.get(i).getStatus() != 2) {
                            checkdownload_visibility = false;
                            insertFileForAllDownload(list, i);
                        }
                    }
                }


            }

            // Posted before the new download screen starts, so only subscribers already registered
            // at this moment get it.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ListDownload, null));

            if (checkdownload_visibility) {
                Toast.makeText(context, "فایلی برای دانلود وجود ندارد!", Toast.LENGTH_SHORT).show();
            } else {
                Intent mainIntent = new Intent(context, Act_ListDownload.class);
                context.startActivity(mainIntent);
                context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records one file in the download table for the whole-course flow without opening anything; a
     * null list means list_files. For a complete file on disk it adds a status 2 row, or returns
     * early if a row for the link already exists. Otherwise the stored status decides: -1 inserts
     * a status 0 row, 1 switches the row to 0, and 2 deletes the row by uuid and inserts a new
     * status 0 row. A status of 0 is left alone.
     */
    public void insertFileForAllDownload(List<Obj_Data> list, int position) {

        try {
            if (list == null) {
                list = list_files;
            }
            if (list.get(position).getPrice().equals("-2") || list.get(position).getPrice().equals("0")) {
                String key_link = "";
                try {
                    key_link = decrypte_link(list.get(position).getFile().getPath(), list.get(position).getFile().getKeyNumber());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File file_media = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(key_link), list.get(position).getFile().getType());
                // Completeness test: the file exists and its length equals the server size.
                // Integer.valueOf throws on a non-numeric size, which ends the call in the catch.
                if (file_media != null && file_media.exists() && (file_media.length() == (Integer.valueOf(list.get(position).getFile().getSize())))) {

                    int has_exist;
                    dbInst.open();
                    has_exist = dbInst.getIdFileMediaByLink(key_link);
                    dbInst.close();
                    // getIdFileMediaByLink returns 0 when no row holds this link yet.
                    if (has_exist == 0) {

                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(key_link);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list.get(position).getFile().getSize());
                        obj_file.setTime(list.get(position).getFile().getTime());
                        obj_file.setType(list.get(position).getFile().getType());
                        obj_file.setId(list.get(position).getUuid());
                        obj_file.setSort(list.get(position).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                        // When rows existed before the fetch, the status of any row for this link
                        // is also set before the insert.
                        if (!list_downloaded_file_is_null) {
                            dbInst.UPDATE_STATUS_DOWNLOAD(key_link, 2);
                        }
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list.get(position).setStatus(2);
                    } else {
                        return;
                    }
                } else if (list.get(position).getStatus() == -1) {
                    dbInst.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(list.get(position).getTitle());
                    obj_file.setStatus(0);
                    obj_file.setToken(key_link);
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(list.get(position).getFile().getSize());
                    obj_file.setTime(list.get(position).getFile().getTime());
                    obj_file.setType(list.get(position).getFile().getType());
                    obj_file.setId(list.get(position).getUuid());
                    obj_file.setSort(list.get(position).getSort());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(list.get(position).getImagePath());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                    dbInst.INSERT_Files(obj_file);
                    if (!list_downloaded_file_is_null) {
                        dbInst.UPDATE_STATUS_DOWNLOAD(key_link, 0);
                    }
                    dbInst.close();
                    list.get(position).setStatus(0);
                } else if (list.get(position).getStatus() == 1) {
                    dbInst.open();
                    dbInst.UPDATE_STATUS_DOWNLOAD(key_link, 0);
                    dbInst.close();
                    list.get(position).setStatus(0);
                } else if (list.get(position).getStatus() == 2) {
                    dbInst.open();
                    // The row is removed by uuid and rebuilt, so a file marked 2 but missing or
                    // short on disk starts over from status 0.
                    dbInst.DELETE_BYID_File(list.get(position).getUuid());
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(list.get(position).getTitle());
                    obj_file.setStatus(0);
                    obj_file.setToken(key_link);
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(list.get(position).getFile().getSize());
                    obj_file.setTime(list.get(position).getFile().getTime());
                    obj_file.setType(list.get(position).getFile().getType());
                    obj_file.setId(list.get(position).getUuid());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setSort(list.get(position).getSort());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(list.get(position).getImagePath());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                    if (!list_downloaded_file_is_null) {
                        dbInst.UPDATE_STATUS_DOWNLOAD(key_link, 0);
                    }
                    dbInst.INSERT_Files(obj_file);
                    dbInst.close();
                    list.get(position).setStatus(0);

                }
                // Refreshes the adapter after any status change; the early return above skips it.
                adapter.notifyDataSetChanged();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Streams without downloading. It decrypts the row's online path with its key number, puts the
     * file base URL from preferences in front, and opens Act_VideoPlayer in online mode.
     */
    @Override
    public void setOnClickListenerPlayFile(int position, List<Obj_Data> list) {
        String key_link = "";
        try {
            key_link = decrypte_link(list.get(position).getFile().getOnline_path(), list.get(position).getFile().getKeyNumber());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        Intent mainIntent = new Intent(getActivity(), Act_VideoPlayer.class);
        mainIntent.putExtra("file_name", sharedPreference.get_file_url() + key_link);
        mainIntent.putExtra("type", "online");
        startActivity(mainIntent);

    }

    /**
     * Main tap handler for a file. A price code other than "-2" or "0" shows a toast for "-3" and
     * the buy dialog for any other code. Otherwise the decrypted link names the local copy. If
     * that copy is complete, a missing table row is added with status 2 and the file opens. If it
     * is not complete, the stored status decides the table change, as in insertFileForAllDownload,
     * and Act_ListDownload opens with this file's uuid.
     */
    public void insertFile(List<Obj_Data> list, int position) {

        try {
            if (list == null) {
                list = list_files;
            }
            if (!list.get(position).getPrice().equals("-2") && !list.get(position).getPrice().equals("0")) {
                if (list.get(position).getPrice().equals("-3")) {
                    Toast.makeText(context, "این کلاس قابل خرید نیست", Toast.LENGTH_SHORT).show();
                } else {
                    showdialogBuy();
                }
            } else {
                String key_link = "";
                try {
                    key_link = decrypte_link(list.get(position).getFile().getPath(), list.get(position).getFile().getKeyNumber());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File file_media = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(key_link), list.get(position).getFile().getType());
                if (file_media != null && file_media.exists() && (file_media.length() == (Integer.valueOf(list.get(position).getFile().getSize())))) {

                    int has_exist;
                    dbInst.open();
                    has_exist = dbInst.getIdFileMediaByLink(key_link);
                    dbInst.close();
                    // An existing row is left unchanged; the file still opens below.
                    if (has_exist == 0) {

                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(key_link);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list.get(position).getFile().getSize());
                        obj_file.setTime(list.get(position).getFile().getTime());
                        obj_file.setType(list.get(position).getFile().getType());
                        obj_file.setId(list.get(position).getUuid());
                        obj_file.setSort(list.get(position).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list.get(position).setStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                    // A running PlayerService may be playing audio, so the other path deals with
                    // it first.
                    if (isMyServiceRunning(PlayerService.class)) {
                        play_file_whenservicerun(position, key_link);
                    } else {
                        play_file(position, key_link);
                    }
                } else {
                    // Status 0 needs no table change and goes straight to the download list.
                    if (list.get(position).getStatus() == -1) {
                        dbInst.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list.get(position).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(key_link);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list.get(position).getFile().getSize());
                        obj_file.setTime(list.get(position).getFile().getTime());
                        obj_file.setType(list.get(position).getFile().getType());
                        obj_file.setId(list.get(position).getUuid());
                        obj_file.setSort(list.get(position).getSort());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list.get(position).setStatus(0);
                    } else if (list.get(position).getStatus() == 1) {
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD(key_link, 0);
                        dbInst.close();
                        list.get(position).setStatus(0);
                    } else if (list.get(position).getStatus() == 2) {
                        dbInst.open();
                        dbInst.DELETE_BYID_File(list.get(position).getUuid());
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(list.get(position).getTitle());
                        obj_file.setStatus(0);
                        obj_file.setToken(key_link);
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(list.get(position).getFile().getSize());
                        obj_file.setTime(list.get(position).getFile().getTime());
                        obj_file.setType(list.get(position).getFile().getType());
                        obj_file.setId(list.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setSort(list.get(position).getSort());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(list.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setIs_free(Integer.parseInt(list.get(position).getPrice()));
                        dbInst.INSERT_Files(obj_file);
                        dbInst.close();
                        list.get(position).setStatus(0);
                    }
                    adapter.notifyDataSetChanged();
                    Intent mainIntent = new Intent(context, Act_ListDownload.class);
                    mainIntent.putExtra("id_file", list.get(position).getUuid());
                    context.startActivity(mainIntent);
                    context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the price code as insertFile does, then asks the host activity to play the row's
     * online path exactly as the server sent it, with its key number, in online mode. Any
     * exception, including a host that is not Act_Course_Single, is dropped silently.
     */
    public void play_online(List<Obj_Data> list, int position) {
        try {
            if (list == null) {
                list = list_files;
            }
            if (!list.get(position).getPrice().equals("-2") && !list.get(position).getPrice().equals("0")) {
                showdialogBuy();
            } else {
                ((Act_Course_Single) context).play_video(list.get(position).getFile().getKeyNumber(), list.get(position).getFile().getOnline_path(), list.get(position).getUuid(), "online");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records the tapped index first, since later callbacks read clickedPosition. It then passes
     * the row's type, path, uuid, title, image and price, together with both headers, the
     * active_price flag and the given link, to the host's change_view.
     */
    @Override
    public void set_clicked(boolean enable_click, int position, List<Obj_Data> list, String namefile, String key_link) {
        clickedPosition = position;
        try {

            ((Act_Course_Single) context).change_view(enable_click, position, list.get(position).getFile().getType(), model_course.get_image_path(), model_train.get_image_path(), model_course.get_uuid(), model_train.get_uuid(), model_course.get_title(), model_train.get_title(), list_files.get(clickedPosition).getFile().getPath(), list_files.get(clickedPosition).getUuid(), list_files.get(clickedPosition).getTitle(), list_files.get(position).getImagePath(), list_files.get(position).getPrice(), active_price, model_course.getPrice(), key_link);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets the product uuid and file type that every later request and table lookup uses; call it
     * before initi_fileList.
     */
    public void set_uuid_typefile(String product_uuid, int type_file, Activity act) {
        this.product_uuid = product_uuid;
        this.type_file = type_file;
    }

    /**
     * Returns false only when PackageManager reports the package name as unknown.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Confirming runs Payment with active_price, so the purchase targets the clicked file while
     * price display is on and the course while it is off.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            Payment(active_price);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();


    }

    /**
     * Confirming opens Act_Login; cancelling only closes the dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(context, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Requests cancellation with interruption. Once a task is cancelled, AsyncTask calls
     * onCancelled instead of onPostExecute, so Pdfact is not opened.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Builds the adapter with the config flags, a fresh list_files and a vertical layout manager.
     * The layout manager is kept in a field because the endless scroll listener needs it.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {

        adapter = new Adapter_List_File1(context, active_price, active_favFile);
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvListFiles.setNestedScrollingEnabled(true);
        rvListFiles.setLayoutManager(mLayoutManager);
        // No recycled views of view type 1 are pooled, so each such row is inflated again.
        rvListFiles.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    /* Decrypts a Base64 AES/CBC encoded link and strips the zero bytes from the result. */
    public String decrypte_link(String myLinkEncr, int key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // The input is Base64 text. Its bytes are decoded and then decrypted with AES/CBC and
        // PKCS5 padding, using the key Global.getkt returns for the key number. A wrong key or
        // damaged input makes the cipher throw BadPaddingException or IllegalBlockSizeException,
        // and every caller logs and ignores it.
        byte[] ecrypted = myLinkEncr.getBytes();
        IvParameterSpec new_key = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec key_spec = new SecretKeySpec(Global.getkt(key).getBytes(), "AES");
        Cipher cipherDecr = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipherDecr.init(Cipher.DECRYPT_MODE, key_spec, new_key);
        byte[] decr = cipherDecr.doFinal(Base64.decode(ecrypted, Base64.DEFAULT));
        // Counts every zero byte in the result, wherever it sits, and cuts that many bytes off the
        // end. For example, a 10-byte result ending in three zeros becomes 7 bytes. An empty
        // result skips this step.
        if (decr.length > 0) {
            int j = decr.length;
            int deph = 0;
            for (int i = j - 1; i >= 0; i--) {
                if (decr[i] == 0) {
                    deph++;
                }
            }
            if (deph > 0) {
                byte[] t = new byte[decr.length - deph];
                System.arraycopy(decr, 0, t, 0, decr.length - deph);
                decr = t;
            }
        }

        // Decoded as UTF-8. Callers use this text both to derive the local file name through
        // namefileEncrtput and as the token stored in the download table.
        return new String(decr, "UTF-8");
    }

    /**
     * Offers two readers. The external reader is a Global helper given the key number and
     * pdfToken; the local reader decrypts a temporary copy through DownloadFileAsync. The external
     * option is hidden when the Global build flag compared below equals "product".
     */
    private void showDialogPdfReader(int key_number) {
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader, null);
        sheetView.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.openWithExternalPdfReaderGarvidor(key_number, pdfToken, context);
            }
        });
        if ("product".equals(Global.cafebazaar)) {
            sheetView.findViewById(R.id.tvExternal).setVisibility(View.GONE);
        }
        sheetView.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                // The key number comes from the clicked row, while the file is located through
                // pdfToken; set_clicked and show_pdffile set both for the same row.
                downloadTask = new DownloadFileAsync(list_files.get(clickedPosition).getFile().getKeyNumber());
                downloadTask.execute("");
            }
        });
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Order matters. ButterKnife binds the views first, then the context and storage helpers are
     * set up. The application component injects apiInterface before the presenter is built with
     * it, and setConfig runs before createAdapter because the adapter takes the config flags.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_type_file, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        Global application = (Global) getActivity().getApplication();
        application.getGitHubComponent().inject_video_file(this);
        listFilesPresenter = new Frg_Type_FilePresenter(apiInterface, this, getActivity(), this);
        setConfig();
        createAdapter();
        return view;
    }

    /**
     * Removes the receiver added in onResume, so broadcasts stop reaching the list while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Removes the temporary decrypted PDF.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteTempPdf();
    }

    /**
     * Restarts paging: it requests page 1 and swaps in a new endless scroll listener, so only one
     * listener is attached. Each onLoadMore call bumps current_paging but requests that page only
     * while the previous page came back full. Offline, only the no-network view is shown.
     */
    public void initi_fileList() {
        try {
            if (Global.NetworkConnection(context)) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, 1, 0);
                if (scrollListener != null) {
                    rvListFiles.removeOnScrollListener(scrollListener);
                }
                scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter rises even when no request follows.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, current_paging, 0);
                        }
                    }
                };
                rvListFiles.addOnScrollListener(scrollListener);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the finish_download guard and registers the receiver. It asks a running PlayerService
     * to report its current file through the statusid action, or clears the highlight when no
     * service runs. For a logged-in, online user it reloads the stored rows, sets every file to
     * -1, copies matching statuses back and refreshes the adapter. Finally it deletes the
     * temporary PDF.
     */
    @Override
    public void onResume() {
        try {
            fileDownloadState = 1;
            alnregisterReceiver();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent serviceIntent = new Intent(context, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.statusid");
                getActivity().startService(serviceIntent);
            } else {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }
            super.onResume();
            if (sharedPreference.isLoggedIn() && Global.NetworkConnection(context)) {
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                dbInst.close();

                // Reset first, so that only files with a stored row end with a status other than
                // -1.
                for (int i = 0; i < list_files.size(); i++) {
                    list_files.get(i).setStatus(-1);
                }

                for (int j = 0; j < lst_media_mob_by_status.size(); j++) {

                    checkexisted = false;
                    for (int i = 0; i < list_files.size(); i++) {
                        String key_link = "";
                        try {
                            key_link = decrypte_link(list_files.get(i).getFile().getPath(), list_files.get(i).getFile().getKeyNumber());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                        if (key_link.contains(lst_media_mob_by_status.get(j).getToken())) {
                            list_files.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }


                }
                adapter.setData(list_files, payment_status, product_uuid, model_train, model_course);
                adapter.notifyDataSetChanged();
            }
            deleteTempPdf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the whole-course download by fetching the full file list. That happens only when
     * DlResumService is not running, the user is logged in and the course price code is not "-3";
     * each refusal shows a toast or the login prompt. It reads price, so a list response must come
     * first, or the catch ends the call.
     */
    @OnClick(R.id.rl_click_download_all)
    public void rl_click_download_all() {

        try {
            Toast toast;
            if (!isMyServiceRunning(DlResumService.class)) {
                if (sharedPreference.isLoggedIn()) {
                    if (!price.equals("-3")) {
                        listFilesPresenter.Get_all_file(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, 0);
                    } else {
                        toast = Toast.makeText(context, "بعد از خرید کلاس قادر به دانلود فایل ها هستید", Toast.LENGTH_SHORT);
                        toast.show();
                    }


                } else {
                    showdialogin();
                }
            } else {
                toast = Toast.makeText(context, "بعد از اتمام دانلود فعلی این قابلیت فعال می شود", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts the chosen PDF into a temporary file on a background thread while a dialog shows
     * percent progress, then opens Pdfact with pdfToken if the file exists.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        /**
         * Key number of the clicked row, used to get the file key from Global.getkf.
         */
        private int key_number;

        public DownloadFileAsync(int key_number) {
            this.key_number = key_number;
        }

        /**
         * Runs on the main thread. The dialog's negative button cancels this task through
         * cancel_asyntask, and setMax(100) matches the percent values published below.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        // Decrypts the stored AES/CTR PDF into a temporary file for the local reader.
        @Override
        protected String doInBackground(String... params) {
            // The encrypted source is found by the name derived from pdfToken with type 3. The
            // plain copy goes to namePdfFile.pdf in the local PDF folder and replaces any earlier
            // copy.
            InputStream input = null;
            OutputStream output = null;

            File file_media = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(pdfToken), 3);
            File outFile = new File(Global.getProviderFindFile(context).getLocalDirFilePdf() + "/namePdfFile.pdf");
            try {
                try {
                    input = new FileInputStream(file_media);
                    output = new FileOutputStream(outFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                IvParameterSpec new_key = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec key_spec = new SecretKeySpec(Global.getkf(key_number).getBytes(), "AES");
                // CTR mode without padding gives output of the same length as the input, so the
                // source length also measures progress of the output.
                Cipher cipherDecr = Cipher.getInstance("AES/CTR/NoPadding");
                cipherDecr.init(Cipher.DECRYPT_MODE, key_spec, new_key);
                // Wrapping the file stream makes each read return bytes that are already
                // decrypted.
                input = new CipherInputStream(input, cipherDecr);

                // The source length, cast to int, is the base for the percent.
                int lengthOfFile = (int) file_media.length();
                try {
                    byte[] data = new byte[1024 * 1024];
                    long total = 0;
                    int count;

                    // Reads in 1 MiB chunks and publishes total*100/length, with total kept as a
                    // long so the product cannot overflow. For a 5,000,000-byte file, the first
                    // 1,048,576-byte chunk reports 20 and the last read reports 100.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);

                    }
                } finally {
                    // Streams close in finally. Any exception is swallowed and null is returned,
                    // so onPostExecute judges the outcome by the output file alone.
                    input.close();
                    output.close();
                }
            } catch (Exception e) {

            }
            return null;
        }


        /**
         * Logs each percent and moves the dialog's progress bar.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * Dismisses the dialog. The file is looked up the same way deleteTempPdf finds it, and
         * Pdfact receives pdfToken rather than a path.
         */
        @Override
        protected void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            File pdfFile = Global.getProviderFindFile(context).getFileByType("namePdfFile.pdf", 3);
            if (pdfFile.exists()) {
                Intent mainIntent = new Intent(context, Pdfact.class);
                mainIntent.putExtra("token_file", pdfToken);
                startActivity(mainIntent);
            } else {
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }

    }



}
