/*
 * Robolectric tests for downloading, the offline lists and voice playback, built on
 * FilesJobsTest's helpers. Each test seeds file records and then drives a download or player
 * service or an offline screen. It then checks the stored record, the bytes on disk or the shown
 * rows. The last test reaches into MediaSession by reflection to press a headset key. After each
 * test, FilesJobsTest's own teardown stops the services.
 */
package garvidor.companyapp.training.files;

import static garvidor.companyapp.training.files.FilesJobsTest.decrypted;
import static garvidor.companyapp.training.files.FilesJobsTest.downloaded;
import static garvidor.companyapp.training.files.FilesJobsTest.configured;
import static garvidor.companyapp.training.files.FilesJobsTest.row;
import static garvidor.companyapp.training.files.FilesJobsTest.run;
import static garvidor.companyapp.training.files.FilesJobsTest.stored;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.PlayerService;

/** The rules the download, offline and play parts rest on, and their failure branches. */
@RunWith(RobolectricTestRunner.class)
public class FilesRulesTest {

    @After
    public void stopServices() {
        // Reuses the shared teardown so services started here do not run into the next test.
        new FilesJobsTest().stopServices();
    }

    /**
     * Finds where a downloaded file is kept: the token is passed through Global.namefileEncrtput,
     * then looked up by the file's type.
     */
    private static File local(Obj_File f) {
        return Global.getProviderFindFile(RuntimeEnvironment.getApplication()).getFileByType(Global.namefileEncrtput(f.getToken()), f.getType());
    }

    @Test
    public void aFileTheServerLacksStopsTheQueueAndStaysQueued() throws Exception {
        configured();
        row("fi-9", "missing-9.mkv", 1, 0); // the stand-in serves no .mkv: 404
        DlResumService service = run(DlResumService.class, new Intent());
        // The service stops itself on the failed file. The record keeps the status it was seeded
        // with, 0.
        Host.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(0, stored("fi-9").getStatus());
    }

    @Test
    public void aStoppedDownloadGoesOnFromTheBytesItHas() throws Exception {
        configured();
        Obj_File voice = row("fi-2", "voice-2.mp3", 2, 0);
        String files = new ClsSharedPreference(RuntimeEnvironment.getApplication()).get_file_url();
        // The partial file goes in the voice folder under the name the service is expected to
        // resume into.
        File out = new File(Global.getProviderFindFile(RuntimeEnvironment.getApplication()).getActiveDirFileVoice(), "2-eciov.mp3");
        out.getParentFile().mkdirs();
        try (InputStream served = new URL(files + "voice-2.mp3").openStream(); FileOutputStream partial = new FileOutputStream(out)) {
            // Only the first 300 bytes are written, as if the download had been cut off.
            partial.write(served.readNBytes(300));
        }
        downloaded(voice);
        byte[] clear;
        // The online copy is read to compare with the decrypted result. Equal bytes show the
        // resume continued after byte 300, with no gap or repeat.
        try (InputStream in = new URL(files + "online/voice-2.mp3").openStream()) {
            clear = in.readAllBytes();
        }
        assertArrayEquals(clear, decrypted(out));
    }

    @Test
    public void theDownloadListWithNothingQueuedDropsTheRowItWasOpenedForAndCloses() throws Exception {
        Host.signIn();
        row("fi-7", "doc-7.pdf", 3, 1); // stopped
        // Opening the list for fi-7 with nothing queued deletes that row and shows a toast. It
        // starts no download service.
        Act_ListDownload list = Host.start(Act_ListDownload.class, new Intent().putExtra("id_file", "fi-7"));
        assertNull(stored("fi-7"));
        assertEquals("مجددا برای دانلود تلاش کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void offlineShowsOnlyTheUsersWholeDownloadedFiles() throws Exception {
        configured();
        downloaded(row("fi-1", "video-1.mp4", 1, 0), row("fi-3", "doc-3.pdf", 3, 0));
        File pdf = local(stored("fi-3"));
        try (FileOutputStream cut = new FileOutputStream(pdf, false)) {
            cut.write(new byte[10]); // broken: its size is not the record's
        }
        // A downloaded voice that belongs to user-2. It is inserted straight into the database so
        // the offline screens must filter it out.
        Obj_File other = new Obj_File();
        other.setId("x-1");
        other.setToken("voice-6.mp3");
        other.setStatus(2);
        other.setType(2);
        other.setId_train("tr-9");
        other.setName_train("Someone else's");
        other.setId_course("co-9");
        other.setUser_id("user-2");
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_Files(other);
        db.close();
        Act_Offline_Train trains = Host.start(Act_Offline_Train.class, new Intent());
        // Only one training is listed, so the other user's tr-9 adds none.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        Act_Offline_File files = Host.start(Act_Offline_File.class, new Intent().putExtra("uuid_course", "co-1").putExtra("course_name", "Course one"));
        Host.waitFor(() -> files.frg_file_all_all.rvList.getChildCount() > 0);
        // The all tab shows only the video and its time. The truncated pdf is missing even from
        // its own tab.
        assertEquals(List.of("Lesson fi-1", "00:02"), Host.visibleTexts(files.frg_file_all_all.rvList));
        assertEquals(0, files.frg_file_all_pdf.rvList.getAdapter().getItemCount());
    }

    @Test
    public void theVoicePlayerGoesOnToTheCoursesNextVoiceAndStopsAtItsEnd() throws Exception {
        configured();
        // A pdf sits between the two voices.
        downloaded(row("fi-2", "voice-2.mp3", 2, 0), row("fi-3", "doc-3.pdf", 3, 0), row("fi-6", "voice-6.mp3", 2, 0));
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIdClassCurrent("co-1");
        Intent start = new Intent("garvidor.company.training.component.action.startservicep").putExtra("idfile", "fi-2").putExtra("course_uuid", "co-1");
        PlayerService service = run(PlayerService.class, start);
        // The player starts on fi-2, the file named in the start intent.
        Host.waitFor(() -> "fi-2".equals(service.currentFileId));
        // The next action is delivered by hand, with start id 2, for course co-1.
        service.onStartCommand(new Intent("garvidor.company.training.component.action.next").putExtra("course_uuid", "co-1"), 0, 2);
        Host.waitFor(() -> "fi-6".equals(service.currentFileId)); // the pdf between is not in the play list
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // There is no file after fi-6 in co-1, so the player has nowhere further to go.
        assertNull(db.Player_NextFile("fi-6", 0, "co-1"));
        db.close();
    }

    @Test
    public void aPlayTimeOfAnHourOrMoreShowsItsMinutesOfTheHour() {
        // 3,723,000 ms is 3723 s, which is 1 h, 2 min and 3 s, so the hours show first.
        assertEquals("01:02:03", Global.getTimeFileForamated(3_723_000));
    }

    /** The callback that the session hands a headset's keys to, as Android does; null once the session is released. */
    private static MediaSession.Callback headsetKeys(MediaSession session) throws ReflectiveOperationException {
        // MediaSession keeps the app's callback inside a private wrapper object. The first field
        // read gets that wrapper.
        Field handler = MediaSession.class.getDeclaredField("mCallback");
        handler.setAccessible(true);
        Object keys = handler.get(session);
        if (keys == null) return null;
        // The wrapper holds the app's Callback in its own field, also named mCallback.
        Field callback = keys.getClass().getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (MediaSession.Callback) callback.get(keys);
    }

    @Test
    public void theHeadsetsPauseKeyPausesTheVoiceAndTheClosedPlayerLetsItsKeysGo() throws Exception {
        Act_Offline_File[] files = new Act_Offline_File[1];
        // Taps the only row of an offline list with one voice, which starts the player service and
        // asks for the player screen.
        FilesJobsTest.offlineFiles(files, row("fi-2", "voice-2.mp3", 2, 0)).getChildAt(0).performClick();
        PlayerService service = FilesJobsTest.runStartedService(PlayerService.class);
        Host.waitFor(() -> service.mPlayer != null && service.mPlayer.isPlaying());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(files[0], PlayerService.class);
        // The activity manager now lists PlayerService as running before the player screen is
        // built.
        shadowOf((ActivityManager) files[0].getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        ActivityController<Act_PlayFilePro> screen = Robolectric.buildActivity(Act_PlayFilePro.class, shadowOf(files[0]).getNextStartedActivity()).setup();
        Act_PlayFilePro player = screen.get();
        // A pause key press is handed straight to the session's callback, as a headset's would be.
        headsetKeys(player.mMediaSession).onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)));
        // Robolectric only records started services, so the command the key press sent is passed
        // to onStartCommand by hand.
        service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 2);
        Host.waitFor(() -> !service.mPlayer.isPlaying());
        assertFalse(player.isFinishing()); // paused, not closed
        // Once the screen is destroyed, its session has no callback, so headset keys stop reaching
        // it.
        screen.pause().stop().destroy();
        assertNull(headsetKeys(player.mMediaSession));
    }
}
