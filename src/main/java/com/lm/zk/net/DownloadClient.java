/*
 * Streams an HTTP body to a file on disk. download wraps the blocking save in a deferred
 * Observable, so nothing is fetched until subscription and each subscription fetches again. save
 * makes the OkHttp call, copies the body in 8 KB chunks, and posts the length and percentage
 * updates to a ProgressListener through a main-thread Handler.
 */
package com.lm.zk.net;

import android.os.Handler;
import android.os.Looper;

import com.lm.zk.util.ThreadTransformers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Downloads a url into a file. The work runs on the io scheduler; the file, the error and the
 * progress all reach the main thread, in that order of arrival.
 */
public class DownloadClient {

    /**
     * Created eagerly; the Handler is tied to the main looper explicitly, so the class can load on
     * any thread.
     */
    private static DownloadClient sInstance = new DownloadClient();

    private OkHttpClient mClient = new OkHttpClient();
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DownloadClient getInstance() {
        return sInstance;
    }

    public Observable<File> download(String url, String dir, String fileName, String tag,
                                     ProgressListener listener) {
        return Observable.fromCallable(() -> save(url, dir, fileName, tag, listener))
                .compose(ThreadTransformers.<File>applySchedulers());
    }

    private File save(String url, String dir, String fileName, String tag,
                      ProgressListener listener) throws IOException {
        Request request = new Request.Builder().url(url).tag(tag).build();
        try (Response response = mClient.newCall(request).execute()) {
            // A non-2xx status reaches the subscriber as an IOException, and nothing is written.
            if (!response.isSuccessful()) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            mMainHandler.post(() -> listener.onContentLength(length));
            // Listener events arrive as: the length, then 0, then each changed percentage, then
            // 100.
            mMainHandler.post(() -> listener.onProgress(0));

            File folder = new File(dir);
            folder.mkdirs();
            // FileOutputStream truncates and overwrites an existing file with this name.
            File file = new File(folder, fileName);
            int last = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    // an unknown length (-1) reports nothing until the end
                    int percent = length > 0 ? (int) (read * 100 / length) : 0;
                    if (percent != last) {
                        last = percent;
                        mMainHandler.post(() -> listener.onProgress(percent));
                    }
                }
            } catch (IOException e) {
                // a partial file would pass for a finished download later
                file.delete();
                throw e;
            }
            // Ensures a final 100 even when the length was unknown and the loop posted nothing.
            if (last != 100) {
                mMainHandler.post(() -> listener.onProgress(100));
            }
            return file;
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);

        void onContentLength(long expect);
    }
}
