/*
 * Runs the launch screen: it plays a muted bundled video while two network requests load
 * configuration, then opens the login or main screen once both are done. onCreate builds a plain
 * Retrofit client for the first config request, and that request's success or fallback stores the
 * API address in ClsSharedPreference. getSortConfigs then rebuilds the Dagger components against
 * that address before the injected retrofitApi fetches the sort configs. The flags isDoneVideo and
 * isDoneData are set by the video's completion and by sort-config success, and intent() navigates
 * only after both are set, so either may finish first. A 401 or 409 from sort configs wipes local
 * tables and leads into the logout paths, each of which ends by clearing the saved login and
 * restarting this screen in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The UnauthorizedView methods act as logout callbacks here: the two wait hooks are empty, and the
 * other three each clear the saved login and restart Splash.
 */
public class Splash extends AppCompatActivity implements UnauthorizedView {



    /**
     * Built in onCreate against BASE_URL and used only by getConfig; later requests go through the
     * injected retrofitApi, which points at the address the server returns.
     */
    public RetrofitApiInterface configApi;
    /**
     * Read from the learnhub.base_url system property when it is set, otherwise the built-in
     * default; as a field initializer it is read once per activity instance.
     */
    private final String BASE_URL = System.getProperty("learnhub.base_url", "https://panel.vendor.example/api/");
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.iv_ic_splash)
    public ImageView ic_splash;
    @BindView(R.id.cl_main)
    public LinearLayout clmain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.clPicture)
    public View clPicture;
    /**
     * Filled by inject_splash inside getSortConfigs and null before that, so SetLogOut and Logout
     * only work once getSortConfigs has run; every call to them in this class comes after it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Ser_SortConfigs ser_sortConfigs;
    private Dialog_Custom Dialog_CustomeInst;
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * Static, so every Splash instance and every caller of GetConfigs shares one list; getConfig
     * and setDefultConfigIfFailure refill it in place rather than replacing it.
     */
    private static List<Obj_Configs> CONFIGS = new ArrayList<>();
    private Context context;
    /**
     * Request codes handed to ActivityCompat.requestPermissions for the write and read storage
     * requests.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    private NetComponent mNetComponent;
    /**
     * Join flags for intent(): one is set when the video ends, the other when sort configs load,
     * and navigation happens only when both are true.
     */
    private boolean isDoneVideo = false;
    private boolean isDoneData = false;
    /**
     * Returns the shared config list, reloading it from ClsSharedPreference when it is empty, for
     * example when another screen asks before this splash has stored anything.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        if (context != null && CONFIGS == null || CONFIGS.size() == 0) {
            CONFIGS = new ClsSharedPreference(context).getListConfigs();
        }
        return CONFIGS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        context = this;

        // Both the connect and read timeouts are 60 seconds, so a slow config server can keep the
        // splash waiting up to a minute before the fallback path runs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        configApi = retrofit.create(RetrofitApiInterface.class);


        disposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);
        // The tag stays empty unless Global.cafebazaar equals "product", in which case the version
        // label ends with "cb".
        String myTag = "";
        if ("product".equals(Global.cafebazaar))
            myTag = "cb";
        tv_version.setText("V 1.0.0_b 1 " + myTag);

        dbAdapter = new DbAdapter(context);
        // The database is created here, before getSortConfigs can open it to delete tables on a
        // 401 or 409.
        dbAdapter.createDatabase();
        // The video and the config request start together without waiting on each other; intent()
        // joins their results.
        playVideo();
        getConfig();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

    }
    /**
     * Fetches the application config with the bootstrap client when online; success or fallback
     * continues into getSortConfigs, while an offline start either opens offline training for a
     * logged-in user or shows a message, and then closes the splash.
     */
    private void getConfig() {
        try {
            if (Global.NetworkConnection(context)) {
                configApi.getConfig("APP_CONFIG_ID_PLACEHOLDER", 1).enqueue(new Callback<Ser_ApplicationConfig>() {
                    @Override
                    public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                        Log.i("TAG", "onResponse: "+new Gson().toJson(response.body()));

                        // Only an exact 200 is treated as success; every other HTTP code and any
                        // transport failure use the stored or default configuration instead.
                        if (response.code() == 200) {
                            if (response.body().getStatus() == 1) {
                                sharedPreference.setApiUrl(response.body().getApiUrl());
                                // The entry at index 24 controls the percent flag only when its
                                // type is 25: type 25 with status 1 stores true, type 25 with any
                                // other status stores false, and any other type leaves the stored
                                // flag unchanged.
                                if (response.body().getConfigs().get(24).getType() == 25) {
                                    if (response.body().getConfigs().get(24).getStatus() == 1)
                                        sharedPreference.set_Percent_Active(true);
                                    else
                                        sharedPreference.set_Percent_Active(false);
                                }
                                // Clearing and refilling keeps the same static list object, so
                                // anything already holding it sees the new entries.
                                CONFIGS.clear();
                                CONFIGS.addAll(response.body().getConfigs());
                                // The whole response is persisted so setDefultConfigIfFailure and
                                // GetConfigs can rebuild the list on a later failed or offline
                                // start.
                                sharedPreference.setListConfigs(response.body());

                                Log.e("db => ", "db");
                                getSortConfigs();
                            } else {
                                // A non-1 status ends the launch: the server message is shown only
                                // when it is non-empty, and the activity finishes without opening
                                // another screen.
                                if (!response.body().getMsg().isEmpty()) {
                                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                finish();
                            }
                        } else {
                            setDefultConfigIfFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                        setDefultConfigIfFailure();
                    }
                });
            } else {
                // Without a network, a logged-in user goes to the offline training screen with
                // type "train", while a logged-out user only sees the connection message; the
                // splash finishes either way.
                if (!sharedPreference.isLoggedIn()) {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when Play services report SUCCESS; for an error the user can resolve, it
     * shows the platform error dialog with request code 1 and still returns false.
     */
    private boolean checkGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }
        if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, Splash.this, 1);
            if (errorDialog != null)
                errorDialog.show();
        }
        return false;
    }

    /**
     * Keeps startup going when the config request fails, using the last saved config when there is
     * one and placeholders otherwise, and then proceeds to getSortConfigs as a successful fetch
     * would.
     */
    private void setDefultConfigIfFailure() {
        // The fallback API address is written only when none is stored, so an address saved by an
        // earlier successful start is kept.
        if (sharedPreference.getApiUrl().equals("")) {
            sharedPreference.setApiUrl("https://app.customer.example/api/");
        }
        // The percent flag is always turned off on the fallback path, even when the saved config
        // list would have enabled it.
        sharedPreference.set_Percent_Active(false);
        CONFIGS.clear();
        if (sharedPreference.getListConfigs() != null)
            CONFIGS.addAll(sharedPreference.getListConfigs());
        else {
            // With nothing saved, 50 placeholder entries are made: i = 0 gives type 1 and i = 49
            // gives type 50, all with status 0.
            for (int i = 0; i < 50; i++) {
                Obj_Configs obj_config = new Obj_Configs();
                obj_config.setStatus(0);
                obj_config.setType(i + 1);
                CONFIGS.add(obj_config);
            }
        }
        // getSortConfigs reads the API address from preferences, so the address must be settled
        // above before this call.
        getSortConfigs();
    }

    /**
     * Runs from both the video completion and the sort-config success and does nothing until both
     * flags are true, so whichever finishes second performs the navigation.
     */
    private void intent() {

        if (isDoneData && isDoneVideo) {
            Intent intent = null;
            // Only a logged-out user with force-login status 1 goes to Act_Login; a logged-out
            // user with status 0 and any logged-in user go to Act_Main.
            if (!sharedPreference.isLoggedIn())
                if (sharedPreference.getStatusForceLogin() == 1) {
                    intent = new Intent(context, Act_Login.class);
                } else {
                    intent = new Intent(context, Act_Main.class);
                    // The value_link and type_link extras from the launching intent are passed on
                    // to Act_Main; when they are absent, the forwarded values are null.
                    intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                    intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                }
            else {
                intent = new Intent(context, Act_Main.class);
                intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    }
    /**
     * Both the retry and no-connection buttons rerun the whole chain from getConfig, including the
     * bootstrap request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getConfig();
    }
  /**
   * Shows the bundled video instead of the static picture and registers the listeners that start
   * playback and later set isDoneVideo.
   */
  private void playVideo(){
        video_player.setVisibility(View.VISIBLE);
        clPicture.setVisibility(View.GONE);
      pb_submit.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
      // The android.resource URI addresses the raw video by package name and resource id, so no
      // file access is needed.
      video_player.setVideoURI(Uri.parse("android.resource://"+ this.getPackageName()+"/"+R.raw.video));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The scale factor is the video aspect ratio divided by the view aspect ratio: a
                // 16:9 video (1.78) in a 9:16 view (0.5625) gives about 3.16, which scales X; a
                // 0.5 video in the same view gives about 0.89, which scales Y by 1/0.89, about
                // 1.125.
                float videX = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                float screenX = video_player.getWidth() / (float) video_player.getHeight();

                float scaleVal = videX / screenX;
                if (scaleVal >= 1f) {
                    video_player.setScaleX(scaleVal);
                } else {
                    video_player.setScaleY(1f / scaleVal);
                }
                // Playback is muted, and together with the audio focus setting below, the splash
                // does not affect other audio.
                mediaPlayer.setVolume(0,0);
                video_player.start();
            }
        });
      // Completion marks the video done and shows the loading panel, so the user sees progress
      // while sort configs are still pending.
      video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mediaPlayer) {
              isDoneVideo=true;
              Log.e("isDone1", String.valueOf(isDoneVideo));
              rlLoading.setVisibility(View.VISIBLE);
              intent();
          }
      });
      // From API 26, AUDIOFOCUS_NONE stops the VideoView from requesting audio focus, so music
      // playing elsewhere is not paused.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          video_player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
      }
    }

    /**
     * Shows the static picture instead of the video and marks the video step done at once, so
     * navigation waits only for the sort configs.
     */
    private void showPicture() {
        video_player.setVisibility(View.GONE);
        clPicture.setVisibility(View.VISIBLE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.white));
        isDoneVideo = true;
        Log.e("isDone1", String.valueOf(isDoneVideo));
        rlLoading.setVisibility(View.VISIBLE);
        intent();
    }

    /**
     * Rebuilds the network and application components against the stored API address, injects
     * retrofitApi, and fetches sort configs; success stores settings and sets isDoneData, while
     * 401, 409 and errors lead to the blocked dialog, logout or the retry panel.
     */
    public void getSortConfigs() {
        // The components are rebuilt on every call because the address may have changed since the
        // last one, and Global.applicationComponent is replaced for the whole app.
        mNetComponent = DaggerNetComponent.builder()
                .appModule( Global.appModule)
                .netModule(new NetModule(sharedPreference.getApiUrl()))
                .build();
        Global.applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(mNetComponent)
                .applicationModule(new ApplicationModule())
                .build();
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        try {
            // Both error panels are hidden and the loading panel shown before the request, so a
            // retry starts from a clean state.
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            if (Global.NetworkConnection(context)) {
                try {
                    // The request runs on the IO scheduler and its results arrive on the main
                    // thread, where the views and isDoneData are updated.
                    retrofitApi.getSort_Config(0, 1, android.os.Build.VERSION.SDK_INT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Subscriptions go into the shared CompositeDisposable
                                    // together with the logout requests.
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> response) {
                                    if (response.code() == 200) {
                                        // The body is stored first and then read back through
                                        // getSortConfigs, so the values used below are the ones
                                        // later screens will read.
                                        sharedPreference.setSortConfigs(response.body());
                                        ser_sortConfigs = sharedPreference.getSortConfigs();
                                        sharedPreference.setBaseUrlDictionary(ser_sortConfigs.getSettings().getGeneral().getBaseUrlDictionary());
                                        sharedPreference.setRuleUrl(ser_sortConfigs.getSettings().getGeneral().getRules_url());
                                        // The stored force-login status is what intent() checks to
                                        // choose between Act_Login and Act_Main.
                                        sharedPreference.setStatusForceLogin(ser_sortConfigs.getSettings().getGeneral().getStatusForceLogin());
                                        Log.e("sortconfig => ", ser_sortConfigs.toString());
                                        isDoneData=true;
                                        Log.e("isDone2", String.valueOf(isDoneData));
                                        intent();
                                    } else if (response.code() == 401) {
                                        removeWait();
                                        // Permission either deletes the downloaded file folders or
                                        // only requests a storage permission; when it requests
                                        // one, nothing is deleted in this call.
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        showdialogSingle();
                                    } else if (response.code() == 409) {
                                        removeWait();
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(context, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                                        rlRetry.setVisibility(View.VISIBLE);

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    removeWait();
                                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                                    rlRetry.setVisibility(View.VISIBLE);
                                    if (isVpnEnabled(context)){
                                        Toast.makeText(context, "برای استفاده از اپ vpn خود را خاموش نگه دارید", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } catch (NumberFormatException as) {
                    Log.i("numberformat", "");
                }

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Checks only the currently active network, returning false when there is none or when its
     * capabilities are unavailable.
     */
    public boolean isVpnEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return false;
    }

    private void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }


    /**
     * Where storage permission is needed, read is checked first and then write, and only one
     * request is made per call; the file folders are deleted only when no request is made.
     */
    private void Permission() {
        if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
            requestPermissionReadEx();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
            requestPermissionWriteEx();
        } else {
            // Both the local and the SD file directories reported by the provider are deleted.
            Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getLocalDirFiles()));
            Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getSdDirFiles()));


        }
    }

    private void requestPermissionReadEx() {

        final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(
                this,
                PERMISSIONS_STORAGE,
                PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {

        final String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(
                this,
                PERMISSIONS_STORAGE,
                PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {

        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {

        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Wrapping the base context with ViewPump routes view inflation in this activity through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
     * Logout
     *
     */

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Logs out on the server with the stored uuid, token, device id and MAC address and status 0;
     * every result code and every error ends with the local login cleared and Splash restarted in
     * a new task.
     */
    @Override
    public void SetLogOut() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        retrofitApi.logout(
                sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(context), Global.getMacAddr(), 0, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        removeWait();
                        // A 201 reply goes to Responce_logout and a 401 to onServerFailure_logout;
                        // any other code clears the login inline, with the same outcome.
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            onServerFailure_logout(response.body());
                        } else {
                            sharedPreference.logoutUser();
                            Intent intent = new Intent(context, Splash.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            Toast.makeText(context, "خارج شدید" , Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait();
                        sharedPreference.logoutUser();
                        Intent intent = new Intent(context, Splash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, "خارج شدید" , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a logout with the given credentials and status: a 201 reply and transport errors clear
     * the login and restart Splash through the callbacks, while a 401 reply hands over to
     * SetLogOut, which sends a second logout with the stored values.
     */
    public void Logout(String uuid, String api_token, String deviceId, String macAddr, int status) {
        retrofitApi.logout(uuid, api_token, deviceId, macAddr, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            SetLogOut();
                        } else {
                            onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Responce_logout, onFailure_logout and onServerFailure_logout do the same thing: they clear
     * the saved login, restart Splash with NEW_TASK and CLEAR_TASK so no earlier screen stays, and
     * show a message.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Splash.this.context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Splash.this.context.startActivity(intent);
        Toast.makeText(Splash.this.context, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Splash.this.context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Splash.this.context.startActivity(intent);
        Toast.makeText(Splash.this.context, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Splash.this.context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Splash.this.context.startActivity(intent);
        Toast.makeText(Splash.this.context, "خارج شدید" , Toast.LENGTH_SHORT).show();
    }


    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the result API requires; the grant result is not acted on.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {

                }
            });
    /**
     * Shows the blocked-account dialog, which cannot be cancelled; its OK action dismisses it,
     * starts a logout with status 0 and finishes the splash, and the second listener does nothing.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The splash finishes right after the asynchronous logout starts, so the restart
                // performed by the logout callbacks supplies the next screen.
                Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(),0);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }
}
