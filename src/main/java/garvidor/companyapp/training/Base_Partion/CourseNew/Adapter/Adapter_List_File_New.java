/*
 * Drives a RecyclerView of course files, picking one of five row layouts per item from its file
 * type, its price code, the login state, the remote configs and whether a decrypted copy of the
 * file already sits on disk at the expected size. Taps pass through price-code gates and then
 * reach insertFile. That method either opens the local copy (audio through PlayerService, video, a
 * PDF reader sheet or an image viewer) or records a queued download in DbAdapter and opens the
 * download list. File names are recovered from encrypted paths by decrypte_link. DownloadFileAsync
 * decrypts a stored file into a readable copy, using the fields pdfLink, fileType, pdfViewMode and
 * fileTitle that callers set just before starting it. The constructor, then setListener and
 * setData, must run before the list is shown, because binding reads the helpers, models and list
 * those calls install.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

/**
 * Holds per-screen state shared by all rows: the item list, the train and course models, the
 * helpers created in setListener and a single decryption task. Only one custom dialog, one bottom
 * sheet and one progress dialog are tracked at a time, and each newer one replaces the field.
 */
public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder; the
     * link and zip codes share one layout and one holder class.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;
    private final int VIEWTYPE_FILE_LINK = 4;
    private final int VIEWTYPE_FILE_ZIP = 5;
    private final Context context;
    /**
     * Last payed-or-free holder that was bound or clicked. It is handed to reqFreeFile, so it
     * points at the tapped row only when onPayedOrFreeClick stored it just before calling
     * insertFile.
     */
    private ViewHolderPayedOrFree holderPayedOrFree;
    /**
     * Together with adapter_carets, rebuilt on every bind for the row being bound; they only carry
     * the tag list into that row's nested RecyclerView.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    /**
     * Starts empty so getItemCount returns 0 until setData installs the caller's list. The adapter
     * then reads that list and changes item statuses in place, without copying it.
     */
    private List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Supplied by setData. Titles, ids and image paths from both models are copied into every
     * database record and many launch intents, so the click paths need them set.
     */
    private Obj_Model model_train;
    private Obj_Model model_course;
    /**
     * Created in setListener and used only to format the buy row's prices.
     */
    private Number_Formater_Aln number_formater_aln;
    /**
     * Created in setListener. Every use opens the adapter right before a query or write and closes
     * it right after.
     */
    private DbAdapter dbAdapter;
    /**
     * The most recently built custom dialog. Its button lambdas call dismiss through this field,
     * so a newer dialog replacing it changes which one they dismiss.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Created in setListener. It is read by getItemViewType, so the adapter must not lay out rows
     * before that call.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * The context cast to Activity in setListener; DialogButtonListener finishes it after sending
     * the user to Act_Login.
     */
    private Activity act_inst;
    private OnclickListener listener;
    /**
     * Switches the click gates between checking the course price (false) and the item's own price
     * (true) for the blocking codes; onFileClick shows the exact mapping.
     */
    private boolean Active_price;
    /**
     * When false, the favourite icon is hidden on downloaded and link rows, though its click
     * handler is still attached.
     */
    private boolean Active_favFile;
    private String id_current_play_file = "";
    /**
     * The most recently shown bottom sheet; DownloadFileAsync dismisses it after a save to
     * Downloads finishes.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Remote configs loaded once in the constructor. Binding reads indexes 0, 2, 3 and 23, so the
     * list must hold at least 24 entries; it stays null if loading threw.
     */
    private List<Obj_Configs> configs;
    /**
     * Set by getPath to the TYPE_VIDEO value of the path it picked, then passed to reqFreeFile and
     * to the video player intent.
     */
    public String pathType = "";
    /**
     * Progress dialog owned by the running DownloadFileAsync; each run creates a new one in
     * onPreExecute.
     */
    private ProgressDialog mProgressDialog;
    /**
     * At most one decryption task is kept. Both places that start one cancel the previous task
     * first and then replace this field.
     */
    public DownloadFileAsync downloadTask;
    /**
     * Decrypted name of the file handled by the next DownloadFileAsync run and by the PDF reader
     * sheet; set by show_pdffile or saveDecryptedFile before either uses it.
     */
    public String pdfLink;
    /**
     * Set to 0 for the in-app reader (decrypt into the app's PDF folder, then open Pdfact) and to
     * 1 for saving (decrypt into the public Downloads folder, then show a toast).
     */
    public int pdfViewMode;
    /**
     * Values stored in pathType; getPath sets only hls or online.
     */
    public interface TYPE_VIDEO {
        String encrypt_offline = "offline";
        String hls = "hls";
        String online = "online";
        String channel = "channel";
    }

    /**
     * Copy of the file type for dialog_stopservice, read by its confirm lambda when the button is
     * pressed rather than when the dialog is built.
     */
    public int dialogType;
    /**
     * Type that DownloadFileAsync compares with TYPE_DECRYPT values to find the source file and
     * choose the output name; it stays -1 until a caller sets it.
     */
    public int fileType = -1;
    /**
     * Title used as the base name of copies written to Downloads; set before each task starts.
     */
    public String fileTitle;
    /**
     * Receives free-file and watch notifications. It is called before PDFs and images open, and
     * before downloads or online plays of items whose free-file check is on.
     */
    public IFreeFileService freeFileService;

    /**
     * Implemented by the host screen; the adapter calls it without null checks, so the constructor
     * must receive a real instance.
     */
    public interface IFreeFileService {
        void reqFreeFile(String id, String path, int position, ViewHolderPayedOrFree free, TYPE_FREE_FILE type, String pathType);

        void reqWatchPdf(String id);

        void reqWatchImage(String id);
    }

    /**
     * Tells reqFreeFile whether the request came from the online-play button or from the download
     * path in insertFile.
     */
    public enum TYPE_FREE_FILE {
        PLAY_ONLINE, DOWNLOAD
    }

    /**
     * Keeps the context, the two flags and the service callback, then loads configs. Helpers that
     * need an Activity are created later, in setListener.
     */
    public Adapter_List_File_New(Context context, boolean Active_price, boolean Active_favFile, IFreeFileService freeFileService) {
        this.context = context;
        this.Active_price = Active_price;
        this.Active_favFile = Active_favFile;
        this.freeFileService = freeFileService;
        setConfigs();
    }

    /**
     * Any exception while loading is printed and swallowed, which leaves configs null.
     */
    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes show up here after a
     * notify call.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Types 4 and 5 map straight to the link and zip rows. For other items, a logged-in user with
     * price "0" or "-2" gets the downloaded row when the item status is 2 or the local file
     * matches its size, else the payed-or-free row. Failing that, price codes -1, -3, -4, -5 or
     * config index 2 with type 3 and status 0 give the lock row. A remaining "0" or "-2", which
     * only a logged-out user reaches, gives the payed-or-free row; any other price gives the buy
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        if (listinfo.get(position).getFile().getType() == 4) {
            return VIEWTYPE_FILE_LINK;
        } else if (listinfo.get(position).getFile().getType() == 5) {
            return VIEWTYPE_FILE_ZIP;
        } else {
            // Example: a logged-in user, price "0", a local file of 5242880 bytes and getSize
            // "5242880" gives VIEWTYPE_DOWNLOADED. The same item with only 5000000 bytes on disk
            // gives VIEWTYPE_PAYED_OR_FREE.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                    || ((sharedPreference.isLoggedIn()) && (listinfo.get(position).getPrice().equals("0")))) {

                String name_file = "";
                File mediaFile;
                try {
                    // Decrypts the stored path into the file name used for the on-disk lookup.
                    // Failures are printed and the lookup runs with whatever name_file holds.
                    name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
                // The decrypted name passes through Global.namefileEncrtput before the provider
                // looks it up by file type. The result may be null, and the test below allows for
                // that.
                mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(position).getFile().getType());

                // Long.parseLong runs only after status 2 has failed and the file was found, so
                // the server size string is parsed only when a local file exists; a non-numeric
                // size then throws NumberFormatException.
                if (listinfo.get(position).getStatus() == 2 || (mediaFile != null && mediaFile.exists() && mediaFile.length() == Long.parseLong(listinfo.get(position).getFile().getSize())))
                    return VIEWTYPE_DOWNLOADED;
                else
                    return VIEWTYPE_PAYED_OR_FREE;
            } else if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3") || listinfo.get(position).getPrice().equals("-4") || listinfo.get(position).getPrice().equals("-5")
                    || (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)) {
                return VIEWTYPE_LOCK;
            } else if ((listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2"))) {
                return VIEWTYPE_PAYED_OR_FREE;
            } else {
                return VIEWTYPE_BUY;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the layout for the code from getItemViewType. Any code not matched explicitly,
        // which here is only VIEWTYPE_PAYED_OR_FREE, gets the payed-or-free layout.
        if (i == VIEWTYPE_BUY) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_buy, viewGroup, false);
            return new ViewHolderBuy(itemView);
        } else if (i == VIEWTYPE_DOWNLOADED) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, viewGroup, false);
            return new ViewHolderDownloaded(itemView);
        } else if (i == VIEWTYPE_LOCK) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_lock, viewGroup, false);
            return new ViewHolderLock(itemView);
        } else if (i == VIEWTYPE_FILE_LINK || i == VIEWTYPE_FILE_ZIP) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_link, viewGroup, false);
            return new ViewHolderLink(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, viewGroup, false);
            return new ViewHolderPayedOrFree(itemView);
        }
    }

    /**
     * Cancels the current decryption task and interrupts its thread. A null field, meaning nothing
     * has started yet, is ignored.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Reverses the path encryption. filelink holds Base64 text, which is decoded and then
     * decrypted with AES in CBC mode with PKCS5 padding, using the key string Global.getkt returns
     * for keynumber. The result, read as UTF-8, is the local file name used by the file lookups
     * and as the database token. Every checked cipher exception goes to the caller, and each
     * caller here prints it and carries on.
     */
    public String decrypte_link(String filelink, int keynumber) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Encrypted data
        byte[] encrypted = filelink.getBytes();
        // Prepare the parameter to the ciphers
        byte[] keyzero = Global.getkt(keynumber).getBytes();
        // A fixed 16-byte IV; CBC needs an IV exactly one AES block long, or init throws
        // InvalidAlgorithmParameterException.
        IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
        // The key bytes must be 16, 24 or 32 long for AES, otherwise cipher.init throws
        // InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(keyzero, "AES");
        // Decryption
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        // Base64.decode throws IllegalArgumentException on malformed text, and that unchecked
        // exception is not among the ones callers catch.
        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        // Drop as many trailing bytes as there are zero bytes in the result
        if (original.length > 0) {
            // c counts every zero byte in the array, wherever it sits, and then that many bytes
            // are cut from the end. For the bytes a, b, 0, 0 (length 4), c is 2 and the first 2
            // bytes are kept.
            int c = 0;
            for (int i = original.length - 1; i >= 0; i--) {
                boolean b = original[i] == 0;
                if (b) {
                    c++;
                }
            }
            if (c > 0) {
                byte[] ccc = new byte[original.length - c];
                System.arraycopy(original, 0, ccc, 0, original.length - c);
                original = ccc;
            }
        }
        // The platform always supports UTF-8, so the UnsupportedEncodingException declared for
        // this line does not arise in practice.
        String str = new String(original, "UTF-8");
        return str;

    }

    /**
     * Runs after the click gates. Only prices "0" and "-2" proceed; any other price opens the buy
     * dialog. If the decrypted file is complete on disk, a database record is ensured and the file
     * is opened. Otherwise the download is queued through setStatus and Act_ListDownload opens for
     * the item. The listinfo parameter shadows the field, and every caller here passes the field
     * itself, which the later steps read.
     */
    public void insertFile(List<Obj_Data> listinfo, int position) {
        if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {

            String name_file = "";
            File mediaFile;
            try {
                name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
            mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(position).getFile().getType());

            // Same completeness test as getItemViewType: the file exists and its length equals the
            // server size exactly.
            if (mediaFile != null && mediaFile.exists() && mediaFile.length() == Long.parseLong(listinfo.get(position).getFile().getSize())) {
                dbAdapter.open();
                // A result of 0 from getIdFileMediaByLink counts as no record for this name and
                // triggers an insert with status 2. Any other result only refreshes the stored
                // watermark flag for that name.
                int size = dbAdapter.getIdFileMediaByLink(name_file);
                dbAdapter.close();

                if (size == 0) {
                    dbAdapter.open();
                    Obj_File file = new Obj_File();
                    file.setName(listinfo.get(position).getTitle());
                    file.setStatus(2);
                    file.setToken(name_file);
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setName_course(model_course.get_title());
                    file.setName_train(model_train.get_title());
                    file.setId_course(model_course.get_uuid());
                    file.setSize(listinfo.get(position).getFile().getSize());
                    file.setTime(listinfo.get(position).getFile().getTime());
                    file.setType(listinfo.get(position).getFile().getType());
                    file.setId(listinfo.get(position).getUuid());
                    file.setSort(listinfo.get(position).getSort());
                    file.setId_train(model_train.get_uuid());
                    file.setUser_id(sharedPreference.get_uuid());
                    file.setImg_train(model_train.get_image_path());
                    file.setCourse_img(model_course.get_image_path());
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setDescription(listinfo.get(position).getDescription());
                    file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
                    dbAdapter.INSERT_Files(file);
                    dbAdapter.close();
                    // Keeps the in-memory item in step with the new record, so the next bind shows
                    // the downloaded state.
                    listinfo.get(position).setStatus(2);
                    notifyDataSetChanged();
                } else {
                    dbAdapter.open();
                    dbAdapter.UPDATE_FILE(name_file, listinfo.get(position).getFile().getWatermarkable());
                    dbAdapter.close();
                }

                // When PlayerService is already running, the alternate path reuses it for audio
                // and asks before stopping it to open video.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(position, name_file);
                } else {
                    play_file(position, name_file);
                }
            } else {
                // show free service for download
                if (listinfo.get(position).isCheckFreeFile() && Global._isDoFreeFileServiceForItems) {
                    freeFileService.reqFreeFile(listinfo.get(position).getUuid(), name_file, position, holderPayedOrFree, TYPE_FREE_FILE.DOWNLOAD, "");
                }

                // Queues the download in the database and refreshes the rows before the download
                // list opens for this item's id.
                setStatus(position, name_file);
                notifyDataSetChanged();
                Intent intent = new Intent(context, Act_ListDownload.class);
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        } else {
            // Reached for every price other than "0" and "-2", for example "-5" after it passed
            // the gates with Active_price false; the dialog's confirm calls listener.Payment.
            showdialogBuy();
        }


    }

    /**
     * Variant of play_file for when PlayerService is running. Audio (type 2) is re-initialised in
     * the running service with the init action, also passing the item image. PDFs (3) and images
     * (0) open directly. Every other type, including video (1), first goes through
     * dialog_stopservice.
     */
    private void play_file_whenservicerun(int position, String name_file) {
        if (listinfo.get(position).getFile().getType() == 2) {

            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.init");
            intent.putExtra("idfile", listinfo.get(position).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(position).getImagePath());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(position).getFile().getSize());
            // Records the course being played before the service is started.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intent);
            Intent mIntent;
            // Global.playerIsPro chooses between the two player screens. Both open with no extras;
            // the service intent carries the file data.
            if (Global.playerIsPro())
                mIntent = new Intent(context, Act_PlayFilePro.class);
            else
                mIntent = new Intent(context, Act_PlayFile.class);

            context.startActivity(mIntent);
        } else if (listinfo.get(position).getFile().getType() == 3) {


            show_pdffile(name_file, listinfo, position);


        } else if (listinfo.get(position).getFile().getType() == 0) {


            intentToPic(name_file, position);

        } else {
            // show stop service dialog
            dialog_stopservice(position, listinfo.get(position).getFile().getType(), name_file);
        }

    }

    /**
     * Opens a complete local file when no player service is running. Audio (2) starts
     * PlayerService with the startservicep action and opens a player screen. Video (1) opens
     * Act_VideoPlayer with the decrypted name, course and train data and the watermark flag. PDFs
     * (3) go to the reader sheet and images (0) to the viewer, while any other type code does
     * nothing.
     */
    private void play_file(int position, String name_file) {
        if (listinfo.get(position).getFile().getType() == 2) {

            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", listinfo.get(position).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(position).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intent);
            Intent mIntent;
            if (Global.playerIsPro())
                mIntent = new Intent(context, Act_PlayFilePro.class);
            else
                mIntent = new Intent(context, Act_PlayFile.class);

            context.startActivity(mIntent);
        } else if (listinfo.get(position).getFile().getType() == 1) {
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", name_file);
            intent.putExtra("name_course", model_course.get_title());
            intent.putExtra("name_train", model_train.get_title());
            intent.putExtra("name_file", listinfo.get(position).getTitle());
            intent.putExtra("id_file", listinfo.get(position).getUuid());
            intent.putExtra("id_train", model_train.get_uuid());

            intent.putExtra("id_course", model_course.get_uuid());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(position).getImagePath());
            intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
            intent.putExtra("favVisibility", true);

            context.startActivity(intent);

        } else if (listinfo.get(position).getFile().getType() == 3) {
            show_pdffile(name_file, listinfo, position);
        } else if (listinfo.get(position).getFile().getType() == 0) {
            intentToPic(name_file, position);
        }

    }

    /**
     * Asks before stopping audio. Confirm dismisses the dialog, sends stopservicep if
     * PlayerService is still running, and then opens the file by dialogType: 1 video, 3 the PDF
     * sheet, 0 the image viewer; any other type only stops the audio. Cancel only dismisses, so
     * the audio keeps playing and the file stays closed.
     */
    private void dialog_stopservice(int position, int type, String name_file) {
        dialogType = type;
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.stopservicep");
                context.startService(intent);
            }
            if (dialogType == 1) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);

                intent.putExtra("file_name", name_file);
                intent.putExtra("name_course", model_course.get_title());
                intent.putExtra("name_train", model_train.get_title());
                intent.putExtra("name_file", listinfo.get(position).getTitle());
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                intent.putExtra("id_train", model_train.get_uuid());
                intent.putExtra("id_course", model_course.get_uuid());
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("course_img", model_course.get_image_path());
                intent.putExtra("img_file", listinfo.get(position).getImagePath());
                intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                intent.putExtra("favVisibility", true);
                context.startActivity(intent);

            } else if (dialogType == 3) {
                show_pdffile(name_file, listinfo, position);

            } else if (dialogType == 0) {
                intentToPic(name_file, position);
            }
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Besides storing the listener, creates the number formatter, the database adapter and the
     * preference wrapper, and casts the context to Activity. getItemViewType and every bind use
     * these, so this must run before the adapter lays out rows; a context that is not an Activity
     * throws ClassCastException here.
     */
    public void setListener(OnclickListener Listener) {
        listener = Listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        act_inst = (Activity) context;
    }

    /**
     * Replaces the list reference and both models without notifying, so the caller must trigger a
     * refresh afterwards.
     */
    public void setData(List<Obj_Data> Listinfo, String uuid, Obj_Model model_train, Obj_Model model_course) {
        listinfo = Listinfo;
        this.model_train = model_train;
        this.model_course = model_course;
    }

    /**
     * Fills a row according to its holder class. Each branch sets the type badge from the file
     * type, builds a fresh tag adapter for the nested horizontal list, sizes the thumbnail from
     * the screen size and loads it with Glide from the file base URL plus the image path. It then
     * wires the taps: lock rows to onLockedItemClick and onFileClick, payed-or-free rows to
     * onPayedOrFreeClick and online play, downloaded rows to open, save, online play, favourite
     * and delete, link rows to onLinkClick, and buy rows to the payment sheets. Every click lambda
     * captures the position as it was at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderLock) {
            //file type
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.video_type);

                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.voice);

                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));

            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.image);

                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));

            } else {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.pdf);

                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            ((ViewHolderLock) holder).tvPrice.setVisibility(View.GONE);

            // Tags show only when the item has any. At the end of the branch, config index 0 with
            // type 1 and status 0 hides them again, so that later check wins.
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderLock) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
            }
            // A new tag adapter and a new list per bind; the loop copies the tags so the nested
            // adapter gets its own list rather than the item's.
            adapter_carets = new Adapter_Carets(context, "file");

            carets = new ArrayList<>();
            ((ViewHolderLock) holder).rvList.setHasFixedSize(true);
            ((ViewHolderLock) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderLock) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            // Copies tags in order, so the nested list shows them in the server's order.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderLock) holder).rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = ((ViewHolderLock) holder).ivFile.getLayoutParams();
            // Width and height are a third and a quarter of Global.getSizeScreen. For example, a
            // value of 1080 gives a 360 by 270 pixel thumbnail.
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderLock) holder).ivFile.setLayoutParams(layoutParams);
            // override(20) asks Glide to decode the image at 20 by 20 pixels, and
            // DiskCacheStrategy.ALL caches both the source and the transformed data.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder).dontAnimate()
                    .apply(new RequestOptions().override(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderLock) holder).ivFile);

            ((ViewHolderLock) holder).tvTitle.setSelected(true);
            ((ViewHolderLock) holder).tvTitle.setText(listinfo.get(position).getTitle());

            ((ViewHolderLock) holder).tvTime.setTextColor(context.getResources().getColor(R.color.text_secondery));


            // The size line appears only for a non-empty size string, formatted from the byte
            // count by Global.getFileSize; otherwise tvTime keeps whatever text it already had.
            if (listinfo.get(position).getFile().getSize() != null && !listinfo.get(position).getFile().getSize().isEmpty()) {
                ((ViewHolderLock) holder).tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
            }
            ((ViewHolderLock) holder).rlItem.setOnClickListener(v -> onLockedItemClick(position));
            ((ViewHolderLock) holder).tv_download.setOnClickListener(v -> onFileClick(position));

            // Config index 0 with type 1 and status 0 hides the tag list even when the item has
            // tags.
            if (configs.get(0).getType() == 1
                    && configs.get(0).getStatus() == 0) {
                ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderPayedOrFree) {
            // Remembered for later free-file requests made from insertFile and playOnlineFile.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            // Percent -1 hides the progress block. Any other value is shown as text and as the bar
            // value; for example, 42 shows "42%" and a bar at 42.
            if (listinfo.get(position).getPercent() == -1)
                holderPayedOrFree.ll_present.setVisibility(View.GONE);
            else {
                holderPayedOrFree.ll_present.setVisibility(View.VISIBLE);
                holderPayedOrFree.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holderPayedOrFree.progressbar.setProgress(listinfo.get(position).getPercent());
            }

            // Swaps each button for its spinner while the item reports an online or download
            // request in flight.
            isLoadingOnline(holderPayedOrFree.tv_online, holderPayedOrFree.pb_waiting_online, listinfo.get(position));
            isLoadingDownload(holderPayedOrFree.tv_download, holderPayedOrFree.pb_waiting, listinfo.get(position));

            // Prices "0" and "-2" get different fixed labels; any other price leaves tvPrice as it
            // was.
            if (listinfo.get(position).getPrice().equals("0")) {
                ((ViewHolderPayedOrFree) holder).tvPrice.setText("رایگان");
            } else if (listinfo.get(position).getPrice().equals("-2")) {
                ((ViewHolderPayedOrFree) holder).tvPrice.setText("ثبت نام شده");
            }

            //file type
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.video_type);

                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.voice);

                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));

            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.image);

                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));

            } else {
                ((ViewHolderPayedOrFree) holder).tv_type_file.setText(R.string.pdf);

                ((ViewHolderPayedOrFree) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.GONE);
            }

            // The online button shows only for video (1) and audio (2). It is hidden on every row
            // when config index 23 has type 24 and status 0.
            if ((configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) || (listinfo.get(position).getFile().getType() != 1 && listinfo.get(position).getFile().getType() != 2)) {
                ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.GONE);
            } else {
                ((ViewHolderPayedOrFree) holder).rl_online.setVisibility(View.VISIBLE);
            }

            adapter_carets = new Adapter_Carets(context, "file");

            carets = new ArrayList<>();
            ((ViewHolderPayedOrFree) holder).rvList.setHasFixedSize(true);
            ((ViewHolderPayedOrFree) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderPayedOrFree) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderPayedOrFree) holder).rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = ((ViewHolderPayedOrFree) holder).ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderPayedOrFree) holder).ivFile.setLayoutParams(layoutParams);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder).dontAnimate()
                    .apply(new RequestOptions().override(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderPayedOrFree) holder).ivFile);

            ((ViewHolderPayedOrFree) holder).tvTitle.setSelected(true);
            ((ViewHolderPayedOrFree) holder).tvTitle.setText(listinfo.get(position).getTitle());


            ((ViewHolderPayedOrFree) holder).tvTime.setTextColor(context.getResources().getColor(R.color.text_secondery));
            // Same size line as the lock row; it depends on a non-empty size string.
            if ((listinfo.get(position).getFile().getSize() != null) && !listinfo.get(position).getFile().getSize().isEmpty()) {
                ((ViewHolderPayedOrFree) holder).tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
            }

            // Overwrites the download button's label, icon and background according to the item
            // status; see setStatusDownload.
            setStatusDownload(position, holderPayedOrFree);

            // The row and the download button share one handler, which also stores this holder in
            // holderPayedOrFree before insertFile runs.
            holderPayedOrFree.tv_online.setOnClickListener(v -> playOnlineFile(position));
            holderPayedOrFree.rlItem.setOnClickListener(v -> onPayedOrFreeClick(position, holder));
            holderPayedOrFree.tv_download.setOnClickListener(v -> onPayedOrFreeClick(position, holder));

            if (configs.get(0).getType() == 1
                    && configs.get(0).getStatus() == 0) {
                ((ViewHolderPayedOrFree) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderPayedOrFree) holder).viewMiddle.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderDownloaded) {

            // Same percent rule as the payed-or-free row: -1 hides the block, and any other value
            // fills the text and the bar.
            if (listinfo.get(position).getPercent() == -1)
                ((ViewHolderDownloaded) holder).ll_present.setVisibility(View.GONE);
            else {
                ((ViewHolderDownloaded) holder).ll_present.setVisibility(View.VISIBLE);
                ((ViewHolderDownloaded) holder).tv_present.setText(listinfo.get(position).getPercent() + "%");
                ((ViewHolderDownloaded) holder).progressbar.setProgress(listinfo.get(position).getPercent());
            }

            // Only the online spinner applies, because the downloaded layout has no download
            // spinner.
            isLoadingOnline(((ViewHolderDownloaded) holder).tv_online, ((ViewHolderDownloaded) holder).pb_waiting_online, listinfo.get(position));

            // Bookmark 1 shows the red heart; any other value shows the grey one.
            if (listinfo.get(position).getBookmark() == 1) {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_red_24dp);
            } else {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_gray_24dp);
            }
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
            }

            // Downloadable 0 hides the save button; any other value shows it.
            if (listinfo.get(position).getFile().getDownloadable() == 0) {
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.GONE);
            } else {
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.VISIBLE);
            }

            // Same online-button rule as the payed-or-free row: video or audio only, and off
            // everywhere under config index 23 type 24 status 0.
            if ((configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) || (listinfo.get(position).getFile().getType() != 1 && listinfo.get(position).getFile().getType() != 2)) {
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
            } else {
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.VISIBLE);
            }
            //file type
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.video_type);

                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.voice);

                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));

            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.image);


                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));

            } else {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.pdf);

                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));

            }

            adapter_carets = new Adapter_Carets(context, "file");

            carets = new ArrayList<>();
            ((ViewHolderDownloaded) holder).rvList.setHasFixedSize(true);
            ((ViewHolderDownloaded) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderDownloaded) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderDownloaded) holder).rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = ((ViewHolderDownloaded) holder).ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderDownloaded) holder).ivFile.setLayoutParams(layoutParams);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder).dontAnimate()
                    .apply(new RequestOptions().override(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderDownloaded) holder).ivFile);

            ((ViewHolderDownloaded) holder).tvTitle.setSelected(true);
            ((ViewHolderDownloaded) holder).tvTitle.setText(listinfo.get(position).getTitle());
            // Runs before the label code below, so for a complete file with no record the record
            // is inserted and the status set to 2 first.
            setStatusDownload(position, (ViewHolderDownloaded) holder);
            // Repeats the completeness check for logged-in users on price "0" or "-2". A record is
            // inserted here when the lookup returns 0, as in setStatusDownload, and tvTime
            // switches to a fixed label in the Global.font asset, bold and blue, with its
            // drawables cleared.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                    || ((sharedPreference.isLoggedIn()) && listinfo.get(position).getPrice().equals("0"))) {
                String name_file = "";
                File mediaFile;
                try {
                    name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
                mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(position).getFile().getType());

                // Status 2 alone is enough here; the file size is compared only when the status
                // differs.
                if (listinfo.get(position).getStatus() == 2 || (mediaFile != null && mediaFile.exists() && mediaFile.length() == Long.parseLong(listinfo.get(position).getFile().getSize()))) {


                    dbAdapter.open();
                    int size = dbAdapter.getIdFileMediaByLink(name_file);
                    dbAdapter.close();

                    if (size == 0) {
                        dbAdapter.open();
                        Obj_File file = new Obj_File();
                        file.setName(listinfo.get(position).getTitle());
                        file.setStatus(2);
                        file.setToken(name_file);
                        file.setImg(listinfo.get(position).getImagePath());
                        file.setName_course(model_course.get_title());
                        file.setName_train(model_train.get_title());
                        file.setId_course(model_course.get_uuid());
                        file.setSize(listinfo.get(position).getFile().getSize());
                        file.setTime(listinfo.get(position).getFile().getTime());
                        file.setType(listinfo.get(position).getFile().getType());
                        file.setId(listinfo.get(position).getUuid());
                        file.setDescription(listinfo.get(position).getDescription());
                        file.setId_train(model_train.get_uuid());
                        file.setImg_train(model_train.get_image_path());
                        file.setSort(listinfo.get(position).getSort());
                        file.setCourse_img(model_course.get_image_path());
                        file.setImg(listinfo.get(position).getImagePath());
                        file.setUser_id(sharedPreference.get_uuid());
                        file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                        file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
                        dbAdapter.INSERT_Files(file);
                        dbAdapter.close();
                        listinfo.get(position).setStatus(2);
                    }
                    ((ViewHolderDownloaded) holder).tvTime.setText("دانلود شده");
                    // Typeface.createFromAsset reloads the font from assets on every bind that
                    // reaches this branch.
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), Global.font);
                    ((ViewHolderDownloaded) holder).tvTime.setTypeface(tf, Typeface.BOLD);
                    ((ViewHolderDownloaded) holder).tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    ((ViewHolderDownloaded) holder).tvTime.setTextColor(context.getResources().getColor(R.color.blue_34bedb));

                }
            } else {
                ((ViewHolderDownloaded) holder).tvTime.setTextColor(context.getResources().getColor(R.color.text_secondery));
                // Rows that fail the login and price test show the size line instead, under the
                // same non-empty rule.
                if ((listinfo.get(position).getFile().getSize() != null) && !listinfo.get(position).getFile().getSize().isEmpty())
                    ((ViewHolderDownloaded) holder).tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
            }
            ((ViewHolderDownloaded) holder).fl_save.setOnClickListener(v -> saveDecryptedFile(position));
            ((ViewHolderDownloaded) holder).tv_online.setOnClickListener(v -> playOnlineFile(position));
            ((ViewHolderDownloaded) holder).rlItem.setOnClickListener(v -> onFileClick(position));
            ((ViewHolderDownloaded) holder).tv_download.setOnClickListener(v -> onFileClick(position));
            // Only hides the icon; the favourite click handler below is still attached.
            if (!Active_favFile) {
                ((ViewHolderDownloaded) holder).ivFav.setVisibility(View.GONE);
            }
            ((ViewHolderDownloaded) holder).ivFav.setOnClickListener(v -> listener.set_clicked_fav(position, listinfo, ((ViewHolderDownloaded) holder).ivFav, ((ViewHolderDownloaded) holder).pbFav));
            ((ViewHolderDownloaded) holder).ivDelete.setOnClickListener(v -> onDeleteClick(position));

            // Config index 3 with type 4 and status 0 hides the favourite block. The tag-hiding
            // rule of config index 0 is checked only when that block stays visible.
            if (configs.get(3).getType() == 4
                    && configs.get(3).getStatus() == 0) {
                ((ViewHolderDownloaded) holder).rlFav.setVisibility(View.GONE);
            } else {
                if (configs.get(0).getType() == 1
                        && configs.get(0).getStatus() == 0) {
                    ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
                }
            }


        } else if (holder instanceof ViewHolderLink) {

            // Link rows use the same percent rule: -1 hides the block, and any other value fills
            // the text and the bar.
            if (listinfo.get(position).getPercent() == -1)
                ((ViewHolderLink) holder).ll_present.setVisibility(View.GONE);
            else {
                ((ViewHolderLink) holder).ll_present.setVisibility(View.VISIBLE);
                ((ViewHolderLink) holder).tv_present.setText(listinfo.get(position).getPercent() + "%");
                ((ViewHolderLink) holder).progressbar.setProgress(listinfo.get(position).getPercent());
            }
            // Bookmark 1 shows the red heart, and any other value the grey one, as on downloaded
            // rows.
            if (listinfo.get(position).getBookmark() == 1) {
                ((ViewHolderLink) holder).ivFav.setImageResource(R.drawable.ic_fav_red_24dp);
            } else {
                ((ViewHolderLink) holder).ivFav.setImageResource(R.drawable.ic_fav_gray_24dp);
            }

            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderLink) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderLink) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderLink) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderLink) holder).viewMiddle.setVisibility(View.GONE);
            }
            // Downloadable 0 hides the save button; its click still goes to saveDecryptedFile when
            // visible.
            if (listinfo.get(position).getFile().getDownloadable() == 0) {
                ((ViewHolderLink) holder).fl_save.setVisibility(View.GONE);
            } else {
                ((ViewHolderLink) holder).fl_save.setVisibility(View.VISIBLE);
            }

            // Link and zip items have types 4 and 5, so the type test hides the online button on
            // these rows.
            if ((configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) || (listinfo.get(position).getFile().getType() != 1 && listinfo.get(position).getFile().getType() != 2)) {
                ((ViewHolderLink) holder).rl_online.setVisibility(View.GONE);
            } else {
                ((ViewHolderLink) holder).rl_online.setVisibility(View.VISIBLE);
            }
            //file type
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.video_type);

                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));

            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));

            } else if (listinfo.get(position).getFile().getType() == 4) {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.link);
                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_link_file));
            } else if (listinfo.get(position).getFile().getType() == 5) {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.zip);
                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_link_file));
            } else {
                ((ViewHolderLink) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderLink) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));

            }

            adapter_carets = new Adapter_Carets(context, "file");

            carets = new ArrayList<>();
            ((ViewHolderLink) holder).rvList.setHasFixedSize(true);
            ((ViewHolderLink) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderLink) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderLink) holder).rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = ((ViewHolderLink) holder).ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderLink) holder).ivFile.setLayoutParams(layoutParams);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder).dontAnimate()
                    .apply(new RequestOptions().override(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderLink) holder).ivFile);

            ((ViewHolderLink) holder).tvTitle.setSelected(true);
            ((ViewHolderLink) holder).tvTitle.setText(listinfo.get(position).getTitle());

            ((ViewHolderLink) holder).tvTime.setTextColor(context.getResources().getColor(R.color.text_secondery));
            // Link rows show the description as rich text in tvTime instead of the size. A null
            // description leaves the old text, and tapping tvTime also opens the link.
            if (listinfo.get(position).getDescription() != null)
                ((ViewHolderLink) holder).tvTime.setRichText(listinfo.get(position).getDescription(), context);

            ((ViewHolderLink) holder).fl_save.setOnClickListener(v -> saveDecryptedFile(position));

            ((ViewHolderLink) holder).rlItem.setOnClickListener(v -> onLinkClick(position));

            ((ViewHolderLink) holder).tvTime.setOnClickListener(v -> onLinkClick(position));

            if (!Active_favFile)
                ((ViewHolderLink) holder).ivFav.setVisibility(View.GONE);
            ((ViewHolderLink) holder).ivFav.setOnClickListener(v -> listener.set_clicked_fav(position, listinfo, ((ViewHolderLink) holder).ivFav, ((ViewHolderLink) holder).pbFav));
            // Same favourite and tag rules as downloaded rows: config index 3 hides favourites,
            // otherwise config index 0 may hide tags.
            if (configs.get(3).getType() == 4
                    && configs.get(3).getStatus() == 0) {
                ((ViewHolderLink) holder).rlFav.setVisibility(View.GONE);
            } else {
                if (configs.get(0).getType() == 1
                        && configs.get(0).getStatus() == 0) {
                    ((ViewHolderLink) holder).rvList.setVisibility(View.GONE);
                    ((ViewHolderLink) holder).viewMiddle.setVisibility(View.GONE);
                }
            }
        } else {
            // Price text is the item price passed through GetMoneyFormat and then replaceEngToArb,
            // followed by a fixed suffix.
            ViewHolderBuy buy = (ViewHolderBuy) holder;
            ((ViewHolderBuy) holder).tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
            // The old price shows struck through only when its string is longer than one
            // character. So "0" or a single digit stays hidden while "25000" shows.
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                buy.tv_display_price.setVisibility(View.VISIBLE);
                buy.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                buy.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            } else {
                buy.tv_display_price.setVisibility(View.GONE);
            }
            //file type
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.video_type);

                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.voice);

                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));

            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.image);


                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));

            } else {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.pdf);

                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));

            }

            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
            }
            adapter_carets = new Adapter_Carets(context, "file");

            carets = new ArrayList<>();
            ((ViewHolderBuy) holder).rvList.setHasFixedSize(true);
            ((ViewHolderBuy) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderBuy) holder).rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ((ViewHolderBuy) holder).rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = ((ViewHolderBuy) holder).ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderBuy) holder).ivFile.setLayoutParams(layoutParams);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder).dontAnimate()
                    .apply(new RequestOptions().override(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderBuy) holder).ivFile);

            ((ViewHolderBuy) holder).tvTitle.setSelected(true);
            ((ViewHolderBuy) holder).tvTitle.setText(listinfo.get(position).getTitle());

            ((ViewHolderBuy) holder).tvTime.setTextColor(context.getResources().getColor(R.color.text_secondery));

            if (listinfo.get(position).getFile().getSize() != null && !listinfo.get(position).getFile().getSize().isEmpty()) {
                ((ViewHolderBuy) holder).tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
            }

            ((ViewHolderBuy) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-in users get a payment choice; logged-out users get the login dialog.
                    if (sharedPreference.isLoggedIn()) {
                        // Wallet payment intent carrying the item id, course id, price and the
                        // file parameter. It is launched here only through
                        // Global.goToWalletPayDialog, when Global.cafebazaar equals "product".
                        Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                        intent.putExtra("product_uuid", model_course.get_uuid());
                        intent.putExtra("price", listinfo.get(position).getPrice());
                        intent.putExtra("type_param", "file");

                        if ("product".equals(Global.cafebazaar)) {
                            Global.goToWalletPayDialog(context, intent);
                        } else {
                            // Otherwise a bottom sheet offers wallet (Dialog_Codeoffe_wallet) and
                            // online (Dialog_Codeoff) payment with the same extras.
                            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);

                            // The wallet option is made visible unless isNotShowBuyBag is true.
                            // Its click handler is attached either way.
                            if (!sharedPreference.isNotShowBuyBag()) {
                                view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.view).setVisibility(View.VISIBLE);
                            }

                            view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                    intent.putExtra("product_uuid", model_course.get_uuid());
                                    intent.putExtra("price", listinfo.get(position).getPrice());
                                    intent.putExtra("type_param", "file");
                                    context.startActivity(intent);
                                }
                            });
                            view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                    intent.putExtra("price", listinfo.get(position).getPrice());
                                    intent.putExtra("product_uuid", model_course.get_uuid());
                                    intent.putExtra("type_param", "file");
                                    context.startActivity(intent);
                                }
                            });
                            // Each show replaces mBottomSheetDialog, so only the newest sheet can
                            // later be dismissed through the field.
                            mBottomSheetDialog = new BottomSheetDialog(context);
                            mBottomSheetDialog.setContentView(view);
                            mBottomSheetDialog.show();
                        }
                    } else {
                        showdialog();
                    }
                }
            });

            ((ViewHolderBuy) holder).rlItem.setOnClickListener(v -> showPaymentSheet(position));


            // Config index 0 with type 1 and status 0 hides the buy row's tags, overriding the
            // tag-count rule above.
            if (configs.get(0).getType() == 1
                    && configs.get(0).getStatus() == 0) {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Gate for lock rows; logged-out users get the login dialog. With Active_price false it checks
     * the item price for "-1" and the course price for "-3" and "-4"; with Active_price true, the
     * item price for "-1" and "-3" and the course price for "-4". A match shows a toast, starts
     * course payment or opens shared buying. Everything else reaches insertFile, which opens the
     * buy dialog for prices other than "0" and "-2"; for example, Active_price true with item
     * price "-5" ends in showdialogBuy.
     */
    private void onLockedItemClick(int position) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {

                if (listinfo.get(position).getPrice().equals("-1")) {

                    // When the course is not itself marked "-1", the toast is followed by
                    // listener.Payment; otherwise only the toast shows.
                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast toast = Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    return;
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (model_course.getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast toast = Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (model_course.getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            }
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Gate for lock rows' download button and for downloaded rows. It makes the same checks as
     * onLockedItemClick plus a silent return for "-5". With Active_price false, codes -3, -4 and
     * -5 are read from the course price; with Active_price true, all codes come from the item
     * price. Example: Active_price true and item price "-4" open Act_Shared_Train whatever the
     * course price is.
     */
    private void onFileClick(int position) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {

                if (listinfo.get(position).getPrice().equals("-1")) {

                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast toast = Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    return;
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (model_course.getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast toast = Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-5")) {
                    return;
                }
            }
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Same checks as onFileClick. When all pass, the tapped holder is stored in holderPayedOrFree
     * before insertFile, so a free-file request refers to this row.
     */
    private void onPayedOrFreeClick(int position, RecyclerView.ViewHolder holder) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {

                if (listinfo.get(position).getPrice().equals("-1")) {

                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast toast = Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    return;
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (model_course.getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast toast = Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-5")) {
                    return;
                }
            }
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Gate for link and zip rows. Only codes -1 and -3 are checked (the course price for -3 when
     * Active_price is false, the item price when true), and everything else goes to openLink, so
     * -4 and -5 do not block links.
     */
    private void onLinkClick(int position) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {

                if (listinfo.get(position).getPrice().equals("-1")) {

                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else {
                        Toast toast = Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    return;
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast toast = Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
            openLink(position);
        } else {
            showdialog();
        }
    }

    /**
     * Decrypts a downloaded file into the public Downloads folder. Any running task is cancelled
     * first. Then pdfLink, pdfViewMode 1, fileTitle and fileType are set before the new task
     * starts, because the task reads those fields. The first fileType assignment is replaced by
     * the item's own type, so the output name follows the item type as matched against
     * TYPE_DECRYPT.
     */
    private void saveDecryptedFile(int position) {
        fileType = TYPE_DECRYPT.VOICE.getValue();

        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        String name_file = "";
        try {
            name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
        // The decrypted name becomes the task's source; DownloadFileAsync passes it through
        // Global.namefileEncrtput to find the file.
        pdfLink = name_file;
        pdfViewMode = 1;
        fileTitle = listinfo.get(position).getTitle();
        fileType = listinfo.get(position).getFile().getType();
        // The item's key number goes to the task, which fetches its content key with Global.getkf
        // rather than the name key.
        downloadTask = new DownloadFileAsync(listinfo.get(position).getFile().getKeyNumber());
        downloadTask.execute("");
    }

    /**
     * Stops PlayerService before the confirmation dialog appears, so playback stops even if the
     * user then cancels.
     */
    private void onDeleteClick(int position) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            context.startService(intent);
        }

        showdialog_delete(position, listinfo.get(position).getUuid());
    }

    /**
     * Tapping a buy row opens the payment sheet directly, without the Global.cafebazaar check the
     * buy button makes.
     */
    private void showPaymentSheet(int position) {
        if (sharedPreference.isLoggedIn()) {
            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);

            if (!sharedPreference.isNotShowBuyBag()) {
                view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view).setVisibility(View.VISIBLE);
            }

            view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                    intent.putExtra("product_uuid", model_course.get_uuid());
                    intent.putExtra("price", listinfo.get(position).getPrice());
                    intent.putExtra("type_param", "file");
                    context.startActivity(intent);
                }
            });
            view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                    intent.putExtra("price", listinfo.get(position).getPrice());
                    intent.putExtra("product_uuid", model_course.get_uuid());
                    intent.putExtra("type_param", "file");
                    context.startActivity(intent);
                }
            });
            mBottomSheetDialog = new BottomSheetDialog(context);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
        } else {
            showdialog();
        }
    }

    /**
     * Offers two ways to read the PDF named by pdfLink, and each reports the view through
     * reqWatchPdf first. The external option, hidden when Global.cafebazaar equals "product",
     * passes the key number and pdfLink to Global.openWithExternalPdfReaderGarvidor. The local
     * option restarts DownloadFileAsync with pdfViewMode 0 and the PDF type, which decrypts into
     * the app's PDF folder and then opens Pdfact.
     */
    private void showDialogPdfReader(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freeFileService.reqWatchPdf(listinfo.get(position).getUuid());
                Global.openWithExternalPdfReaderGarvidor(listinfo.get(position).getFile().getKeyNumber(), pdfLink, context);
            }
        });
        if ("product".equals(Global.cafebazaar))
            view.findViewById(R.id.tvExternal).setVisibility(View.GONE);

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freeFileService.reqWatchPdf(listinfo.get(position).getUuid());

                // Cancels any earlier task so that only one decryption writes at a time.
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                pdfViewMode = 0;
                fileType = TYPE_DECRYPT.PDF.getValue();
                downloadTask = new DownloadFileAsync(listinfo.get(position).getFile().getKeyNumber());
                downloadTask.execute("");
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * pdfLink must be set before the sheet appears, because both sheet options read it at click
     * time.
     */
    private void show_pdffile(String name_file, List<Obj_Data> listinfo, int position) {
        pdfLink = name_file;

        fileTitle = listinfo.get(position).getTitle();

        showDialogPdfReader(position);
    }

    /**
     * Reports the view, then opens Act_ShowPic_adpter with a one-entry list holding the decrypted
     * name, plus the row position, title, token and key number, with type 1.
     */
    private void intentToPic(String name_file, int position) {
        freeFileService.reqWatchImage(listinfo.get(position).getUuid());

        ArrayList<String> list = new ArrayList<>();
        list.add(name_file);
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", list.size());
        intent.putExtra("img_position", position);
        intent.putExtra("file_name", listinfo.get(position).getTitle());
        intent.putExtra("token", name_file);
        intent.putStringArrayListExtra("img_url", list);
        intent.putExtra("type", 1);
        intent.putExtra("key_number", listinfo.get(position).getFile().getKeyNumber());
        context.startActivity(intent);
    }

    /**
     * Sends the file at filepath to the system print service and copies its bytes unchanged into
     * the print destination. Layout only reports a document content type.
     */
    private void printPdf(final String filepath) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        String jobName = context.getString(R.string.app_name) + " Document";

        printManager.print(jobName, new PrintDocumentAdapter() {

                    @Override
                    public void onLayout(PrintAttributes oldAttributes,
                                         PrintAttributes newAttributes,
                                         CancellationSignal cancellationSignal,
                                         LayoutResultCallback callback,
                                         Bundle extras) {

                        // A cancelled layout must report onLayoutCancelled and stop without
                        // reporting a finished layout.
                        if (cancellationSignal.isCanceled()) {
                            callback.onLayoutCancelled();
                            return;
                        }
                        // No page count is set, so it stays unknown to the print framework; true
                        // in onLayoutFinished marks the layout as changed.
                        PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("Name of file").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                        callback.onLayoutFinished(pdi, true);
                    }

                    @Override
                    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                        InputStream input = null;
                        OutputStream output = null;
                        try {
                            input = new FileInputStream(filepath);
                            output = new FileOutputStream(destination.getFileDescriptor());
                            byte[] buf = new byte[1024];
                            int bytesRead;
                            // Copies in 1 KB chunks until read returns -1, which also fails the >
                            // 0 test.
                            while ((bytesRead = input.read(buf)) > 0) {
                                output.write(buf, 0, bytesRead);
                            }
                            // Reports all pages as written. Any exception skips this call and is
                            // caught silently by the empty handlers.
                            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                        } catch (FileNotFoundException e1) {
                        } catch (Exception e) {
                        } finally {
                            try {
                                input.close();
                                output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
                , null);
    }

    /**
     * Moves an item into status 0 in both the database and memory, by its current status. Status
     * -1 builds a new record. Status 1 only updates the stored status of the record with this
     * token. Status 2 deletes the record by item id and inserts a fresh one, and any other status,
     * such as 0 or 3, only refreshes the rows. Example: an item at status 2 ends with a single
     * record at status 0 carrying the same token.
     */
    public void setStatus(int position, String token) {
        Obj_File obj_file;
        if (listinfo.get(position).getStatus() == -1) {
            // The database stays open from here until the insert and close at the end of the
            // method.
            dbAdapter.open();
            obj_file = new Obj_File();
            obj_file.setName(listinfo.get(position).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(token);
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setName_course(model_course.get_title());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(position).getFile().getSize());
            obj_file.setTime(listinfo.get(position).getFile().getTime());
            obj_file.setType(listinfo.get(position).getFile().getType());
            obj_file.setId(listinfo.get(position).getUuid());
            obj_file.setSort(listinfo.get(position).getSort());
            obj_file.setId_train(model_train.get_uuid());
        } else if (listinfo.get(position).getStatus() == 1) {
            dbAdapter.open();
            dbAdapter.UPDATE_STATUS_DOWNLOAD(token, 0);
            dbAdapter.close();
            listinfo.get(position).setStatus(0);
            notifyDataSetChanged();
            return;
        } else if (listinfo.get(position).getStatus() == 2) {
            dbAdapter.open();
            dbAdapter.DELETE_BYID_File(listinfo.get(position).getUuid());
            obj_file = new Obj_File();
            obj_file.setName(listinfo.get(position).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(token);
            obj_file.setName_course(model_course.get_title());
            obj_file.setImg(listinfo.get(position).getImagePath());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(position).getFile().getSize());
            obj_file.setTime(listinfo.get(position).getFile().getTime());
            obj_file.setType(listinfo.get(position).getFile().getType());
            obj_file.setId(listinfo.get(position).getUuid());
            obj_file.setId_train(model_train.get_uuid());
            obj_file.setSort(listinfo.get(position).getSort());
        } else {
            notifyDataSetChanged();
            return;
        }
        // Fields shared by the -1 and 2 branches. Integer.parseInt on the price throws for
        // non-numeric prices; insertFile, the caller here, reaches this only for "0" or "-2".
        obj_file.setUser_id(sharedPreference.get_uuid());
        obj_file.setImg_train(model_train.get_image_path());
        obj_file.setCourse_img(model_course.get_image_path());
        obj_file.setImg(listinfo.get(position).getImagePath());
        obj_file.setDescription(listinfo.get(position).getDescription());
        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
        obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
        obj_file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
        dbAdapter.INSERT_Files(obj_file);
        dbAdapter.close();
        listinfo.get(position).setStatus(0);
        notifyDataSetChanged();
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Sets the download button's look from the item status, only for logged-in users on price "0"
     * or "-2". Status 3 shows the waiting icon on yellow and returns. A complete file (status 2 or
     * a size match) first gets a record if none exists, then a view label for PDFs (3) and images
     * (0) or a play label otherwise, both on blue. Status 1 shows the pause icon on grey, 0 the
     * waiting icon on yellow, and anything else, for example -1, the download icon on green.
     */
    public void setStatusDownload(int position, ViewHolderPayedOrFree holder) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                || ((sharedPreference.isLoggedIn()) && listinfo.get(position).getPrice().equals("0"))) {
            String name_file = "";
            File mediaFile;
            try {
                name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
            mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(position).getFile().getType());
            // Checked before the completeness test, so a row in this state keeps the waiting look
            // even when the file is already complete on disk.
            if (listinfo.get(position).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("در حال دانلود");
                return;
            }

            if (listinfo.get(position).getStatus() == 2 || (mediaFile != null && mediaFile.exists() && mediaFile.length() == Long.parseLong(listinfo.get(position).getFile().getSize()))) {


                dbAdapter.open();
                int size = dbAdapter.getIdFileMediaByLink(name_file);
                dbAdapter.close();

                // Same insert-if-missing rule as insertFile: a lookup result of 0 adds a record at
                // status 2 and marks the item 2.
                if (size == 0) {
                    dbAdapter.open();
                    Obj_File file = new Obj_File();
                    file.setName(listinfo.get(position).getTitle());
                    file.setStatus(2);
                    file.setToken(name_file);
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setName_course(model_course.get_title());
                    file.setName_train(model_train.get_title());
                    file.setId_course(model_course.get_uuid());
                    file.setSize(listinfo.get(position).getFile().getSize());
                    file.setTime(listinfo.get(position).getFile().getTime());
                    file.setType(listinfo.get(position).getFile().getType());

                    file.setId(listinfo.get(position).getUuid());
                    file.setId_train(model_train.get_uuid());
                    file.setUser_id(sharedPreference.get_uuid());
                    file.setImg_train(model_train.get_image_path());
                    file.setSort(listinfo.get(position).getSort());
                    file.setCourse_img(model_course.get_image_path());
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setCourse_img(model_course.get_image_path());
                    file.setDescription(listinfo.get(position).getDescription());
                    file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
                    dbAdapter.INSERT_Files(file);
                    dbAdapter.close();
                    listinfo.get(position).setStatus(2);
                }
                // PDFs (3) and images (0) get the view icon; every other type gets the play icon.
                if (listinfo.get(position).getFile().getType() == 3
                        || listinfo.get(position).getFile().getType() == 0) {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new, 0);
                    holder.tv_download.setText("نمایش فایل");
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                } else {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online, 0);
                    holder.tv_download.setText("پخش فایل");
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                    // Only the play state sets white text; other states keep the colour set by the
                    // layout or by an earlier bind of the same holder.
                    holder.tv_download.setTextColor(context.getResources().getColor(R.color.white));
                }


            } else if (listinfo.get(position).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                holder.tv_download.setText("متوقف شده");
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);

            } else if (listinfo.get(position).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setText("صف دانلود");
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                holder.tv_download.setText("دانلود فایل");
            }
        }
    }

    /**
     * Same status mapping for downloaded rows, with two differences. Status 3 sits in the else-if
     * chain instead of returning early. The blue background is applied after choosing the view or
     * play label, and the text colour is left unchanged.
     */
    public void setStatusDownload(int position, ViewHolderDownloaded holder) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                || ((sharedPreference.isLoggedIn()) && listinfo.get(position).getPrice().equals("0"))) {
            String name_file = "";
            File mediaFile;

            try {
                name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
            mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(name_file), listinfo.get(position).getFile().getType());

            // Status 3 is tested first, so it wins over a complete file here as well.
            if (listinfo.get(position).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("در حال دانلود");

            } else if (listinfo.get(position).getStatus() == 2 || (mediaFile != null && mediaFile.exists() && mediaFile.length() == Long.parseLong(listinfo.get(position).getFile().getSize()))) {


                dbAdapter.open();
                int size = dbAdapter.getIdFileMediaByLink(name_file);
                dbAdapter.close();

                if (size == 0) {
                    dbAdapter.open();
                    Obj_File file = new Obj_File();
                    file.setName(listinfo.get(position).getTitle());
                    file.setStatus(2);
                    file.setToken(name_file);
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setName_course(model_course.get_title());
                    file.setName_train(model_train.get_title());
                    file.setId_course(model_course.get_uuid());
                    file.setSize(listinfo.get(position).getFile().getSize());
                    file.setTime(listinfo.get(position).getFile().getTime());
                    file.setType(listinfo.get(position).getFile().getType());
                    file.setId(listinfo.get(position).getUuid());
                    file.setId_train(model_train.get_uuid());
                    file.setUser_id(sharedPreference.get_uuid());
                    file.setImg_train(model_train.get_image_path());
                    file.setSort(listinfo.get(position).getSort());
                    file.setCourse_img(model_course.get_image_path());
                    file.setImg(listinfo.get(position).getImagePath());
                    file.setCourse_img(model_course.get_image_path());
                    file.setDescription(listinfo.get(position).getDescription());
                    file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
                    dbAdapter.INSERT_Files(file);
                    dbAdapter.close();
                    listinfo.get(position).setStatus(2);
                }
                if (listinfo.get(position).getFile().getType() == 3
                        || listinfo.get(position).getFile().getType() == 0) {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new, 0);
                    holder.tv_download.setText("نمایش فایل");
                } else {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online, 0);
                    holder.tv_download.setText("پخش فایل");
                }
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));

            } else if (listinfo.get(position).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                holder.tv_download.setText("متوقف شده");
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);

            } else if (listinfo.get(position).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setText("صف دانلود");
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                holder.tv_download.setText("دانلود فایل");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the installed list, which is 0 before setData.
        return listinfo.size();
    }

    /**
     * Scans running services for a class-name match. Since Android 8.0, getRunningServices reports
     * only the caller's own services, and PlayerService is one of them.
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
     * Shows either the button or its spinner; INVISIBLE keeps the button's space so the row does
     * not shift.
     */
    private void isLoadingOnline(View view, AVLoadingIndicatorView loading, Obj_Data data) {
        if (data.isLoadingOnline()) {
            view.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same swap for the download button, driven by the item's isLoadingDownload flag.
     */
    private void isLoadingDownload(View view, AVLoadingIndicatorView loading, Obj_Data data) {
        if (data.isLoadingDownload()) {
            view.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Host callbacks: set_clicked_fav receives the list plus the row's heart and spinner to
     * update, and Payment starts buying with the Active_price flag.
     */
    public interface OnclickListener {
        void set_clicked_fav(int position, List<Obj_Data> listinfo, ImageView ivFav, AVLoadingIndicatorView pbFav);

        void Payment(boolean active);
    }

    /**
     * Streams a file instead of opening a local copy. getPath picks the HLS or online path and
     * sets pathType, so it must run before pathType goes to reqFreeFile and the player. The
     * decrypted name is appended to the file base URL. Video opens Act_VideoPlayer with the
     * favourite button off. Audio stores the URL with setLinkVoiceComment and opens
     * Dialog_Play_Voice, whose intent carries no extras; other types only send the free-file
     * request when it applies.
     */
    private void playOnlineFile(int position) {
        if (sharedPreference.isLoggedIn()) {
            String name_file = "";
            try {
                name_file = decrypte_link(getPath(position), listinfo.get(position).getFile().getKeyNumber());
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

            if (listinfo.get(position).isCheckFreeFile() && Global._isDoFreeFileServiceForItems) {
                freeFileService.reqFreeFile(listinfo.get(position).getUuid(), name_file, position, holderPayedOrFree, TYPE_FREE_FILE.PLAY_ONLINE, pathType);
            }
            if (listinfo.get(position).getFile().getType() == 1) {

                Intent intent = new Intent(context, Act_VideoPlayer.class);

                // The full URL is the preference base URL followed directly by the decrypted name,
                // with no separator added here.
                intent.putExtra("file_name", sharedPreference.get_file_url() + name_file);
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                intent.putExtra("type", pathType);
                intent.putExtra("favVisibility", false);
                intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());

                context.startActivity(intent);
            } else if (listinfo.get(position).getFile().getType() == 2) {
                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + name_file);
                context.startActivity(intent);
            }
        } else {
            showdialog();
        }
    }

    /**
     * Prefers a non-empty HLS path and falls back to the online path when the HLS path is null or
     * empty. Example: HLS path "" and online path P return P with pathType online.
     */
    private String getPath(int position) {
        String link;
        if (listinfo.get(position).getFile().getHls_path() != null && !listinfo.get(position).getFile().getHls_path().equals("")) {
            link = listinfo.get(position).getFile().getHls_path();
            pathType = TYPE_VIDEO.hls;

        } else {
            link = listinfo.get(position).getFile().getOnline_path();
            pathType = TYPE_VIDEO.online;
        }
        return link;
    }

    /**
     * Type 4 hands the link's action type, target and action value, with the image path, to
     * Global.IntentMain. Type 5 decrypts the path chosen by getPath and opens the browser at the
     * base URL plus that name. Other types do nothing.
     */
    private void openLink(int position) {
        if (sharedPreference.isLoggedIn()) {
            if (listinfo.get(position).getFile().getType() == 4) {
                Global.IntentMain(context, 0, listinfo.get(position).getFile().getLink().getActionType(),
                        listinfo.get(position).getFile().getLink().getTarget(),
                        listinfo.get(position).getFile().getLink().getActionValue(), listinfo.get(position).getImagePath());
            } else if (listinfo.get(position).getFile().getType() == 5) {
                String name_file = "";
                try {
                    name_file = decrypte_link(getPath(position), listinfo.get(position).getFile().getKeyNumber());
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

                Global.openBrowser(context, sharedPreference.get_file_url() + name_file);
            }
        } else {
            showdialog();
        }
    }

    /**
     * Decrypts the file name now and freezes it, with the position and item id, in
     * DeleteConfirmListener, so confirming acts on the row as it was when the dialog opened.
     */
    private void showdialog_delete(int position, String id_token) {
        String name_file = "";
        try {
            name_file = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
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
        final String finalName_file = name_file;

        Dialog_CustomeInst = new Dialog_Custom(context, new DeleteConfirmListener(finalName_file, position, id_token), v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirm dismisses the dialog and calls listener.Payment with Active_price; cancel only
     * dismisses.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(Active_price);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt. DialogButtonListener handles confirm and also finishes the hosting Activity.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, new DialogButtonListener(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Holder for item_file_buy. ButterKnife binds each annotated view in the constructor, so every
     * id listed must exist in that layout.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.tv_display_price)
        public CustomTextView tv_display_price;


        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.rl)
        public RelativeLayout rl;

        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderBuy(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_file_lock; its tv_download button goes to onFileClick and the row to
     * onLockedItemClick.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;

        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        public ViewHolderLock(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_file_payed_and_free, with separate spinners for the download and online
     * buttons and a progress block driven by the item percent.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;


        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ViewHolderPayedOrFree(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_file_downloaded, adding favourite, delete and save controls to the progress
     * and online views.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.fl_save)
        public FrameLayout fl_save;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;

        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ViewHolderDownloaded(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_file_link, shared by link and zip rows. tvTime is a RichText so the
     * description can be rendered in place of the size.
     */
    public class ViewHolderLink extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public RichText tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.fl_save)
        public FrameLayout fl_save;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;

        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        @BindView(R.id.tv_download)
        public CustomTextView tv_download;

        public ViewHolderLink(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens Act_Login and finishes act_inst, so setListener must have run before this dialog is
     * shown.
     */
    class DialogButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);

            act_inst.finish();
        }
    }

    /**
     * Carries the decrypted name, row position and item id captured when the delete dialog opened.
     */
    class DeleteConfirmListener implements View.OnClickListener {
        String path_delete = "";
        int position_delete;
        String id_token;

        DeleteConfirmListener(String path, int position, String id_token) {
            this.path_delete = path;
            this.position_delete = position;
            this.id_token = id_token;
        }

        /**
         * Deletes the local file if found, with a toast only when File.delete succeeds. The record
         * is then removed by id and the item reset to -1 whether or not a file was deleted, so
         * setStatus treats the next download as new.
         */
        @Override
        public void onClick(View v) {
            Dialog_CustomeInst.dismiss();
            File mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(path_delete), listinfo.get(position_delete).getFile().getType());
            if (mediaFile != null && mediaFile.exists()) {
                boolean b = mediaFile.delete();
                if (b)
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            }
            dbAdapter.open();
            dbAdapter.DELETE_BYID_File(id_token);
            dbAdapter.close();

            listinfo.get(position_delete).setStatus(-1);
            notifyDataSetChanged();
        }
    }

    /**
     * Decrypts a stored file into a readable copy off the main thread while a progress dialog
     * runs. Source, destination and outcome come from the outer fields pdfLink, fileType,
     * pdfViewMode and fileTitle, read when each step runs, so they must stay unchanged until the
     * task finishes.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        public int keyNumber;

        public DownloadFileAsync(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A cancelable horizontal dialog from 0 to 100. Its stop button cancels downloadTask,
            // which is this task as long as it is the current one.
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی فایل ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // The source is found from pdfLink passed through Global.namefileEncrtput, in the
            // folder for fileType.
            File mediaFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(pdfLink), fileType);
            // PDF with pdfViewMode 0 goes to namePdfFile.pdf in the app's PDF folder; PDF with
            // mode 1 goes to Downloads as title.pdf. Video goes to title.mp4, voice to title.mp3
            // and any other type to title.jpeg. For example, title "Lesson 3" with the VOICE type
            // writes Downloads/Lesson 3.mp3. onPostExecute rebuilds the same path with the same
            // expression, so the two must change together.
            File pdfFile = fileType == TYPE_DECRYPT.PDF.getValue() ? pdfViewMode == 0 ? new File(Global.getProviderFindFile(context).getLocalDirFilePdf() + "/namePdfFile.pdf") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf") : fileType == TYPE_DECRYPT.VIDEO.getValue() ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4") : fileType == TYPE_DECRYPT.VOICE.getValue() ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");

            InputStream is = null;
            try {
                OutputStream os;
                try {
                    is = new FileInputStream(mediaFile);
                    os = new FileOutputStream(pdfFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    os = null;
                }
                // AES in CTR mode with no padding, keyed by Global.getkf rather than the name key
                // from Global.getkt. CTR output is as long as its input, so the source length is
                // the right total for progress.
                IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.getkf(keyNumber).getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
                InputStream in = new CipherInputStream(is, cipher);
                // The length is cast to int, which holds byte counts up to 2147483647.
                int max = (int) mediaFile.length();

                try {
                    // Reads up to 1 MiB per call; CipherInputStream may return fewer bytes.
                    byte b[] = new byte[1024 * 1024];
                    long total = 0;
                    int len;
                    while ((len = in.read(b)) != -1) {
                        total += len;
                        // Percent of source bytes processed, computed in long before the cast.
                        // After the first 1048576 bytes of a 4000000-byte file it publishes 26. An
                        // empty source never reaches this line, because read returns -1 at once.
                        publishProgress("" + (int) ((total * 100) / max));
                        os.write(b, 0, len);
                    }

                } finally {
                    // Both streams are closed even when the copy fails, and closing the
                    // CipherInputStream also closes the underlying file input.
                    in.close();
                    os.close();
                }
            } catch (Exception e) {
            }
            // Returns null in every case; onPostExecute judges the result only by whether the
            // destination file exists.
            return null;
        }

        @Override
        public void onProgressUpdate(final String... values) {
            // Runs on the main thread, which is why the dialog can be updated here; the value is
            // the string built in doInBackground.
            Log.d("ANDRO_ASYNC", values[0]);
            mProgressDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        public void onPostExecute(String result) {
            // AsyncTask calls this only for a run that was not cancelled; a cancelled run goes to
            // onCancelled, so neither the viewer nor the toasts appear.
            mProgressDialog.dismiss();
            File pdfFile = fileType == TYPE_DECRYPT.PDF.getValue() ? pdfViewMode == 0 ? new File(Global.getProviderFindFile(context).getLocalDirFilePdf() + "/namePdfFile.pdf") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf") : fileType == TYPE_DECRYPT.VIDEO.getValue() ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4") : fileType == TYPE_DECRYPT.VOICE.getValue() ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3") : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");
            // Existence alone decides the outcome.
            if (pdfFile.exists()) {
                // Mode 0 opens Pdfact with the decrypted name as token_file. Mode 1 confirms the
                // save and closes the last bottom sheet, if there is one.
                if (pdfViewMode == 0) {
                    Intent intent_activationcode = new Intent(context, Pdfact.class);
                    intent_activationcode.putExtra("token_file", pdfLink);
                    context.startActivity(intent_activationcode);
                } else {
                    Toast.makeText(context, R.string.download, Toast.LENGTH_SHORT).show();
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();
                }
            } else
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Act_Shared_Train for the whole course; the click gates call it for their "-4"
     * branches.
     */
    private void buyShared() {
        Intent intent = new Intent(context, Act_Shared_Train.class);
        intent.putExtra("product_uuid", model_course.get_uuid());
        intent.putExtra("type_param", "course");
        context.startActivity(intent);
    }


}
