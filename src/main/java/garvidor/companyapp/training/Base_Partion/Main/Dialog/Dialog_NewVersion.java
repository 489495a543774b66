/*
 * An update prompt shown as a dialog-sized activity. It reads the download link and a "type" flag
 * from the launching intent and renders release notes saved in shared preferences as rich text,
 * whose taps open a video player or a picture viewer. Depending on Global.cafebazaar it shows
 * either a store button or direct-download and browser buttons, and requests the matching
 * permissions. A direct download runs DownloadFileAsync, which shows the managed progress dialog,
 * streams the file into a folder chosen by Global, reports percent progress into mProgressDialog
 * and then hands the file to doInstall for the package installer.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;


import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion extends AppCompatActivity {

    /**
     * The bound views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tvGetApp)
    public View tvGetApp;
    @BindView(R.id.tvGetApp_explorer)
    public View tvGetApp_explorer;
    @BindView(R.id.tvGetApp_cafebazaar)
    public View tvGetApp_cafebazaar;
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    /**
     * Used both for the in-app download and for the browser button, which may rewrite it with a
     * scheme.
     */
    private String link_app;
    private String version_app;
    /**
     * Never null after onCreate; the value "force" makes back navigation close the whole task.
     */
    private String type;

    private String updatetext;
    private ClsSharedPreference sharedPreferences;

    /**
     * Set to this in onCreate and read through the static getContInst from the inner task and the
     * rich-text listener.
     */
    private Context contInst;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0; //id of the download progress dialog
    /**
     * Assigned only in onCreateDialog and read by onProgressUpdate through getProgressDialog.
     */
    private ProgressDialog mProgressDialog;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals("force")) {
            // finishAffinity also finishes the activities below this one in the task, so a forced
            // update leaves no screen of the old version open.
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);

        // The window takes the full width but only the height of its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch outside the window must not dismiss the prompt.
        setFinishOnTouchOutside(false);

        ButterKnife.bind(this);
        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        type = getIntent().getStringExtra("type");
        // Defaulting to "" lets onBackPressed call equals without a null check.
        if (type == null)
            type = "";
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();
        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImageIndex) {
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> img_url = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    img_url.add(imageUrls.get(i));
                }
                // A "ThisIsVideo" marker in the URL selects the video player and is stripped
                // before passing, e.g. "clip.mp4ThisIsVideo" becomes "clip.mp4".
                if (imageUrls.get(clickedImageIndex).contains("ThisIsVideo")) {
                    Intent intent = new Intent(getContInst(Dialog_NewVersion.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedImageIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContInst(Dialog_NewVersion.this), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImageIndex);
                    intent.putStringArrayListExtra("img_url", img_url);
                    startActivity(intent);
                }
            }
        });

        String[] PERMISSION_ALL = null;
        // Written this way round, a null Global.cafebazaar simply takes the else branch. The
        // "product" build offers only the store button, while other builds offer the download and
        // browser buttons.
        if ("product".equals(Global.cafebazaar)) {
            tvGetApp.setVisibility(View.GONE);
            tvGetApp_explorer.setVisibility(View.GONE);
            tvGetApp_cafebazaar.setVisibility(View.VISIBLE);
            PERMISSION_ALL = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            // When storage permission is not needed, only the remaining permissions are requested.
            if (Global.checkNotNeedPermissionStorage()) {
                PERMISSION_ALL = new String[]{Manifest.permission.WAKE_LOCK};
            }
        } else {
            tvGetApp.setVisibility(View.VISIBLE);
            tvGetApp_explorer.setVisibility(View.VISIBLE);
            tvGetApp_cafebazaar.setVisibility(View.GONE);
            PERMISSION_ALL = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};
            if (Global.checkNotNeedPermissionStorage()) {
                PERMISSION_ALL = new String[]{Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};
            }
        }

        // A request is made only when at least one listed permission is missing, using request
        // code 1.
        if (!hasPermissions(this, PERMISSION_ALL)) {
            ActivityCompat.requestPermissions(this, PERMISSION_ALL, 1);
        }

        // Portrait is locked only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //check if all given permissions are granted.
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context, a null array or an empty array all yield true.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    //create dialog
    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        // showDialog calls this only the first time an id is shown and reuses the returned dialog
        // afterwards, so later downloads keep the same mProgressDialog.
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        onBackPressed();
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // The link becomes element 0 of the String[] that doInBackground reads as str[0].
        new Dialog_NewVersion.DownloadFileAsync().execute(new String[]{link_app});
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
    }

    @OnClick(R.id.tvGetApp_cafebazaar)
    public void tvGetApp_cafebazaar() {
        // The deep link is sent only if the store package is installed, and setPackage restricts
        // the intent to that app. Otherwise a toast is shown.
        if (appInstalledOrNot(contInst, "com.farsitel.bazaar")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=garvidor.companyapp.spkupacademy"));
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "برای نصب اپ نیاز به نصب کافه بازار می باشد.", Toast.LENGTH_SHORT).show();
        }
    }


    //check if app installed or not.
    public boolean appInstalledOrNot(Context context, String uri) {
        // getPackageInfo throws NameNotFoundException for an absent package, which is what yields
        // false.
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * The task is declared with raw types, so parameters, progress values and results arrive as
     * Object and are cast to String or String[].
     */
    public class DownloadFileAsync extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // On the first run this goes through onCreateDialog, so mProgressDialog exists before
            // any onProgressUpdate call reaches it.
            showDialog(DIALOG_DOWNLOAD_PROGRESS); //show the dialog
        }

        @Override
        public Object doInBackground(Object[] aurl) {
            int count;
            String[] str = (String[]) aurl;
            try {
                URL url = new URL(str[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                int lenghtOfFile = conexion.getContentLength();

                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String pathfolder = Global.getProviderFindFile(getContInst(Dialog_NewVersion.this)).getPathEnviroment(getContInst(Dialog_NewVersion.this)).toString();
                File yourDir = new File(pathfolder);
                // mkdirs creates any missing parent folders and does nothing if they already
                // exist.
                yourDir.mkdirs();  // Create folders where writing the file
                File file = new File(yourDir, "spkupacademy.apk");
                // Any earlier download with the same name is removed before writing.
                if (file.exists()) { // if a file exists here so this will delete to download next
                    file.delete();
                }
                FileOutputStream output = new FileOutputStream(file);

                InputStream input = conexion.getInputStream();

                byte data[] = new byte[1024];
                long total = 0;

                // Bytes are copied in 1 KB chunks, and each chunk publishes the running total as a
                // percentage.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The percentage is computed in long arithmetic to avoid overflow, e.g. 512000
                    // of 1024000 bytes gives 50. It is sent as a string that onProgressUpdate
                    // parses back.
                    publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();


                File file_apk = new File(pathfolder + "/spkupacademy.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(getContInst(Dialog_NewVersion.this), "garvidor.companyapp.spkupacademy.provider", file_apk);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    Uri apkUri = Uri.fromFile(file_apk);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A non-null result tells onPostExecute the file is complete. Any exception
                // instead ends in the null return below.
                return "ok";


            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            String[] p = (String[]) progress;
            Log.d("ANDRO_ASYNC", p[0]);
            // This runs on the UI thread, so it can update the dialog directly.
            getProgressDialog(Dialog_NewVersion.this).setProgress(Integer.parseInt(p[0]));
        }

        @Override
        public void onPostExecute(Object unused) {
            String s = (String) unused;
            // The dialog is dismissed before the branch, so it closes on both failure and success.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (s == null) {
                Toast.makeText(contInst, "خطا در دانلود فایل", Toast.LENGTH_SHORT).show();
                return;
            }
            // The folder is computed the same way as in doInBackground, so the installer gets the
            // file just written. The leading slash in the file name gives a doubled separator in
            // doInstall, which java.io.File normalizes.
            String pathfolder = Global.getProviderFindFile(getContInst(Dialog_NewVersion.this)).getPathEnviroment(getContInst(Dialog_NewVersion.this)).toString();
            installFromPath(Dialog_NewVersion.this, pathfolder, "/spkupacademy.apk");
        }
    }

    /**
     * This static accessor lets the inner task and the listener reach the activity's stored
     * context.
     */
    public static Context getContInst(Dialog_NewVersion dialog_newVersion) {
        return dialog_newVersion.contInst;
    }

    private void doInstall(String folder, String fileName) {
        Intent data;
        // From Android N on, the file must be shared as a content URI from the FileProvider with a
        // read grant, and the authority string must match the provider declared for the app. Older
        // versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data.setDataAndType(FileProvider.getUriForFile(this.contInst, "garvidor.companyapp.spkupacademy.provider", new File(folder + "/" + fileName)), "application/vnd.android.package-archive");
        } else {
            data = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data.setDataAndType(Uri.fromFile(new File(folder + "/" + fileName)), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK is set on both branches, so the installer opens in its own task.
        this.contInst.startActivity(data);
    }

    /**
     * Returns null until onCreateDialog has run for the progress id.
     */
    public static ProgressDialog getProgressDialog(Dialog_NewVersion dialog_newVersion) {
        return dialog_newVersion.mProgressDialog;
    }

    /**
     * This static entry point lets the inner task call the private doInstall.
     */
    public static void installFromPath(Dialog_NewVersion dialog_newVersion, String folder, String fileName) {
        dialog_newVersion.doInstall(folder, fileName);
    }

}
