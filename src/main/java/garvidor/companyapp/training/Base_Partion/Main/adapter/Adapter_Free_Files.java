/*
 * Shows free items as image cards and decides, on a click, how to open each one by its type. A
 * click works only for a logged-in user. The item's path is first turned into a token by AES
 * decryption. Type 1 then opens the video player, type 2 the voice player and type 3 a PDF, while
 * any other type does nothing. When the player service is already running, a confirmation dialog
 * stops it first. For a PDF, a missing local copy is queued for download through the database; an
 * existing copy is decrypted in the background by DownloadFileAsync, which shares tokenFile and
 * mProgressDialog with the adapter, before the PDF viewer opens.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Free_Files.ItemViewHolder> {
    private Context contInst;
    private List<Obj_File_Free> listinfo;
    public ClsSharedPreference sharedPrefs;
    private DbAdapter dbAdapter;
    /**
     * Compared with LinearLayoutManager.VERTICAL in setViewItems; any other value gets the
     * horizontal card sizes.
     */
    private int orientation;
    /**
     * Holds whichever confirmation dialog was shown last, so its button listeners can dismiss it;
     * each show method replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Created in DownloadFileAsync.onPreExecute and used by the task's progress and post
     * callbacks, so it is set only once a PDF decryption has started.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Token of the PDF being prepared; written by show_pdffile and read by DownloadFileAsync both
     * in the background and when opening the viewer.
     */
    public String tokenFile;
    /**
     * At most one decryption task is kept here; starting a new one cancels the old, as both write
     * the same output file.
     */
    public DownloadFileAsync downloadTask;

    public Adapter_Free_Files(Context context, int orientation) {
        this.contInst = context;
        sharedPrefs = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(context);
        this.orientation = orientation;
    }

    /**
     * Only stores the list; the caller must notify the adapter of the change. It must run before
     * the list is laid out, since listinfo starts as null and getItemCount would fail on it.
     */
    public void setData(List<Obj_File_Free> listInfo) {
        this.listinfo = listInfo;
    }

    public List<Obj_File_Free> getData() {
        return listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(contInst).inflate(R.layout.item_free_files, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {

        final ItemViewHolder holder=viewHolder;
        holder.tv_name.setSelected(true);
        holder.tv_name.setText(listinfo.get(position).getTitle());

        // The image URL is the shared base file URL followed by the item's image path; the
        // placeholder shows while it loads.
        Glide.with(contInst)
                .load(sharedPrefs.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);

         // The listener reads the list at click time, through the position captured when the
         // holder was bound.
         holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPrefs.isLoggedIn()) {
                    Intent intent = null;
                    String decrypte_token = "";
                    // A failing decryption is only logged; the branch below still runs with the
                    // token's initial value.
                    try {
                        decrypte_token = decrypte_link(listinfo.get(position).getKeyNumber(), listinfo.get(position).getPath());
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
                    // Type 1 is video: while the player service runs, the user is only asked to
                    // stop it and must tap again afterwards to start playback.
                    if (listinfo.get(position).getType() == 1) {
                        if (isMyServiceRunning(PlayerService.class)) {
                            showdialog_stop();
                            return;
                        } else {
                            intent = new Intent(contInst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", sharedPrefs.get_file_url() + decrypte_token);
                            intent.putExtra("type", "online");
                        }
                    } else if (listinfo.get(position).getType() == 2) {
                        if (isMyServiceRunning(PlayerService.class)) {
                            showdialog(decrypte_token);
                            return;
                        } else {
                            intent = new Intent(contInst, Dialog_Play_Voice.class);
                            sharedPrefs.setLinkVoiceComment(sharedPrefs.get_file_url() + decrypte_token);
                        }
                    } else if (listinfo.get(position).getType() == 3) {
                        File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(decrypte_token), listinfo.get(position).getType());
                        // No local copy yet: a record with status 0 is stored, then the download
                        // list opens with this item's id as id_file.
                        if (file == null || !file.exists()) {
                            // The database is opened only for this insert and closed right after
                            // it.
                            dbAdapter.open();
                            Obj_File objFile = new Obj_File();
                            objFile.setName(listinfo.get(position).getTitle());
                            objFile.setStatus(0);
                            objFile.setToken(decrypte_token);
                            objFile.setSize(listinfo.get(position).getSize());
                            objFile.setTime(listinfo.get(position).getTime());
                            objFile.setType(listinfo.get(position).getType());
                            objFile.setId(listinfo.get(position).getUuid());
                            objFile.setSort(listinfo.get(position).getSort());
                            objFile.setImg(listinfo.get(position).getImage());
                            objFile.setUser_id(sharedPrefs.get_uuid());
                            // getPrice must hold an integer string, or parseInt throws before the
                            // record is inserted.
                            int is_=Integer.parseInt(listinfo.get(position).getPrice());
                            objFile.setIs_free(is_);
                            dbAdapter.INSERT_Files(objFile);
                            dbAdapter.close();
                            Intent intent2 = new Intent(contInst, Act_ListDownload.class);
                            intent2.putExtra("id_file", listinfo.get(position).getUuid());
                            contInst.startActivity(intent2);
                            ((Activity) contInst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            return;
                        }
                        // The copy exists, so it is decrypted in the background and the viewer is
                        // opened by the task.
                        show_pdffile(listinfo.get(position).getKeyNumber(), decrypte_token);
                        return;
                    } else {
                        return;
                    }
                    // Only types 1 and 2 reach this point, each with intent set.
                    contInst.startActivity(intent);
                } else
                    showdialogin();

            }
        });
        // Card sizes are applied on every bind, including for recycled holders.
        setViewItems(holder);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.clItem)
        public ConstraintLayout clItem;

        /**
         * If binding fails the error is only logged and the view fields stay null, so
         * onBindViewHolder would then fail on them.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns an item's encrypted path back into its plain token. The text is Base64-decoded,
     * decrypted with AES in CBC mode with PKCS5 padding under the key that Global.getkt returns
     * for number_ktfile, cut by the loop below and read as UTF-8. The key string's bytes must
     * number 16, 24 or 32 for AES, or init throws InvalidKeyException; a wrong key or damaged data
     * usually ends in BadPaddingException.
     */
    public String decrypte_link(int number_ktfile, String token_file) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        byte[] encrypted = token_file.getBytes();

        String key = Global.getkt(number_ktfile);
        byte[] keyBytes = key.getBytes();

        String iv_s = "0000000000000000";
        byte[] iv = iv_s.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));


        // drop as many bytes from the end as there are zero bytes in the result
        int tmp = 0;
        if (original.length > 0) {
            for (int i = original.length - 1; i >= 0; i--) {

                if (original[i] == (byte) 0)
                    tmp++;
            }
            // For example, a 20-byte result holding 3 zero bytes keeps only its first 17 bytes;
            // with no zero byte the array is left as it is.
            if (tmp > 0) {
                byte[] tmpArray = new byte[original.length - tmp];

                System.arraycopy(original, 0, tmpArray, 0, original.length - tmp);
                original = tmpArray;
            }

        }
        String dd = new String(original, "UTF-8");
        return dd;
    }

    /**
     * Scans the services ActivityManager reports for one whose class name equals serviceClass's;
     * Integer.MAX_VALUE places no cap on how many are listed.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers to stop the player service before video playback. Confirming sends the stop action to
     * PlayerService through startService, only if it is still running, and does not start the
     * video afterwards.
     */
    public void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent stopIntet = new Intent(contInst, PlayerService.class);
                            stopIntet.setAction("garvidor.company.training.component.action.stopservicep");
                            contInst.startService(stopIntet);
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirm handler of the voice dialog; it stops the service and opens the voice player only if
     * the service is still running here, so if it stopped meanwhile nothing opens.
     */
    private void onPlayConfirm(String decrypte_token, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent stopIntet = new Intent(contInst, PlayerService.class);
            stopIntet.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(stopIntet);
            Intent intent2 = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPrefs.setLinkVoiceComment(sharedPrefs.get_file_url() + decrypte_token);
            contInst.startActivity(intent2);
        }
    }

    private void onPlayCancel(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Sizes each card from Global.getSizeScreen. Vertical lists get image and shadow heights of
     * half the value times three quarters: if it returns 1080, that is 540 * 3 / 4 = 405. Other
     * orientations get heights of a quarter (270) and a root width of a third (360). Integer
     * division rounds down at each step.
     */
    public void setViewItems(final ItemViewHolder holder) {

        ViewGroup.LayoutParams layoutParams;
        if (orientation == LinearLayoutManager.VERTICAL) {
            layoutParams = holder.image.getLayoutParams();
            layoutParams.height = (Global.getSizeScreen(contInst) / 2) * 3 / 4;
            holder.image.setLayoutParams(layoutParams);
            layoutParams = holder.cl_shadow.getLayoutParams();
            layoutParams.height = (Global.getSizeScreen(contInst) / 2) * 3 / 4;
            holder.cl_shadow.setLayoutParams(layoutParams);
        } else {
            layoutParams = holder.image.getLayoutParams();
            layoutParams.height = (Global.getSizeScreen(contInst) / 4);
            holder.image.setLayoutParams(layoutParams);
            layoutParams = holder.cl_shadow.getLayoutParams();
            layoutParams.height = (Global.getSizeScreen(contInst) / 4);
            holder.cl_shadow.setLayoutParams(layoutParams);
            layoutParams = holder.root.getLayoutParams();
            layoutParams.width = (Global.getSizeScreen(contInst) / 3);
            holder.root.setLayoutParams(layoutParams);
        }
    }

    /**
     * Voice variant of showdialog_stop; the confirm lambda captures the token so it can open the
     * voice player after stopping the service.
     */
    private void showdialog(String decrypte_token) {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                view -> onPlayConfirm(decrypte_token, view),
                this::onPlayCancel
        );
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Asks a logged-out user to sign in; confirming opens Act_Login, and nothing repeats the
     * original click afterwards.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        Intent i = new Intent(contInst, Act_Login.class);
                        contInst.startActivity(i);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
     * cancel(true) may interrupt the worker thread; AsyncTask then calls onCancelled instead of
     * onPostExecute, so the PDF viewer is not opened.
     */
    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    /**
     * Cancels any earlier task before starting a new one, since every task writes the same output
     * PDF; doInBackground ignores the argument array.
     */
    private void show_pdffile(int kt_num, String token_file) {
        tokenFile = token_file;
        if (downloadTask != null)
            downloadTask.cancel(true);
        downloadTask = new DownloadFileAsync(kt_num);
        downloadTask.execute(new String[]{""});
    }

    /**
     * Raw AsyncTask: parameters, progress and result are plain Objects, so progress travels as
     * one-element String arrays that onProgressUpdate casts back.
     */
    public class DownloadFileAsync extends AsyncTask {

        /**
         * Selects the file key through Global.getkf; set only by the constructor.
         */
        private int key_number;


        @Override
        public Object doInBackground(Object[] aurl) {
            // Finds the encrypted copy the same way as the click handler, with the type fixed at
            // 3.
            File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(tokenFile), 3);
            // Every run writes to the same fixed file name in the PDF directory, overwriting the
            // last decrypted document.
            File pdfFile_decrypte = new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf() + "/namePdfFile.pdf");

            InputStream i;
            FileOutputStream u = null;
            FileInputStream o = null;
            // Errors while opening are only logged; the streams then stay null and the reading
            // below fails into the outer catch.
            try {
                try {

                    o = new FileInputStream(file);
                    u = new FileOutputStream(pdfFile_decrypte);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());

                SecretKeySpec newKey = new SecretKeySpec(Global.getkf(key_number).getBytes(), "AES");
                Cipher cipher;

                // CTR is a stream mode without padding, so the decrypted output is exactly as long
                // as the encrypted file and the progress ends at 100.
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

                i = new CipherInputStream(o, cipher);

                int fileLength = (int) file.length();

                try {
                    int c;
                    byte[] data = new byte[1024 * 1024];
                    long total = 0;
                    while ((c = i.read(data)) != -1) {
                        total += c;
                        // Percent of the encrypted length done so far: with a 5,000,000-byte file,
                        // a first read of 1,048,576 bytes gives 1,048,576 * 100 / 5,000,000 = 20.
                        // total is a long, so the product does not overflow before the division.
                        int g = (int) (total * 100 / fileLength);
                        publishProgress(new String[]{g + ""});
                        u.write(data,0,c);
                    }


                } finally {
                    // Both streams are closed even when a read or write fails; closing the cipher
                    // stream also closes the file input under it.
                    i.close();
                    u.close();
                }


            } catch (Exception e) {
                // any failure just ends the task; the viewer is opened anyway
            }

            return null;


        }


        @Override
        public void onPostExecute(Object unused) {
            // Runs on the main thread, and only when the task was not cancelled.
            mProgressDialog.dismiss();
            Intent intent = new Intent(contInst, Pdfact.class);
            intent.putExtra("token_file", tokenFile);
            contInst.startActivity(intent);

        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // Values arrive as the String array passed to publishProgress; the dialog's maximum of
            // 100 matches these percents.
            String[] prog = (String[]) values;
            Log.d("ANDRO_ASYNC", prog[0]);

            //noinspection deprecation
            mProgressDialog.setProgress(Integer.parseInt(prog[0]));
        }

        public DownloadFileAsync(int kt_num) {
            this.key_number = kt_num;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is built here on the main thread before the background work starts, which
            // lets the progress and post callbacks rely on mProgressDialog.
            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // Back can dismiss the dialog without cancelling the task, which still opens the
            // viewer when it finishes.
            mProgressDialog.setCancelable(true);
            // The stop button cancels the task through cancel_asyntask.
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "توقف آماده سازی",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            cancel_asyntask();
                        }
                    });
            mProgressDialog.show();
        }
    }
}
