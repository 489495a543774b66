/*
 * Streams a file into an OkHttp request in 2048-byte chunks and reports the percentage sent
 * through UploadCallbacks. The declared length is the file's current size. Each callback is posted
 * to a main-thread Handler, because writeTo runs on the thread doing the upload. onFinish follows
 * a completed copy, and onError follows a failed read or write, whose exception is then rethrown.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports on the main thread how much of the file has been sent.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final MediaType contentType;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = MediaType.parse(contentType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The long product avoids int overflow on large files. Example: 2048 of 10000
                // bytes gives 20. An empty file never enters the loop, so it gets no progress
                // update, only onFinish.
                int percent = total == 0 ? 100 : (int) (100 * uploaded / total);
                // Posting only on change keeps the posts to one per distinct percent; the first
                // chunk always posts because lastPercent starts at -1.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // Rethrown so OkHttp still fails the request after onError has been queued.
            throw e;
        }
        handler.post(listener::onFinish);
    }
}
