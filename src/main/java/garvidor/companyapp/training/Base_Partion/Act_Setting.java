/*
 * Settings screen that loads stored preferences into its switches and radio buttons on creation
 * and writes each change back, mostly as the user toggles it. Removing downloaded data goes
 * through a confirm dialog built by showDialogRemoveData. When PlayerService is running,
 * dialog_stopservice shows first, and its OK button opens that same remove dialog with the same
 * type string. A removal clears matching database rows and both the local and SD-card folders for
 * that type, then closes the screen. Font size is saved only on submit, which also relaunches the
 * app. The static accessors give the anonymous dialog listeners access to this instance's private
 * fields.
 */
package garvidor.companyapp.training.Base_Partion;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Act_Setting extends AppCompatActivity {

    /**
     * Restored from preferences in onCreate and written back by click().
     */
    @BindView(R.id.swType_autoplay)
    public Switch swType_autoplay;

    @BindView(R.id.cl_chanal)
    public ConstraintLayout cl_chanal;
    @BindView(R.id.clTheme)
    public View clTheme;
    @BindView(R.id.clSdStorage)
        public View clSdStorage;

    /**
     * Filled by setConfig; only the entry at index 22 is read.
     */
    private List<Obj_Configs> configs;
    /**
     * Holds whichever dialog was built last. Both dialog methods overwrite it, so each listener
     * dismisses the dialog that is current when it is clicked.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Context contInst;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.scTheme)
    public Switch scTheme;
    @BindView(R.id.scSdStorage)
    public Switch scSdStorage;
    @BindView(R.id.scCrash)
    public Switch scCrash;
    @BindView(R.id.rb_small)
    public RadioButton rb_small;

    @BindView(R.id.rb_medium)
    public RadioButton rb_medium;
    @BindView(R.id.rb_large)
    public RadioButton rb_large;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Maps a stored size name to its radio button; "Large" checks rb_large, and any unrecognised
     * name falls back to rb_medium.
     */
    private void changeDefaultFont(String font_count) {

        RadioButton rb = rb_medium;
        if (font_count.equals("Small")) {
            rb = rb_small;
        } else if (font_count.equals("Medium")) {
            rb = rb_medium;
        } else if (font_count.equals("Large")) {
            rb = rb_large;
        }
        rb.setChecked(true);
    }

    /**
     * Called only from tv_submit, so a size picked by radio or label is not stored until submit.
     * If no button is checked, nothing is written.
     */
    private void changeFontSize() {
        if (rb_small.isChecked()) {
            sharedPreference.set_font_size("Small");
        }
        if (rb_medium.isChecked()) {
            sharedPreference.set_font_size("Medium");
        }
        if (rb_large.isChecked()) {
            sharedPreference.set_font_size("Large");
        }

    }



    /**
     * Closes without saving a font size that was picked but not submitted.
     */
    @OnClick(2131362482)
    public void Back() {
        finish();
    }


    /**
     * Deletes depth first, because File.delete fails on a directory that is not empty. The result
     * reflects only the final delete of dir itself; failures on children are ignored. A missing
     * directory skips the loop and returns false.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (dir.delete());
    }

    /**
     * OK re-checks the service, since it may have stopped while the dialog was open, then moves on
     * to the remove dialog. Cancel only dismisses, so no data is removed.
     */
    private void dialog_stopservice(final String type) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isServiceRunning(Act_Setting.this, PlayerService.class)) {
                    Intent intent = new Intent(getActivityContext(Act_Setting.this), PlayerService.class);
                    // The stop request goes through startService as an action, not through
                    // stopService.
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intent);
                }
                showDialogRemoveData(type);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }



    /**
     * These static accessors let code that holds an Act_Setting reach its private fields; the
     * dialog listeners here use getActivityContext and isServiceRunning.
     */
    public static Context getActivityContext(Act_Setting inst) {
        return inst.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_Setting inst) {
        return inst.sharedPreference;
    }
    public static Dialog_Custom getDialogCustom(Act_Setting inst) {
        return inst.Dialog_CustomeInst;
    }

    public static DbAdapter getDbAdapter(Act_Setting inst) {
        return inst.dbInst;
    }

    /**
     * Returns false at the first permission not granted. A null or empty list returns true; for
     * example, the empty storagePer array in onCreate means no request is made.
     */
    public static  boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Scans the running-service list for an entry with the same class name. Passing
     * Integer.MAX_VALUE keeps the list from being capped.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {

        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                isRunning = true;
                return isRunning;
            }
        }
        return isRunning;

    }

    public static boolean isServiceRunning(Act_Setting inst, Class<?> serviceClass) {
        return inst.isMyServiceRunning(serviceClass);
    }

    public static void callShowDialogRemoveData(Act_Setting inst,String type) {
        inst.showDialogRemoveData(type);
    }

    /**
     * ButterKnife calls this after the switch has toggled, so isChecked is the new state. Saving
     * it lets onCreate restore the switch; both branches set the same navigation bar colour.
     */
    @OnClick(R.id.scTheme)
    public void scTheme() {

        if (scTheme.isChecked()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this ,R.color.card_background));
            sharedPreference.setThemeDark(true);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this ,R.color.card_background));
            sharedPreference.setThemeDark(false);
        }
    }

    /**
     * Hides the channel row only when config entry 22 has type 23 and status 0. Any exception,
     * including a list shorter than 23 entries, is printed and leaves the row visible.
     */
    private void setConfig() {
        try {

            configs = Splash.GetConfigs(contInst);
            if (configs.get(22).getType() == 23 && configs.get(22).getStatus() == 0) {
                cl_chanal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Detaches the listener while unchecking, so this change in code does not run
     * sdStorageCheckedListener again, then attaches it back.
     */
    private void setOffSdStorage() {
        sharedPreference.setSdAccess(false);
        scSdStorage.setOnCheckedChangeListener(null);
        scSdStorage.setChecked(false);
        scSdStorage.setOnCheckedChangeListener(sdStorageCheckedListener);
    }

    private void showDialogRemoveData(final String type) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                String msg = "";
                // Type codes "0" to "3" go to DbAdapter for image, video, voice and pdf. "channel"
                // removes folders only, and "pdf" clears download rows but not favourites. Any
                // other type removes nothing and shows an empty toast. Each database step is
                // wrapped in open and close.
                switch (type) {
                    case "all":
                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFiles()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFiles()));
                        msg = "تمامی فایل ها حذف گردید";
                        break;
                    case "image":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("0");
                        dbInst.DELETE_BYTYPE_Fav("0");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileImage()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileImage()));
                        msg = "تمامی فایل های عکسی حذف گردید";
                        break;
                    case "video":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("1");
                        dbInst.DELETE_BYTYPE_Fav("1");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileVideo()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileVideo()));
                        msg = "تمامی فایل های ویدیویی حذف گردید";
                        break;
                    case "voice":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("2");
                        dbInst.DELETE_BYTYPE_Fav("2");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileVoice()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileVoice()));
                        msg = "تمامی فایل های صوتی حذف گردید";
                        break;
                    case "channel":
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileChannel()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileChannel()));
                        msg = "تمامی فایل های کانال حذف گردید";
                        break;
                    case "pdf":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("3");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFilePdf()));
                        msg = "تمامی فایل های متنی حذف گردید";
                        break;

                }
                // The screen finishes once any removal is done. The toast still uses this activity
                // as its context.
                Act_Setting.this.finish();
                Toast.makeText(getActivityContext(Act_Setting.this), msg, Toast.LENGTH_SHORT).show();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("تمامی فایل های دانلود شده حذف شود؟");
        Dialog_CustomeInst.setOkText("بلی ، حذف شود");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف داده های نرم افزاری");
        Dialog_CustomeInst.show();
    }


    /**
     * Wraps the base context so ViewPump can intercept view inflation for this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Like scTheme, this runs after the toggle, so isChecked already holds the new value.
     */
    @OnClick(R.id.swType_autoplay)
    public void click() {
        if (swType_autoplay.isChecked()) {
            sharedPreference.set_auto_play(true);
        } else {
            sharedPreference.set_auto_play(false);
        }
    }

    /**
     * bind must run before any view field is used, and sharedPreference must be created before its
     * values are read. scCrash and scSdStorage get their listeners only after their initial
     * setChecked, so restoring state does not rerun CaocConfig or setSdAccess.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        ButterKnife.bind(this);
        contInst = Act_Setting.this;
        dbInst = new DbAdapter(this);
        tv_title.setText(R.string.setting);
        sharedPreference = new ClsSharedPreference(contInst);
        if (sharedPreference.get_auto_play()) {
            swType_autoplay.setChecked(true);
        } else {
            swType_autoplay.setChecked(false);
        }
        // The theme row is shown only when the stored config value is 1.
        if (sharedPreference.getShowThemeConfig() != 1){
            clTheme.setVisibility(View.GONE);
        }

        if (sharedPreference.getThemeDark()){
            scTheme.setChecked(true);
        }else { scTheme.setChecked(false); }

        String[] storagePer;
        // When Global says storage permission is not needed, the empty array makes hasPermissions
        // true, so no request is made; otherwise the request uses code 1.
        if (Global.checkNotNeedPermissionStorage()) storagePer = new String[]{};
        else storagePer = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!hasPermissions(Act_Setting.this, storagePer)){
            ActivityCompat.requestPermissions(Act_Setting.this, storagePer, 1);
        }

        scCrash.setChecked(sharedPreference.getCheckCrashReport());
        scCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPreference.setCheckCrashReport(isChecked);
                // Rebuilds the crash-screen settings on every toggle, and only the enabled flag
                // follows the switch; crashes less than 3000 ms apart are treated as repeats.
                CaocConfig.Builder.create()
                        .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                        .enabled(isChecked)
                        .showErrorDetails(true)
                        .showRestartButton(true)
                        .logErrorOnRestart(false)
                        .trackActivities(true)
                        .minTimeBetweenCrashesMs(3000)
                        .errorDrawable(R.mipmap.ic_launcher)
                        .apply();
            }
        });

        // The SD storage row is shown only when the config string equals "1".
        clSdStorage.setVisibility(!sharedPreference.getConfigSdStorage().equals("1") ? View.GONE : View.VISIBLE);

        scSdStorage.setChecked(sharedPreference.isSdAccess());
        scSdStorage.setOnCheckedChangeListener(sdStorageCheckedListener);

        changeDefaultFont(sharedPreference.get_font_size());
        setConfig();



    }

    /**
     * Each of the remove handlers below follows this pattern with its own type string: ask to stop
     * the player first if it is running, otherwise go straight to the remove dialog.
     */
    @OnClick(R.id.rl_delete_all)
    public void rl_delete_all() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("all");
        } else {
            showDialogRemoveData("all");
        }


    }

    @OnClick(R.id.rl_delete_channel)
    public void rl_delete_channel() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("channel");
        } else {
            showDialogRemoveData("channel");
        }
    }

    @OnClick(R.id.rl_delete_pdf)
    public void rl_delete_pdf() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("pdf");
        } else {
            showDialogRemoveData("pdf");

        }
    }

    @OnClick(R.id.rl_delete_video)
    public void rl_delete_video() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("video");
        } else {
            showDialogRemoveData("video");
        }
    }

    @OnClick(R.id.rl_delete_voice)
    public void rl_delete_voice() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("voice");
        } else {
            showDialogRemoveData("voice");
        }
    }

    @OnClick(R.id.tv_delete_image)
    public void tv_delete_image() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("image");
        } else {
            showDialogRemoveData("image");
        }
    }

    /**
     * These labels only check their radio button; the size is stored on submit.
     */
    @OnClick(R.id.tv_large)
    public void tv_large() {
        rb_large.setChecked(true);
    }

    @OnClick(R.id.tv_medium)
    public void tv_medium() {
        rb_medium.setChecked(true);
    }

    @OnClick(R.id.tv_small)
    public void tv_small() {
        rb_small.setChecked(true);
    }

    /**
     * Saves the size first, then starts the app's launch activity with CLEAR_TOP and NEW_TASK and
     * finishes this screen, so the new font size is applied as the app is rebuilt.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        changeFontSize();
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mStartActivity);
        finish();
    }

    /**
     * Enabling asks the file provider for SD access; if that returns false, the switch is turned
     * back off through setOffSdStorage and false is stored. Only a successful request stores true.
     * As a field lambda, it exists before onCreate attaches it.
     */
    private final CompoundButton.OnCheckedChangeListener sdStorageCheckedListener = (buttonView, isChecked) -> {
        if (isChecked) {
            if (!Global.getProviderFindFile(contInst).setSdAccess(contInst)) {
                setOffSdStorage();
                return;
            }
            sharedPreference.setSdAccess(true);
        } else {
            sharedPreference.setSdAccess(false);
        }
    };
}
