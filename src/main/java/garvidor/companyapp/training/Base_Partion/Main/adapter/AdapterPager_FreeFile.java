/*
 * Feeds a ViewPager with one page per free file item, each showing a title and a Glide thumbnail,
 * and handles a tap on the page once the user is logged in. The tap decrypts the item's stored
 * path with AES/CBC through decrypte_link and then branches on the item type. Video opens the
 * player and voice opens the voice dialog. Text either decrypts a local AES/CTR file in
 * DownloadFileAsync and opens Pdfact, or records the file in the database and opens the download
 * list. A running PlayerService puts video and voice behind a dialog, and setData must be called
 * before the pager asks for getCount.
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
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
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

/**
 * Dialog_CustomeInst, mProgressDialog and downloadTask each hold only the most recent instance, so
 * creating a new dialog or task replaces the previous reference.
 */
public class AdapterPager_FreeFile extends PagerAdapter {
    private Context contInst;
    private List<Obj_File_Free> listinfo;
    /**
     * Holds the last started decryption task; show_pdffile cancels it before starting another, and
     * cancel_asyntask cancels it from the progress dialog.
     */
    public DownloadFileAsync downloadTask;
    /**
     * Holds the decrypted path of the text file being opened; the task reads this field when it
     * runs rather than keeping its own copy.
     */
    public String pdfToken;
    private ClsSharedPreference sharedPreference;
    private ProgressDialog mProgressDialog;
    private Dialog_Custom Dialog_CustomeInst;
    private String type;
    private int current_position;
    private DbAdapter dbAdapter;

    /**
     * The context is used for inflation, dialogs, services and starting activities; some tap paths
     * cast it to Activity or Act_Main.
     */
    public AdapterPager_FreeFile(Context contInst, String type) {
        this.contInst = contInst;
        this.type = type;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);
    }

    /**
     * Scans the running services that ActivityManager reports, with no count limit, and matches
     * them by fully qualified class name; returns false when none match.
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
     * Runs from the confirm dialog's OK button. It closes the dialog, and only if PlayerService is
     * still running does it send the stop action through startService and open Dialog_Play_Voice
     * for the item at position; if the service stopped meanwhile, nothing else happens.
     */
    private void stopServiceAndPlayVoice(int position, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(intent);
            Intent i_dialog = new Intent(contInst, Dialog_Play_Voice.class);
            // The link is built from the file base URL and the item's stored path, and it is
            // handed over through shared preferences rather than an intent extra.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getPath());
            contInst.startActivity(i_dialog);
        }
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Stores the path for the task to read, cancels any task still running, then starts a new one
     * with the item's key number; doInBackground ignores the string argument.
     */
    private void show_pdffile(int keynumber, String path) {
        pdfToken = path;
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new DownloadFileAsync(keynumber);
        downloadTask.execute(new String[]{""});
    }

    /**
     * Decrypts the local encrypted text file into a fixed PDF file while a horizontal progress
     * dialog shows the percentage, then opens Pdfact; raw AsyncTask types mean arguments and
     * progress travel as Object arrays.
     */
    public class DownloadFileAsync extends AsyncTask {
        private int key_number;

        public DownloadFileAsync(int key_number) {
            this.key_number = key_number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each run and replaces the shared field, which
            // onProgressUpdate and onPostExecute then use.
            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so pressing this
            // button keeps Pdfact from opening.
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Finds the encrypted file by its derived name with type 3, the same lookup the tap
            // handler used to check that it exists.
            File file_encrpt = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(pdfToken), 3);
            // The output name is fixed, so each run overwrites the previously decrypted PDF.
            File file_decrpt = new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf() + "/namePdfFile.pdf");

            FileInputStream in = null;
            OutputStream out = null;

            try {
                try {
                    in = new FileInputStream(file_encrpt);
                    out = new FileOutputStream(file_decrpt);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
                // The key bytes come straight from Global.getkf for key_number; AES accepts only
                // 16, 24 or 32 bytes, and any other length makes init throw and ends the work in
                // the outer catch.
                SecretKeySpec skeySpec = new SecretKeySpec(Global.getkf(key_number).getBytes(), "AES");
                // With CTR and NoPadding the output is exactly as long as the input, so the
                // encrypted file length is also the decrypted total.
                Cipher ecipher = Cipher.getInstance("AES/CTR/NoPadding");
                ecipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

                InputStream cin = new CipherInputStream(in, ecipher);
                int totalLen = (int) file_encrpt.length();
                try {
                    // Reads in 1 MiB chunks; for an empty file the first read returns -1, so the
                    // loop and its division never run.
                    byte[] b = new byte[1048576];
                    long total = 0;
                    int len;
                    while ((len = cin.read(b)) != -1) {
                        total += len;

                        // The long total keeps total*100 from overflowing: with totalLen
                        // 4,194,304, the first full chunk gives 1,048,576*100/4,194,304 = 25. The
                        // String[] becomes the varargs array itself, which is why onProgressUpdate
                        // can cast it back.
                        publishProgress(new String[]{"" + (int) ((total * 100) / totalLen)});
                        out.write(b, 0, len);
                    }
                } finally {
                    cin.close();
                    out.close();
                }
            } catch (Exception ex) {
            }
            // Every failure is swallowed above, so onPostExecute still runs and opens Pdfact
            // whether or not decryption worked.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            mProgressDialog.dismiss();
            Intent intent = new Intent(contInst, Pdfact.class);
            // Pdfact receives the decrypted path under token_file, not the location of the output
            // file.
            intent.putExtra("token_file", pdfToken);
            contInst.startActivity(intent);
        }

        @Override
        protected void onProgressUpdate(Object[] objArr) {
            // Because total never exceeds totalLen, the parsed value stays within 0 to 100,
            // matching the dialog's max.
            String[] strArr = (String[]) objArr;
            Log.d("ANDRO_ASYNC", strArr[0]);
            mProgressDialog.setProgress(Integer.parseInt(strArr[0]));
        }
    }

    /**
     * Cancels the current task with interruption; it does nothing when no task was started, and a
     * finished task is unaffected.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Turns an item's Base64 path into plain text: decode it, decrypt it with AES/CBC/PKCS5Padding
     * using the key from Global.getkt(key_number), drop zero bytes, and read the result as UTF-8.
     * Wrong keys, bad padding or bad block sizes throw to the caller.
     */
    public String decrypte_link(String item, int key_number) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] based1 = item.getBytes();
        byte[] dbased1 = Global.getkt(key_number).getBytes();

        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(dbased1, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(Base64.decode(based1, Base64.DEFAULT));
        int k = 0;
        if (decrypted.length > 0) {
            // count the zero bytes, then drop that many bytes from the end
            for (int i = decrypted.length - 1; i >= 0; i--) {
                if (decrypted[i] == 0)
                    k++;
            }


            // Example: for decrypted bytes 'a','b',0,0, k is 2 and the copy keeps the first 2
            // bytes, giving "ab"; with no zero bytes the array is used unchanged.
            if (k > 0) {
                byte[] decode_bytes_removed_null = new byte[decrypted.length - k];

                System.arraycopy(decrypted, 0, decode_bytes_removed_null, 0, decrypted.length - k);

                decrypted = decode_bytes_removed_null;
            }
        }

        String remove_null_last_string = new String(decrypted, "UTF-8");

        return remove_null_last_string;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the same root view that instantiateItem added and returned.
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        // Requires setData first; the count follows the list directly, so after the list changes
        // the adapter needs notifyDataSetChanged.
        return listinfo.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        // Inflated without a parent, so it is added to the container explicitly below and returned
        // as the page key for isViewFromObject.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_free_files_main, null);
        try {
            // Records the last position built, which may be a neighbour of the visible page
            // because ViewPager creates pages ahead.
            setCurrent_position(position);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            ConstraintLayout clItem = (ConstraintLayout) view.findViewById(R.id.clItem);

            final ConstraintLayout cl_shadow = (ConstraintLayout) view.findViewById(R.id.cl_shadow);


            // A marquee title only scrolls while its view is selected.
            tv_name.setSelected(true);

            tv_name.setText(listinfo.get(position).getTitle());


            container.addView(view);

            // Shadow and image are both sized to a quarter of Global.getSizeScreen; for example, a
            // value of 1080 gives 270 by 270.
            ViewGroup.LayoutParams shadow = cl_shadow.getLayoutParams();
            shadow.height = Global.getSizeScreen(contInst) / 4;
            shadow.width = Global.getSizeScreen(contInst) / 4;
            cl_shadow.setLayoutParams(shadow);


            ViewGroup.LayoutParams image_params = image.getLayoutParams();
            image_params.height = Global.getSizeScreen(contInst) / 4;
            image_params.width = Global.getSizeScreen(contInst) / 4;
            image.setLayoutParams(image_params);

            // The thumbnail URL is the base file URL plus the item's image path; Glide caches it
            // on disk and shows the placeholder until it loads.
            Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(image);


            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user only gets the login prompt, and nothing is decrypted.
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                    } else {
                        String decrpt = "";
                        try {
                            // Uses the page's own position captured by this listener, not
                            // current_position.
                            decrpt = decrypte_link(listinfo.get(position).getPath(), listinfo.get(position).getKeyNumber());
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
                        if (listinfo.get(position).getType() == 1) {           // video
                            // Video does not start while PlayerService runs; the activity's own
                            // dialog takes over, which needs contInst to be an Act_Main.
                            if (isMyServiceRunning(PlayerService.class)){
                                ((Act_Main) contInst).showdialog_stop();
                            }else {
                                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                                // The player gets an online link made from the base URL and the
                                // decrypted path.
                                intent.putExtra("file_name", sharedPreference.get_file_url() + decrpt);
                                intent.putExtra("type", "online");
                                contInst.startActivity(intent);
                            }
                        } else if (listinfo.get(position).getType() == 2) {    // voice

                            // For voice, showdialog offers to stop the running service first.
                            if (isMyServiceRunning(PlayerService.class)) {
                                showdialog(position);
                            } else {
                                Intent i_dialog = new Intent(contInst, Dialog_Play_Voice.class);
                                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + decrpt);
                                contInst.startActivity(i_dialog);
                            }

                        } else if (listinfo.get(position).getType() == 3) {      //text
                            // The local encrypted copy is found by a name derived from the
                            // decrypted path and the item type.
                            File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(decrpt), listinfo.get(position).getType());
                            if (file != null && file.exists()) {        //file is Exist
                                show_pdffile(listinfo.get(position).getKeyNumber(), decrpt);
                            } else {                                  // file not exits
                                // A text file not yet on the device is stored as a row with status
                                // 0 for the current user, and then the download list opens on its
                                // uuid.
                                dbAdapter.open();
                                Obj_File model_file = new Obj_File();
                                model_file.setName(listinfo.get(position).getTitle());
                                model_file.setStatus(0);
                                model_file.setToken(decrpt);
                                model_file.setSize(listinfo.get(position).getSize());
                                model_file.setTime(listinfo.get(position).getTime());
                                model_file.setType(listinfo.get(position).getType());
                                model_file.setId(listinfo.get(position).getUuid());
                                model_file.setSort(listinfo.get(position).getSort());
                                model_file.setImg(listinfo.get(position).getImage());
                                model_file.setUser_id(sharedPreference.get_uuid());
                                // The price text is parsed as an integer and stored as is_free;
                                // non-numeric text throws NumberFormatException here.
                                model_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));

                                dbAdapter.INSERT_Files(model_file);
                                dbAdapter.close();

                                // The transition call after startActivity casts contInst to
                                // Activity.
                                Intent intent = new Intent(contInst, Act_ListDownload.class);
                                intent.putExtra("id_file", listinfo.get(position).getUuid());
                                contInst.startActivity(intent);
                                ((Activity) contInst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }

                        }

                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the page are only logged and the view is still returned; if
            // the failure came before addView, the view is not in the container.
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Builds the stop-and-play confirmation for voice items: OK stops PlayerService and plays the
     * item at position, and cancel only closes the dialog; both callbacks dismiss through the
     * shared field.
     */
    private void showdialog(int position) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> stopServiceAndPlayVoice(position, v), v -> dismissDialog(v));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Builds the login prompt: OK closes it and opens Act_Login, and cancel only closes it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent i = new Intent(contInst, Act_Login.class);
                contInst.startActivity(i);
            }
        }, new View.OnClickListener() {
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

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, matching what instantiateItem returns.
        return view == object;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in getCount and in
     * new pages.
     */
    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }
}
