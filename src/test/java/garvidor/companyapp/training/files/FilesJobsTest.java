/*
 * Drives downloading, playing and offline viewing of course and channel files under Robolectric.
 * Tests write Obj_File rows into the app's database through DbAdapter, sign in and store the app's
 * settings with configured, then start the screens or services the app would and inspect the
 * stored row status and the encrypted files on disk. Services are built by hand through
 * ServiceController in run and kept in RUNNING, and the @After method destroys them and drops
 * LocalBroadcastManager's shared instance, so nothing a test started reaches the next one. The
 * @Before method turns ButterKnife's click flag back on, and launch walks from the launcher screen
 * past the splash video to the first screen with a component.
 */
package garvidor.companyapp.training.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.DlResumService_Chat;

/** Files: download, play and offline, each part from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {

    /** ButterKnife's clicks wait for a main-looper turn that a test before this one may have ended without. */
    @Before
    public void clicksEnabled() throws Exception {
        // The flag is a private static field of ButterKnife's click listener, so it is read by
        // reflection and set with a null target.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A course file queued (status 0) or downloaded (2) as the course screen's adapter writes it. */
    static Obj_File row(String id, String token, int type, int status) {
        // Builds one file row and inserts it into the database before returning it, so callers may
        // pass the result straight to downloaded or look it up with stored.
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setName("Lesson " + id);
        f.setToken(token);
        f.setStatus(status);
        f.setType(type);
        // The size is taken from FilesApi.size for the same token, so the row's size matches the
        // bytes the download will fetch.
        f.setSize(String.valueOf(stub.api.FilesApi.size(token)));
        f.setTime("00:02");
        f.setId_course("co-1");
        f.setName_course("Course one");
        f.setId_train("tr-1");
        f.setName_train("Grammar from the start");
        f.setUser_id(Host.SEED_USER);
        f.setKeyNumber(1);
        // The database is opened and closed around the one insert, so every call leaves no
        // connection open.
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_Files(f);
        db.close();
        return f;
    }

    static Obj_File stored(String id) {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        try {
            // The finally block closes the database even when the select throws.
            return db.SELECT_ITEM_DOWNLOAD(id);
        } finally {
            db.close();
        }
    }

    /** Runs the service the screen started last, as Android would. */
    static <S extends Service> S runStartedService(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the recorded start off the queue, so each call sees the next
        // one; the assert fails when the screen started some other service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return run(type, started);
    }

    /**
     * Shared by all tests in the class and emptied after each, so it holds only the current test's
     * services.
     */
    private static final List<ServiceController<?>> RUNNING = new java.util.ArrayList<>();

    /** Creates and starts the service with the intent, as Android does; stopServices() ends it. */
    static <S extends Service> S run(Class<S> type, Intent intent) {
        // create followed by startCommand with flags 0 and start id 1 is the lifecycle a started
        // service goes through on a device.
        ServiceController<S> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        RUNNING.add(service);
        return service.get();
    }

    /** Ends the services a test started, so that none of them goes on playing or broadcasting into the next test. */
    @After
    public void stopServices() {
        // An error while destroying one service is ignored so that the rest are still destroyed
        // and the list is still cleared.
        for (ServiceController<?> service : RUNNING) {
            try {
                service.destroy();
            } catch (RuntimeException ignored) {
            }
        }
        RUNNING.clear();
        try { // and the screens they told: LocalBroadcastManager keeps its receivers from test to test
            // The private static mInstance is set to null by reflection, so the next getInstance
            // call builds a new manager without the old receivers.
            java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A failed reflection access fails the test run as an AssertionError instead of being
            // passed over.
            throw new AssertionError(e);
        }
    }

    static byte[] decrypted(File file) {
        // Gives the plain bytes of a file the app stored encrypted, so a test can check the file's
        // real header.
        return Global.createByteArrayOfFile(1, file.getPath(), "AES/CTR/NoPadding");
    }

    /** Host.launch, passing over the intents without a screen (permission requests) started on the way. */
    static Activity launch() throws Exception {
        // Host.server is called before any screen starts, so the splash's requests have a server
        // to answer them.
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Host.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // Robolectric plays no video, so the splash's completion listener is called by hand to let
        // it move on.
        shadowOf((android.widget.VideoView) splash.findViewById(garvidor.companyapp.training.R.id.video_player))
                .getOnCompletionListener().onCompletion(null);
        // The inner loop drops queued intents without a component, and waitFor ends at the first
        // one that has a component.
        Intent next = Host.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            while (i != null && i.getComponent() == null) i = shadowOf(app).getNextStartedActivity();
            return i;
        });
        // The screen the splash chose is started with the very intent the splash built, so its
        // extras reach it.
        return Host.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * The seed user signed in with the settings Splash stores from the stand-in's config and sort-config answers
     * (Splash itself is not run here: Retrofit hands its answers to it off the main thread under Robolectric).
     */
    static void configured() throws Exception {
        // Signs in first, then posts the config request and stores the API address and config list
        // it answers with.
        Host.signIn();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(Host.server().configUrl() + "application/config").openConnection();
        // setDoOutput makes the connection send the written form body as a POST; the request is
        // sent when the input stream is read.
        post.setDoOutput(true);
        post.getOutputStream().write("uuid=APP_CONFIG_ID_PLACEHOLDER&version=1".getBytes(StandardCharsets.UTF_8));
        try (java.io.Reader in = new java.io.InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig config = new com.google.gson.Gson().fromJson(in, garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig.class);
            pref.setApiUrl(config.getApiUrl());
            pref.setListConfigs(config);
        }
        // The sort config is read from the server's API address with a GET and stored next to the
        // config.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL(Host.server().apiUrl()
                + "v1/sort-config?device_os=0&version=1").openStream(), StandardCharsets.UTF_8)) {
            pref.setSortConfigs(new com.google.gson.Gson().fromJson(in, garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs.class));
        }
    }

    @Test
    public void queuedFileIsDownloadedFromTheDownloadButtonOfTheHomePage() throws Exception {
        Host.signIn();
        row("fi-1", "video-1.mp4", 1, 0);
        configured();
        Act_Main main = Host.start(Act_Main.class, new Intent());
        // The home page's loading count falls to 0 once its calls have come back.
        Host.waitFor(() -> main.getLoading() == 0);
        // its dictionary-categories call answers 401 (not this area's) and logs out to Splash: that start is
        // dropped and the user signed in again
        while (shadowOf(main).getNextStartedActivity() != null) ;
        Host.signIn();
        // The home page's download button opens Act_ListDownload with the queued rows.
        Host.tap(main.bvMyDonwload);
        Act_ListDownload list = (Act_ListDownload) Host.startNext(main);
        // Only the single row queued above is listed.
        assertEquals(1, list.rv_download.getAdapter().getItemCount());
        // The list screen started DlResumService; running it performs the download.
        runStartedService(DlResumService.class);
        // The row's status moves from 0 to 2 once its file is stored.
        Host.waitFor(() -> stored("fi-1").getStatus() == 2);
        // The stored file's name comes from namefileEncrtput applied to the token, and 1 is the
        // video type; AES/CTR adds no padding, so the encrypted file keeps the server's length.
        File out = Global.getProviderFindFile(list).getFileByType(Global.namefileEncrtput("video-1.mp4"), 1);
        assertEquals(stub.api.FilesApi.size("video-1.mp4"), out.length());
        byte[] mp4 = decrypted(out);
        // Bytes 4 to 8 of an MP4 file hold the "ftyp" box type, so finding it proves the decrypted
        // bytes are the video.
        assertEquals("ftyp", new String(Arrays.copyOfRange(mp4, 4, 8), StandardCharsets.US_ASCII));
        Host.waitFor(list::isFinishing); // the queue is empty: the list closes
    }

    /** The rows queued and downloaded by the app's own service (the files encrypted on disk, status 2). */
    static void downloaded(Obj_File... rows) throws Exception {
        // One service run downloads every queued row; the rows must already be in the database,
        // and each is waited on until its status is 2.
        run(DlResumService.class, new Intent());
        for (Obj_File f : rows)
            Host.waitFor(() -> stored(f.getId()).getStatus() == 2);
    }

    @Test
    public void channelFileIsDownloadedByTheDownloadingDialog() throws Exception {
        configured();
        String path = "channels/post-1.png"; // post cp-1's file, as Adapter_Single_Channel hands it on
        Intent intent = new Intent().putExtra("link", path).putExtra("name_file", Global.namefileEncrtput(path))
                .putExtra("text", "News 1").putExtra("channel_name", "News");
        // The dialog starts DlResumService_Chat itself, taking the link and encrypted name from
        // its intent.
        Dialog_Downloading dialog = Host.start(Dialog_Downloading.class, intent);
        runStartedService(DlResumService_Chat.class);
        Host.waitFor(dialog::isFinishing); // closes at 100%
        // The file is expected under this name in the channel directory, with exactly the server's
        // size.
        File out = new File(Global.getProviderFindFile(dialog).getActiveDirFileChannel(), "1-tsop.png");
        assertEquals(stub.api.FilesApi.size(path), out.length());
        assertEquals("News 1", dialog.tv_namefile.getText().toString());
    }

    @Test
    public void offlineTheSplashOpensTheDownloadedTrainingCourseAndFiles() throws Exception {
        configured();
        // Three rows of types 1, 2 and 3 go with the .mp4, .mp3 and .pdf tokens, all in course
        // co-1 of training tr-1.
        downloaded(row("fi-1", "video-1.mp4", 1, 0), row("fi-2", "voice-2.mp3", 2, 0), row("fi-3", "doc-3.pdf", 3, 0));
        row("fi-5", "video-5.mp4", 1, 0); // queued, not downloaded: not offline
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the launch ends on Act_Offline_Train instead of the online
        // screens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Act_Offline_Train trains = (Act_Offline_Train) launch();
        // All rows belong to training tr-1, so exactly one training is listed.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        Host.waitFor(() -> trains.rvList.getChildCount() > 0);
        assertTrue(Host.visibleTexts(trains.rvList).contains("Grammar from the start"));
        trains.rvList.getChildAt(0).performClick();
        Act_Offline_Course courses = (Act_Offline_Course) Host.startNext(trains);
        Host.waitFor(() -> courses.rvList.getChildCount() > 0);
        assertEquals(List.of("Course one"), Host.visibleTexts(courses.rvList));
        courses.rvList.getChildAt(0).performClick();
        Act_Offline_File files = (Act_Offline_File) Host.startNext(courses);
        RecyclerView all = files.frg_file_all_all.rvList;
        // Exactly three rows: the queued fi-5 must not appear.
        Host.waitFor(() -> all.getChildCount() == 3);
        assertTrue(Host.visibleTexts(all).containsAll(List.of("Lesson fi-1", "Lesson fi-2", "Lesson fi-3")));
        // The pdf tab lists only fi-3.
        assertEquals(1, files.frg_file_all_pdf.rvList.getAdapter().getItemCount());
        all.getChildAt(2).performClick(); // the pdf: decrypted, then shown
        Pdfact pdf = (Pdfact) Host.startNext(files);
        assertEquals("doc-3.pdf", pdf.getIntent().getStringExtra("token_file"));
        // The decrypted pdf is written as namePdfFile.pdf in the local pdf directory, and the
        // "%PDF-" header proves it decrypted.
        File clear = new File(Global.getProviderFindFile(pdf).getLocalDirFilePdf(), "namePdfFile.pdf");
        assertTrue(new String(java.nio.file.Files.readAllBytes(clear.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-"));
        // (Robolectric has no PdfRenderer: Pdfact's pages can't be drawn here)
    }

    /** The offline files of course co-1 as Act_Offline_Course opens them, with these rows downloaded. */
    static RecyclerView offlineFiles(Act_Offline_File[] screen, Obj_File... rows) throws Exception {
        // The screen array carries the started activity back to the caller, while the list itself
        // is returned.
        configured();
        downloaded(rows);
        screen[0] = Host.start(Act_Offline_File.class, new Intent().putExtra("uuid_course", "co-1").putExtra("course_name", "Course one"));
        RecyclerView all = screen[0].frg_file_all_all.rvList;
        // The list is ready when it has one child per downloaded row.
        Host.waitFor(() -> all.getChildCount() == rows.length);
        return all;
    }

    @Test
    public void downloadedVideoPlaysDecryptedInTheVideoPlayer() throws Exception {
        Act_Offline_File[] files = new Act_Offline_File[1];
        offlineFiles(files, row("fi-1", "video-1.mp4", 1, 0)).getChildAt(0).performClick();
        Act_VideoPlayer video = (Act_VideoPlayer) Host.startNext(files[0]);
        // The player gets type "offline", the value that sends it to the downloaded, encrypted
        // copy.
        assertEquals("offline", video.getIntent().getStringExtra("type"));
        // the extractor reads the MP4 only through the decrypting data source: its one second shows
        long ms = Host.waitFor(() -> video.player.getDuration() > 0 ? video.player.getDuration() : null);
        // The window of 900 to 1100 ms around the one-second length allows for rounding in the
        // player's duration.
        assertTrue(String.valueOf(ms), ms >= 900 && ms <= 1100);
    }

    @Test
    public void downloadedVoicePlaysInThePlayerServiceAndItsScreen() throws Exception {
        Act_Offline_File[] files = new Act_Offline_File[1];
        offlineFiles(files, row("fi-2", "voice-2.mp3", 2, 0)).getChildAt(0).performClick();
        // Clicking the voice row starts PlayerService; its player must report a length between
        // 1900 and 2200 ms and hold fi-2 as its current file.
        PlayerService service = runStartedService(PlayerService.class);
        long ms = Host.waitFor(() -> service.mPlayer != null && service.mPlayer.getDuration() > 0 ? service.mPlayer.getDuration() : null);
        assertTrue(String.valueOf(ms), ms >= 1900 && ms <= 2200);
        assertEquals("fi-2", service.currentFileId);
        // After starting the service the list opens Act_PlayFilePro, which shows the file's name.
        Activity player = Host.startNext(files[0]);
        assertEquals(Act_PlayFilePro.class, player.getClass());
        Host.waitFor(() -> Host.visibleTexts(player.getWindow().getDecorView()).contains("Lesson fi-2"));
    }

    @Test
    public void thePlainPlayerStartsTheCoursesVoicesFromItsPlayButton() throws Exception {
        configured();
        downloaded(row("fi-2", "voice-2.mp3", 2, 0), row("fi-6", "voice-6.mp3", 2, 0));
        // Act_PlayFile lists the voices of the course stored as current, so co-1 is set before it
        // starts.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIdClassCurrent("co-1"); // as the course list does
        Act_PlayFile player = Host.start(Act_PlayFile.class, new Intent());
        // Both voice rows of co-1 are listed.
        assertEquals(2, player.rvList.getAdapter().getItemCount());
        // The play button starts the first listed voice, fi-2, through PlayerService.
        player.iv_play.performClick();
        PlayerService service = runStartedService(PlayerService.class);
        Host.waitFor(() -> "Lesson fi-2".equals(player.tv_name.getText().toString()));
        assertEquals("Course one", player.tv_coursename.getText().toString());
        assertEquals("fi-2", service.currentFileId);
    }

    @Test
    public void pdfReaderMissingOffersItsDownload() throws Exception {
        Host.signIn();
        Act_Offline_Train from = Host.start(Act_Offline_Train.class, new Intent());
        // With no pdf reader installed this call starts Dialog_DownloadPdfReader from the given
        // screen.
        Global.openWithExternalPdfReaderGarvidor(1, "doc-3.pdf", from); // the course file list's pdf, no reader installed
        Dialog_DownloadPdfReader dialog = (Dialog_DownloadPdfReader) Host.startNext(from);
        dialog.findViewById(garvidor.companyapp.training.R.id.btn_download).performClick();
        // The download button starts a browser intent whose data is Global.BASE_GARVIDOR_PDF, and
        // the dialog finishes.
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Global.BASE_GARVIDOR_PDF, browser.getDataString());
        assertTrue(dialog.isFinishing());
        // Idling the main looper runs what the click posted while this test is still running.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
