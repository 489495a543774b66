/*
 * Serves as the app's Application class and as a static toolbox that the rest of the app calls
 * into. At startup, onCreate applies the saved night-mode choice, refreshes the security provider,
 * sets the default HTTPS socket factory, configures the crash screen, fonts and emulator
 * detection, and getGitHubComponent later builds the dependency graph on demand. IntentMain turns
 * a pair of numeric codes plus an id or link into the matching screen, external app or module, and
 * routes login-gated targets through showdialogin. Process-wide state lives in static fields such
 * as the player and file-finder singletons, the emulator flag and the cached action bar height.
 * The remaining helpers cover native key parts, package checks, file decryption, JSON conversion
 * and size or time formatting.
 */
package garvidor.companyapp.training.Component;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.DriverManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Act_WebView_Click;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.PlayerProvider;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Component.sms_google_api.helper.AppSignatureHelper;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

/**
 * Holds process-wide state in static fields. Most helpers are static, so they work without an
 * instance, but onCreate must have run before getGitHubComponent, which reads the instance's
 * context field.
 */
public class Global extends MultiDexApplication {
    public static boolean _isDoFreeFileServiceForItems = true;
    public static boolean add_user = false;
    /**
     * Holds the last height resolved by getActionBarHeight, starting at 0. It is returned as-is
     * when the theme attribute cannot be resolved.
     */
    public static int actionBarHeight;
    public static boolean isplaying = false;
    public static final String BASE_URL_TELEGRAM_CHANNEL = "https://t.me/";
    /**
     * Stays false until the emulator detector started in onCreate calls back through
     * setEmulatorFlag. Code that reads it early sees false.
     */
    public static boolean IS_EMULATOR = false;

    public static String BASE_URL = "http://portal.example/api/";
    public static String BASE_GARVIDOR = "https://portal.example/";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String BASE_URL_TELEGRAM = "http://telegram.me/";
    public static final String BASE_URL_TWITTER = "https://twitter.com/";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String APARAT_PACKAGE = "com.sabaidea.aparat";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    public static final String BASE_URL_INSTAGRAM = "http://instagram.com/";
    public static String refreshedToken;
    public static final String RULES_URL = "http://policy.example/app";
    public static String cafebazaar = "cafebazaar";
    public static String font = "fonts/yekan_bakh.ttf";
    public static String key_file_garvidor;
    public static String key_token_garvidor;
    public static ApplicationComponent applicationComponent;
    public static String BASE_GARVIDOR_PDF = "http://files.example/uploads/application/pdfReader_V4.apk";
    /**
     * Sets the minimum version code that the private two-argument isPackageInstalledCheckVersion
     * demands of the PDF reader package.
     */
    public static int BASE_GARVIDOR_PDF_VERSION = 4;
    public static AppModule appModule;
    public static final String PACKAGE_PDFREADER = "com.mpt.pdfreader";
    public static final String PACKAGE_PDFREADER_TYPEFile = "typeFile";
    public static final int DIVICE_OS = 0;
    /**
     * Lazily created by getPlayerProvider and shared by every caller until playerProviderRemove
     * clears it.
     */
    private static PlayerProvider playerProvider = null;

    static {
        key_token_garvidor = "YOUR_TOKEN_KEY";
        key_file_garvidor = "YOUR_FILE_KEY";
    }

    /**
     * Lazily created by getProviderFindFile from the first context passed in, then reused for the
     * life of the process.
     */
    private static ProviderFindFile findPathFile = null;

    public static native String getkt0_1();

    public static native String getkt0_2();

    public static native String getkt0_3();

    /**
     * Builds its result by concatenating the strings returned by the three native getkt0_*
     * methods, in order 1, 2, 3.
     */
    public static String getkt(int pValue) {
        return getkt0_1() + getkt0_2() + getkt0_3();
    }

    public static native String getkf0_1();

    public static native String getkf0_2();

    public static native String getkf0_3();

    /**
     * Builds its result by concatenating the three native getkf0_* strings in order. The result is
     * used as an AES key by createByteArrayOfFile and is passed to the PDF reader as an extra.
     */
    public static String getkf(int pValue) {

        return getkf0_1() +
                getkf0_2() +
                getkf0_3();
    }

    public static final String BASE_URL_APARAT = "https://www.aparat.com";

    public static final String BASE_URL_YOUTUBE = "https://www.youtube.com";

    public static final String BASE_URL_FACEBOOK = "https://facebook.com/";
    public static String chromePackage = "com.android.chrome";
    public static String firefoxPackage = "org.mozilla.firefox";
    public static String operaPackage = "com.opera.browser";
    private ClsSharedPreference sharedPreference;
    public static final String AGENT_UUID = "";
    private Context context;
    public static final String COUNTDOWN = "countdown_string";
    public static final String COUNTDOWN_FINISH = "countdownfinish_string";
    public static final String LOADING_PROGRESS = "loading_string";
    public static final String PLAY_PROGRESS = "player_string";
    public static final String PAUSE_PROGRESS = "pause_string";
    public static final String STATE_PROGRESS = "state_string";
    public static final String DELETE_PROGRESS = "delete_string";
    public static final String GET_DATA = "player_get_data";
    public static final String FINISH_DOWNLOAD = "finish_download";


    /**
     * Dispatches a push or banner action. When type_url is 1, it plays file_name appended to the
     * saved file base URL. When type_url is 0, action_type picks the target, and a value with no
     * branch does nothing. Branches that call overridePendingTransition cast context to Activity,
     * so context must be an Activity for action types 1, 2 and 3. So must the quiz and dictionary
     * modules, which receive the cast context.
     */
    public static void IntentMain(Context context, int type_url, int action_type, String item_type, String Action_uruid, String file_name) {


        ClsSharedPreference c = new ClsSharedPreference(context);
        Intent intent;
        Log.i("pushTest", "IntentMain: 1");

        //0 : Product , 1  : File
        if (type_url == 1) {

            String file = c.get_file_url();
            String url = file + file_name;

            intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", url);
            intent.putExtra("type", "online");
            context.startActivity(intent);

        } else if (type_url == 0) {
            Log.i("pushTest", "IntentMain: 2");
            if (action_type == 0) {

                Log.i("pushTest", "IntentMain: 3");

                // item_type must be non-null here because equals is called on it. A value other
                // than the three handled names starts nothing.
                if (item_type.equals("category")) {

                    intent = new Intent(context, Act_Category_Single.class);
                    intent.putExtra("product_uuid", Action_uruid);
                    context.startActivity(intent);

                    Log.i("pushTest", "IntentMain: category");

                } else if (item_type.equals("training")) {

                    Log.i("pushTest", "IntentMain: training");

                    // The saved preference flag picks which of the two training screens opens.
                    // Both receive the same product_uuid extra.
                    if (c.get_Percent_Active()) {

                        intent = new Intent(context, Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid", Action_uruid);
                        context.startActivity(intent);

                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                        intent.putExtra("product_uuid", Action_uruid);
                        context.startActivity(intent);

                    }
                    Log.i("pushTest", "IntentMain: training 1");
                } else if (item_type.equals("course")) {

                    intent = new Intent(context, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", Action_uruid);
                    context.startActivity(intent);
                    Log.i("pushTest", "IntentMain: course ");
                }
            } else if (action_type == 1) {
                String link = String.valueOf(Action_uruid);

                if (!link.startsWith("www.") && !link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "www." + link;
                }

                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "http://" + link;
                }

                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(link));
                context.startActivity(myIntent);
                ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            } else if (action_type == 2) {


                // Targets the app package directly with its profile path first. If no activity in
                // that package handles it, the catch opens the plain web profile URL instead.
                Uri uri = Uri.parse("http://instagram.com/_u/" + Action_uruid);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    context.startActivity(likeIng);
                    ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + Action_uruid)));
                    ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            } else if (action_type == 3) {

                String link = String.valueOf(Action_uruid);
                Intent likeIng = new Intent(Intent.ACTION_VIEW);
                likeIng.setData(Uri.parse("http://telegram.me/" + link));
                // Pins the view intent to the messenger package. The fallback below reopens the
                // same URL without a package so any browser can handle it.
                likeIng.setPackage("org.telegram.messenger");

                try {
                    context.startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                    context.startActivity(intent);
                }
                ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            } else if (action_type == 4) {
                // Passes a one-element list, so the viewer receives a count of 1 and a position of
                // 1 for that single image.
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(file_name);

                intent = new Intent(context, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 1);
                intent.putStringArrayListExtra("img_url", imageUrls);
                context.startActivity(intent);

            } else if (action_type == 5) {

                intent = new Intent(context, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", Action_uruid);
                context.startActivity(intent);

            } else if (action_type == 6) {

                intent = new Intent(context, Act_WebView_Click.class);
                intent.putExtra("action_uuid", Action_uruid);
                context.startActivity(intent);

            }
            else if (action_type == 7) {

                intent = new Intent(context, Act_BlogSingle.class);
                intent.putExtra("product_uuid", Action_uruid);
                context.startActivity(intent);
            }
            else if (action_type == 8) {
                goToWebinarSingle(context, Action_uruid);
            } else if (action_type == 9) {
                goToQuizList(context);
            } else if (action_type == 10) {
                // Integer.parseInt throws NumberFormatException if Action_uruid is not a plain
                // decimal number. Nothing here catches it.
                goToQuizSingle(context, Integer.parseInt(Action_uruid));
            } else if (action_type == 11) {
                goToDictionary(context);
            } else if (action_type == 12) {
                String url = "https://api.whatsapp.com/send?phone=" + Action_uruid;
                try {
                    // Uses getPackageInfo only as a presence check. A NameNotFoundException means
                    // the messaging app is absent, so a toast is shown and the web URL is not
                    // opened.
                    PackageManager pm = context.getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(context, context.getResources().getString(R.string.whats_app_app_not_installed_in_your_phone), Toast.LENGTH_SHORT).show();
                }
            } else if (action_type == 13) {

                intent = new Intent(context, Act_ChannelSingle.class);
                intent.putExtra("uuid", Action_uruid);
                context.startActivity(intent);

            } else if (action_type == 116) {
                // This target and the webinar, quiz and dictionary targets check isLoggedIn first.
                // Signed-out users get the login prompt dialog instead of the screen.
                if (!c.isLoggedIn())
                    showdialogin(context);
                else {
                    intent = new Intent(context, Act_Shared_Train.class);
                    context.startActivity(intent);
                }
            } else if (action_type == 131) {

                // Action types 131 and 132 open the same category screen and differ only in the
                // type extra (1 or 2) and the fixed title text.
                intent = new Intent(context, Act_Dictionary_Category.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "دیکشنری");
                context.startActivity(intent);

            } else if (action_type == 132) {

                intent = new Intent(context, Act_Dictionary_Category.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "جملات کاربردی");
                context.startActivity(intent);

            }
        }
    }

    public static void goToWalletPayDialog(Context context, Intent in) {
        context.startActivity(in);
    }

    /**
     * Initializes the quiz module on every call before starting it. It passes the saved API URL,
     * token and user uuid, so these must already be stored, which the login check implies. context
     * must be an Activity.
     */
    public static void goToQuizSingle(Context context, int quiz_uuid) {
        ClsSharedPreference c = new ClsSharedPreference(context);
        if (!c.isLoggedIn())
            showdialogin(context);
        else {
            new AppQuiz().init(context);
            Option.startSingle((Activity) context, c.getApiUrl(), c.get_api_token(), c.get_uuid(), quiz_uuid);
        }
    }

    public static void goToQuizList(Context context) {
        ClsSharedPreference c = new ClsSharedPreference(context);
        if (!c.isLoggedIn())
            showdialogin(context);
        else {
            new AppQuiz().init(context);
            Option.start((Activity) context, c.getApiUrl(), c.get_api_token(), c.get_uuid(), "");
        }
    }

    /**
     * Opens the dictionary module only for a logged-in user, after initializing it with the
     * current context. The base URL comes from saved preferences.
     */
    public static void goToDictionary(Context context) {

        ClsSharedPreference c = new ClsSharedPreference(context);
        if (!c.isLoggedIn())
            showdialogin(context);
        else {
            new AppDictionary().init(context);
            OptionDic.start((Activity) context, c.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
        }

    }

    private static void goToWebinarSingle(Context context, String product_uuid) {
        ClsSharedPreference preference = new ClsSharedPreference(context);
        if (!preference.isLoggedIn()) {
            showdialogin(context);
        } else {
            Intent intent = new Intent(context, WebinarSingleActivity.class);
            intent.putExtra("product_uuid", product_uuid);
            context.startActivity(intent);
        }
    }

    /**
     * Converts using the display density and truncates toward zero. For example, 16 dp at density
     * 2.0 gives 32 px, and 10 dp at density 1.5 gives 15 px.
     */
    public static int converDpToPixel(int dp, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean NetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Reads the default display metrics through the Activity's window manager, so context must be
     * an Activity. This method returns width in pixels, and the next one returns height.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Creates the shared provider on first use with whatever context comes first. Later callers
     * get that same instance regardless of the context they pass.
     */
    public static PlayerProvider getPlayerProvider(Context context) {
        if (playerProvider == null) {
            playerProvider = new PlayerProvider(context);
        }
        return playerProvider;
    }

    /**
     * Stops playback before dropping the instance, so the next getPlayerProvider call builds a
     * fresh provider.
     */
    public static void playerProviderRemove() {
        if (playerProvider != null) {
            playerProvider.stopPlayer();
        }
        playerProvider = null;
    }

    public static boolean playerIsPro() {
        return true;
    }

    /**
     * Forces the view intent into one package. If that package is missing or cannot handle the
     * URL, startActivity throws ActivityNotFoundException to the caller.
     */
    public static void intentToPackage(Context context, String url, String packageN) {
        Intent intent = new Intent();
        intent.setPackage(packageN);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openInstagram(Context context, String item) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + item);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + item)));
        }
    }

    /**
     * Picks a browser in priority order. It prefers the first of the three packages whose
     * installed version code meets its minimum (60, 60, then 47). Failing that, it takes the first
     * one installed at any version. If none is installed, it fires an unpinned view intent and
     * returns early.
     */
    public static void openBrowser(Context context, String item) {
        String packName;
        if (!isPackageInstalled(context, chromePackage) || !isPackageInstalledCheckVersion(context, chromePackage, 60)) {
            if (!isPackageInstalled(context, firefoxPackage) || !isPackageInstalledCheckVersion(context, firefoxPackage, 60)) {
                if (!isPackageInstalled(context, operaPackage) || !isPackageInstalledCheckVersion(context, operaPackage, 47)) {
                    if (isPackageInstalled(context, chromePackage)) {
                        packName = chromePackage;
                    } else if (isPackageInstalled(context, firefoxPackage)) {
                        packName = firefoxPackage;
                    } else if (isPackageInstalled(context, operaPackage)) {
                        packName = operaPackage;
                    } else {

                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item)));
                        return;
                    }
                } else {
                    packName = operaPackage;
                }
            } else {
                packName = firefoxPackage;
            }
        } else {
            packName = chromePackage;
        }
        intentToPackage(context, item, packName);
    }

    /**
     * Supplies the mutability flag for PendingIntent creation. Declaring mutability explicitly is
     * required when targeting Android 12 (API 31) and above.
     */
    public static int getFlag() {
        return PendingIntent.FLAG_IMMUTABLE;
    }

    private static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


    /**
     * Compares against BASE_GARVIDOR_PDF_VERSION. With that constant at 4, version codes 4 and
     * above pass and 3 fails. A missing package counts as failing instead of throwing.
     */
    private static boolean isPackageInstalledCheckVersion(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        boolean rtn;
        try {
            PackageInfo pi = pm.getPackageInfo(packagename, 0);
            rtn = pi.versionCode >= BASE_GARVIDOR_PDF_VERSION;
        } catch (PackageManager.NameNotFoundException e) {
            rtn = false;
        }
        return rtn;
    }

    /**
     * Returns true when the package is installed with a version code of at least the given value,
     * and false when it is missing.
     */
    public static boolean isPackageInstalledCheckVersion(Context context, String packagename, int version) {
        PackageManager pm = context.getPackageManager();
        boolean rtn;
        try {
            PackageInfo pi = pm.getPackageInfo(packagename, 0);
            rtn = pi.versionCode >= version;
        } catch (PackageManager.NameNotFoundException e) {
            rtn = false;
        }
        return rtn;
    }

    /**
     * Hands a stored file to the external PDF reader. The reader must be installed and at least
     * the required version. Otherwise the user sees a toast and the download dialog. The file is
     * looked up by its transformed name in storage location type 3.
     */
    public static void openWithExternalPdfReaderGarvidor(int keyNumber, String file_url, Context context) {
        if (isPackageInstalled(context, PACKAGE_PDFREADER)) {
            if (isPackageInstalledCheckVersion(context, PACKAGE_PDFREADER)) {
                ProviderFindFile fileFind = getProviderFindFile(context);
                File f = fileFind.getFileByType(namefileEncrtput(file_url), 3);
                if (f.exists()) {
                    // Exposes the file through a FileProvider content URI. Together with
                    // FLAG_GRANT_READ_URI_PERMISSION below, this lets the reader package open it
                    // without file-path access.
                    Uri fileURI = FileProvider.getUriForFile(context, "garvidor.companyapp.spkupacademy.provider", f);
                    //PDF
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileURI);
                    shareIntent.putExtra(PACKAGE_PDFREADER_TYPEFile, "encrypte");
                    shareIntent.putExtra("key", getkf(keyNumber));
                    shareIntent.setPackage(PACKAGE_PDFREADER);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Checks resolveActivity first so that a reader that cannot receive
                    // ACTION_SEND is logged, not crashing the app with ActivityNotFoundException.
                    if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(shareIntent);
                    } else {
                        Log.e("PDF", "No app found to handle PDF intent");
                    }
                } else {
                    Log.e("File Error", "File not found!");
                }

            } else {
                Toast.makeText(context, "ابتدا پی دی اف خوان نسخه آخر را دانلود نمایید", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(context, Dialog_DownloadPdfReader.class);
                context.startActivity(i);
            }
        } else {
            Toast.makeText(context, "ابتدا پی دی اف خوان را دانلود نمایید", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(context, Dialog_DownloadPdfReader.class);
            context.startActivity(i);
        }
    }

    /**
     * Takes the text after the last slash and reverses the part before the last dot, keeping the
     * extension. For example, ".../abc.pdf" gives "cba.pdf", and "a.b.pdf" gives "b.a.pdf". A name
     * with no dot comes back unreversed.
     */
    public static String namefileEncrtput(String url) {
        url = url.substring(url.lastIndexOf("/") + 1);
        if (url.contains(".")) {
            String first = url.substring(0, url.lastIndexOf('.'));
            String last = url.substring(url.lastIndexOf('.'));
            url = new StringBuilder(first).reverse().toString() + last;
        }
        return url;
    }

    /**
     * Requests write and then read storage permissions under the same request code, 123, which it
     * returns so callers can match the result callback. Activity.requestPermissions exists only
     * from API 23.
     */
    public static Integer getPermissionStorage(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        return 123;
    }

    /**
     * Returns true only when both read and write external storage permissions are granted. Read is
     * checked first, and write is checked only if read passed.
     */
    public static boolean checkPermissionStorage(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean storageRead = result == PackageManager.PERMISSION_GRANTED;
        if (storageRead) {
            storageRead = false;
            int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result1 == PackageManager.PERMISSION_GRANTED) {
                storageRead = true;
            }

        }
        return storageRead;
    }

    /**
     * Returns true on Android 11 (API 30) and above, where callers skip the storage permission
     * flow.
     */
    public static boolean checkNotNeedPermissionStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }


    /**
     * The OK button dismisses the dialog and opens the login screen through onLoginClicked. Cancel
     * only dismisses.
     */
    public static void showdialogin(Context context) {
        Dialog_CustomWebinar ctw = new Dialog_CustomWebinar(context);
        ctw.setlisntener(v -> onLoginClicked(ctw, context, v), v -> ctw.dismiss());
        ctw.setTitle("حساب کاربری");
        ctw.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        ctw.setOkText("بلی ادامه می دهم");
        ctw.setCancelText("بیخیال");


        ctw.show();
    }

    /**
     * Shrinks the last five characters of price to 60% of the text size. price must be at least
     * five characters long, because a shorter string gives a negative span start and setSpan
     * throws.
     */
    public static void setSmallSizeForToman(TextView txt_price, String price) {
        SpannableString txt = new SpannableString(price);
        txt.setSpan(new RelativeSizeSpan(0.6f), price.length() - 5, price.length(), 0);
        txt_price.setText(txt);
    }

    private static void onLoginClicked(Dialog_CustomWebinar ctw, Context context, View view) {
        ctw.dismiss();
        Intent in = new Intent(context, Act_Login.class);
        context.startActivity(in);
    }

    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }

    public interface TYPE_VIEW_LIST {
        int horizental_list = 0;
        int vertical_list = 1;
    }

    /**
     * Linear search returning the index of the first config whose type matches. It returns -1 when
     * none matches or the list is empty.
     */
    public static int getPositionTypeConfig(List<Obj_Configs> list_configs, int confing_type) {

        for (int i = 0; i < list_configs.size(); i++) {
            if (list_configs.get(i).getType() == confing_type)
                return i;
        }
        return -1;
    }

    /**
     * Asks Google Play services to update the platform security provider. Any failure, such as
     * missing Play services, is caught so startup continues with the existing provider.
     */
    private void updateAndroidSecurityProvider() {

        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * MultiDex.install must run here, before onCreate, so classes in secondary dex files can be
     * loaded on platforms without native multidex support.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static boolean checkEnvoirmentHide(Context context)
    {
        ProviderFindFile fileFind = getProviderFindFile(context);
        return fileFind.checkEnvoirmentHide();
    }

    /**
     * Shared lazy instance, like getPlayerProvider. The first context passed is the one kept.
     */
    public static ProviderFindFile getProviderFindFile(Context context) {
        if (findPathFile == null) {
            findPathFile = new ProviderFindFile(context);
        }
        return findPathFile;
    }

    /**
     * Resolves the theme's actionBarSize and converts it to pixels for the current density. It
     * updates the static cache only on success, so a failed lookup returns the previous value, or
     * 0 if none.
     */
    public static int getActionBarHeight(Context c) {
        TypedValue tv = new TypedValue();
        if (c.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, c.getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    /**
     * Applies the saved night mode before any activity is created, so the first screens already
     * use it. The crash screen is enabled or disabled from the saved preference, and restarts are
     * throttled to one per 3000 ms.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ButterKnife.setDebug(false);

        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);
        appSignatureHelper.getAppSignatures();

        sharedPreference = new ClsSharedPreference(context);
        if (sharedPreference.getThemeDark())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        updateAndroidSecurityProvider();

        Global.handleSSLHandshake();

        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(sharedPreference.getCheckCrashReport())
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)

                .errorDrawable(R.mipmap.ic_launcher)
                .apply();

        appModule = new AppModule(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(

                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(font)
                                .setFontAttrId(R.attr.fontPath)
                                .build()

                )).build());
        // Detection reports through a callback that writes IS_EMULATOR, so the flag may still be
        // false right after onCreate returns.
        isEmulatorDevice(context);
    }

    /**
     * Picks the power of the unit from the logarithm. For example, 1536 bytes with si false gives
     * exp 1, prefix "Ki" and "1.5 Ki". Values below the unit are returned as plain bytes. This
     * variant adds no trailing "B".
     */
    public static String humanReadableByteCountMg(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %s", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Same scaling as humanReadableByteCountMg but always appends "B". For example, 1536 with si
     * false gives "1.5 KB", and 1500 with si true gives "1.5 kB". String.format uses the default
     * locale, so the decimal separator can differ.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    private static void setEmulatorFlag(boolean x) {
        IS_EMULATOR = x;
    }

    /**
     * Builds the network component from the app module and the saved API URL, then the application
     * component on top of it, once. The URL is read only on that first call. The component is
     * stored statically and reused, and the context field must already be set by onCreate.
     */
    public ApplicationComponent getGitHubComponent() {
        if (applicationComponent == null) {
            appModule = new AppModule(this);
            sharedPreference = new ClsSharedPreference(context);
            mNetComponent = DaggerNetComponent.builder()
                    .appModule(appModule)
                    .netModule(new NetModule(sharedPreference.getApiUrl()))
                    .build();
            applicationComponent =
                    DaggerApplicationComponent.builder()
                            .netComponent(mNetComponent)
                            .applicationModule(new ApplicationModule())
                            .build();

        }
        return applicationComponent;

    }

    /**
     * Runs emulator detection including telephony checks. The callback result goes through
     * setEmulatorFlag into IS_EMULATOR.
     */
    private void isEmulatorDevice(Context context) {
        EmulatorDetector.with(context)
                .setCheckTelephony(true)
                .addPackageName("garvidor.companyapp.spkupacademy")
                .setDebug(true)
                .detect(isEmulator -> setEmulatorFlag(isEmulator));
    }

    static {
        // Loads the native library during class initialization, which happens before any static
        // method of this class can run. This makes the native getkt0_* and getkf0_* methods
        // resolvable.
        System.loadLibrary("datak");
    }

    /**
     * Set only inside getGitHubComponent as the parent of applicationComponent.
     */
    private NetComponent mNetComponent;


    /**
     * Forces right-to-left item placement in the grid, whatever the device locale's layout
     * direction.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }

    @SuppressLint("TrulyRandom")
    public static void handleSSLHandshake() {
        try {
            // Install an SSL context that uses the platform's default certificate checks
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
        }
    }

    /**
     * Reads the whole file into memory and decrypts it in one doFinal call with an AES key built
     * from getkf. gsonFlag is the cipher transformation name given to Cipher.getInstance. Every
     * listed exception is printed or logged, and an empty array is returned instead.
     */
    public static byte[] createByteArrayOfFile(int keyNumber, String pathFile, String gsonFlag) {
        byte[] bytes;
        File f = new File(pathFile);

        try {
            IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(getkf(keyNumber).getBytes(), "AES");
            Cipher cipher = Cipher.getInstance(gsonFlag);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The file length is cast to int, so the whole file must fit in a single byte array. A
            // single read call is relied on to fill it.
            int len = (int) f.length();
            bytes = new byte[len];
            BufferedInputStream buffer = new BufferedInputStream(stream);

            buffer.read(bytes, 0, len);
            byte[] decType = cipher.doFinal(bytes);
            return decType;
        } catch (FileNotFoundException ix) {
            DriverManager.println("File not found$e");
        } catch (IOException ioe) {
            DriverManager.println("Exception while reading file $ioe");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return new byte[0];
    }

    /**
     * Deletes only the direct entries of the video cache directory. File.delete fails on non-empty
     * subdirectories, so those stay behind. Nothing happens if the path is not a directory.
     */
    public static void clearCache(Context context) {
        ProviderFindFile findPathFile = getProviderFindFile(context);
        File file = new File(findPathFile.getDirVideoCache());
        if (file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                new File(file, files[i]).delete();
            }
        }
    }

    /**
     * Both this method and getDeviceId2 return the same Settings.Secure.ANDROID_ID value for the
     * current device and user.
     */
    public static String getDeviceId(Context context) {
        String deviceId;
        deviceId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    public static String getDeviceId2(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static <T> String convertListObjToString(List<T> list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<T>>() {
        }.getType();
        return gson.toJson(list, listType);
    }

    public static String convertObjToString(Object list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<Object>() {
        }.getType();
        return gson.toJson(list, listType);
    }

    /**
     * Deserializes with the concrete class passed in. Gson returns null when json is null.
     */
    public static <T> T convertStringToObj(String json, Class<T> myclass) {
        Gson gson = new Gson();
        return gson.fromJson(json, (Type) myclass);
    }

    public static <T> ArrayList<T> convertStringToList(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<T>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    /**
     * Parsing into an array class gives elements their concrete type. Arrays.asList then wraps
     * that array in a fixed-size list, so add or remove throws UnsupportedOperationException.
     */
    public static <T> List<T> convertStringToListOk(String json, Class<T[]> clazz) {
        Gson gson = new Gson();
        return Arrays.asList(gson.fromJson(json, clazz));
    }

    /**
     * Derives the unit index from log2 of the size divided by 10. For example, 1536 bytes gives
     * log2 ≈ 10.58, which truncates to 10, so index 1. It then divides by 2^10 and formats 1.5
     * with at most two decimals, followed by the unit word for index 1. Only indexes 0 to 3 have a
     * unit word.
     */
    public static String getFileSize(long file_size) {
        long sizeInByte = file_size;
        DecimalFormat format = new DecimalFormat("#.##");
        int indexOfPower = (int) ((long) log2(sizeInByte) / 10);

        String power = indexOfPower == 0 ?
                "بایت" :
                indexOfPower == 1 ?
                        "کیلوبایت" :
                        indexOfPower == 2 ?
                                "مگابایت" :
                                indexOfPower == 3 ?
                                        "گیگابایت" :
                                        "";
        double bytePart = sizeInByte / Math.pow(2, 10 * indexOfPower);
        return format.format(bytePart) + power;
    }


    public static double log2(long value) {
        return Math.log(value) / Math.log(2);
    }

    /**
     * Looks only at the interface named wlan0 and formats each byte as two uppercase hex digits
     * joined by colons, so bytes 0x0A and 0x1B give "0A:1B". It returns an empty string if the
     * interface or its hardware address is absent, or if enumeration throws.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * The argument is milliseconds. For example, 3,723,000 ms gives "01:02:03". Minutes and
     * seconds are reduced modulo the larger unit, but hours are not wrapped at 24, so 90,000,000
     * ms gives "25:00:00".
     */
    public static String getTimeFileForamated(long secondtoConvert) {
        String date = String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(secondtoConvert),
                TimeUnit.MILLISECONDS.toMinutes(secondtoConvert) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(secondtoConvert)),
                TimeUnit.MILLISECONDS.toSeconds(secondtoConvert) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(secondtoConvert))
        );
        return date;
    }


}
