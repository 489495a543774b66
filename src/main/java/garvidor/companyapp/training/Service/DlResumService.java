/*
 * Background service that downloads files one at a time on a single worker thread and reports
 * progress, completion and the end state through local broadcasts. download picks each next file
 * from the database, fetch writes it with resume support, and publish broadcasts progress.
 * onDestroy sets the shared volatile cancelled flag and cancels the running HTTP call so the
 * worker stops, then tells listeners how the run ended.
 */
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the queued course files (DbAdapter status 0) one after another, resuming a partly written file,
 * or first the file given as "idfile"; status 2 once downloaded. Reports as Act_ListDownload listens.
 */
public class DlResumService extends Service {
    private static final int STATUS_QUEUED = 0;
    private static final int STATUS_DOWNLOADED = 2;
    /**
     * End states sent as canceltype: -1 means all done, 1 means stopped, and 2 means a network or
     * HTTP failure.
     */
    protected static final int CANCELL_FULL_END_DOWNLOAD = -1;
    private static final int CANCELL_STOP = 1;
    protected static final int CANCELL_STOP_INTERNET = 2;

    protected ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private OkHttpClient client;
    /**
     * call and cancelled are volatile because the worker thread writes and reads them while
     * onDestroy, on the main thread, cancels.
     */
    private volatile Call call;
    private volatile boolean cancelled;
    /**
     * Starts as CANCELL_STOP, so a service destroyed before the worker ends reports a stop.
     */
    private volatile int cancelType = CANCELL_STOP;
    private Thread worker;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(this);
        client = new OkHttpClient();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only one worker runs at a time; a start command that arrives while it is alive is
        // ignored.
        if (worker == null || !worker.isAlive()) {
            // A null intent is replaced by an empty one, so download finds no idfile and simply
            // works the queue.
            final Intent job = intent == null ? new Intent() : intent;
            worker = new Thread(() -> {
                int result = download(job);
                // If onDestroy already ran, the result is dropped and cancelType keeps its value;
                // otherwise the result is stored before stopSelf so that onDestroy broadcasts it.
                if (!cancelled) {
                    cancelType = result;
                    stopSelf();
                }
            });
            worker.start();
        }
        return START_NOT_STICKY;
    }

    /** Downloads the queue; answers how it ended (a CANCELL_* value). */
    protected int download(Intent job) {
        String idfile = job.getStringExtra("idfile");
        Obj_File item;
        while (!cancelled && (item = nextFile(idfile)) != null) {
            idfile = null;
            Par_DlResum progress = new Par_DlResum();
            progress.setIdfile(item.getId());
            progress.setNamefile(item.getName());
            progress.setTrainclass(item.getName_train() + " - " + item.getName_course());
            File out = new File(activeDir(item.getType()), Global.namefileEncrtput(item.getToken()));
            try {
                if (!fetch(sharedPreference.get_file_url() + item.getToken(), out, progress)) return CANCELL_STOP;
            } catch (IOException e) {
                // An IOException after a cancel comes from the aborted call and counts as a stop,
                // not as a network failure.
                return cancelled ? CANCELL_STOP : CANCELL_STOP_INTERNET;
            }
            // The file is marked downloaded only after fetch returned true, so nextFile will not
            // pick it again.
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(item.getId(), STATUS_DOWNLOADED);
            dbInst.close();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Global.FINISH_DOWNLOAD).putExtra("idfile", item.getId()));
        }
        return cancelled ? CANCELL_STOP : CANCELL_FULL_END_DOWNLOAD;
    }

    private Obj_File nextFile(String idfile) {
        dbInst.open();
        try {
            if (idfile != null) {
                Obj_File item = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
                if (item != null && item.getStatus() != STATUS_DOWNLOADED) return item;
            }
            // Entries with any status other than STATUS_QUEUED are passed over; null when none is
            // left, which ends the download loop.
            List<Obj_File> queue = dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS(1, STATUS_DOWNLOADED);
            for (Obj_File item : queue)
                if (item.getStatus() == STATUS_QUEUED) return item;
            return null;
        } finally {
            dbInst.close();
        }
    }

    private String activeDir(int type) {
        ProviderFindFile provider = Global.getProviderFindFile(this);
        switch (type) {
            case 0:
                return provider.getActiveDirFileImage();
            case 1:
                return provider.getActiveDirFileVideo();
            case 2:
                return provider.getActiveDirFileVoice();
            case 3:
                return provider.getActiveDirFilePdf();
            // Any type outside 0 to 3 goes to the channel folder.
            default:
                return provider.getActiveDirFileChannel();
        }
    }

    /**
     * Writes url into out, going on from the bytes already there when the server answers a range; reports the
     * progress. False if cancelled.
     */
    protected boolean fetch(String url, File out, Par_DlResum progress) throws IOException {
        File dir = out.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // A partial file's length is the resume offset; for example, 300,000 bytes on disk sends
        // Range: bytes=300000-.
        long have = out.exists() ? out.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        publish(progress, 0, 0);
        call = client.newCall(request.build());
        try (Response response = call.execute()) {
            // 416 means the requested range starts at or past the end, so the file is taken as
            // already complete.
            if (response.code() == 416) {
                publish(progress, 100, have);
                return true;
            }
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
            // Only 206 means the server honoured the range; a 200 carries the whole file, so the
            // offset drops to 0 and the file is overwritten.
            boolean append = response.code() == 206;
            if (!append) have = 0;
            long length = response.body().contentLength();
            // Total is -1 when no length is sent; for example, 300,000 bytes held plus 700,000
            // left gives 1,000,000.
            long total = length < 0 ? -1 : have + length;
            byte[] buffer = new byte[64 * 1024];
            int last = -1;
            try (InputStream in = response.body().byteStream(); OutputStream os = new FileOutputStream(out, append)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (cancelled) return false;
                    os.write(buffer, 0, count);
                    have += count;
                    // For example, 250,000 of 1,000,000 gives 25; with an unknown total it stays
                    // 0.
                    int percent = total > 0 ? (int) (have * 100 / total) : 0;
                    // Broadcasts only when the whole percent changes and never sends 100 here; 100
                    // is sent once, after the stream ends.
                    if (percent != last && percent < 100) {
                        last = percent;
                        publish(progress, percent, total);
                    }
                }
            }
            if (cancelled) return false;
            publish(progress, 100, have);
            return true;
        } finally {
            call = null;
        }
    }

    private void publish(Par_DlResum progress, int percent, long total) {
        progress.setProgress(percent);
        // Size is in whole MiB, rounded toward zero, so -1 gives 0 and 1,500,000 bytes gives 1.
        progress.setTotalFileSize((int) (total / (1024 * 1024)));
        Intent intent = new Intent(Act_ListDownload.MESSAGE_PROGRESS);
        intent.putExtra("download", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        Call running = call;
        if (running != null) running.cancel();
        Intent intent = new Intent(Act_ListDownload.DESTROYE_DOWNLOAD);
        intent.putExtra("canceltype", cancelType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
