/*
 * Runs up to four concurrent file downloads keyed by URL, queues further requests, and installs
 * each finished file as an APK. A static download call reaches the singleton's addTask, which
 * starts a DownloadClient download with a progress notification, queues the request, or refuses a
 * URL already active. Progress callbacks feed both the listener and the notification. Completion
 * and failure both remove the task from mTasks and pull the next queued request, which re-enters
 * through download. If the target file already exists, it is installed at once without
 * downloading.
 */
package com.lm.zk.download;

import android.content.Context;
import android.text.TextUtils;

import com.lm.zk.AppApplication;
import com.lm.zk.Constants;
import com.lm.zk.net.DownloadClient;
import com.lm.zk.util.ThreadTransformers;
import com.lm.zk.util.AppUtils;
import com.lm.zk.util.FileUtils;
import com.lm.zk.util.LogUtils;
import com.lm.zk.util.StringUtils;
import com.lm.zk.widget.toast.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import rx.Subscription;

public class DownloadManager {

    private static final String TAG = DownloadManager.class.getSimpleName();

    /**
     * The instance is created eagerly at class load, so the constructor reads the application
     * instance at that moment.
     */
    private static DownloadManager sInstance = new DownloadManager();

    private Context mContext;

    /**
     * Holds the active downloads keyed by URL; a URL present here is refused as a duplicate.
     * Queued requests live only in mWaitingQueue, not here.
     */
    private HashMap<String, DownloadTask> mTasks = new HashMap<>();
    private Queue<DownloadTask> mWaitingQueue = new LinkedList<>();

    private DownloadManager() {
        mContext = AppApplication.getInstance();
    }

    private int createProgressNotification(String title) {
        // Returns the new notification id, which the task keeps so later progress updates replace
        // this same notification.
        return NotificationHelper.getInstance().showVibrateNotification(title, "下载进度:  0%", false);
    }

    public static DownloadManager download(String title, String url, DownloadListener listener) {
        // Passing null for the file name and folder makes startDownload use the name taken from
        // the URL and Constants.DOWNLOAD_DIR.
        return download(title, null, null, url, listener);
    }

    public static DownloadManager download(String title, String fileName,
                                           String dir, String url, DownloadListener listener) {
        return sInstance.addTask(title, fileName, dir, url, listener);
    }

    private void startNextTask() {
        // Takes one waiting request, if any, and sends it back through download, so the duplicate
        // and capacity checks run again before it starts.
        DownloadTask task = mWaitingQueue.poll();
        if (task != null && !TextUtils.isEmpty(task.url)) {
            download(task.title, task.fileName, task.dir, task.url, task.listener);
        }
    }

    private void notifyStart(DownloadListener listener) {
        if (listener != null) {
            listener.onStart();
        }
    }

    private void notifyProgress(DownloadListener listener, int value) {
        if (listener != null) {
            listener.onProgress(value);
        }
    }

    private void notifySuccess(DownloadListener listener, File file) {
        if (listener != null) {
            listener.onSuccess(file);
        }
    }

    private void handleDownloaded(DownloadListener listener,
                                  String url, File file) {
        // anything below 80 KB is treated as a broken apk
        if (FileUtils.getFileSize(file) < 80 * 1024) {
            file.delete();
            // Throwing here skips the install, the success callback, the removal from mTasks and
            // the start of the next queued request.
            throw new NullPointerException("apk file smaller");
        }

        AppUtils.installApk(mContext, file);

        notifySuccess(listener, file);
        // Removing the URL frees a slot before startNextTask looks for a queued request.
        mTasks.remove(url);

        startNextTask();
    }

    private void handleFailure(DownloadListener listener,
                               String url, Throwable throwable) {
        LogUtils.log(StringUtils.getStackTrace(throwable));

        notifyError(listener, throwable);
        // Passing -1 shows the failure notification, unsubscribes the task and removes it from
        // mTasks before the next queued request is tried.
        updateProgressNotification(url, -1);
        mTasks.remove(url);

        startNextTask();
    }

    private void notifyError(DownloadListener listener, Throwable throwable) {
        if (listener != null) {
            listener.onError(throwable);
        }
    }

    private void updateProgressNotification(String url, int progress) {
        // URLs not in mTasks are ignored, so a call for a task that was already removed changes
        // nothing.
        if (mTasks.containsKey(url)) {
            DownloadTask task = mTasks.get(url);

            // A value of 100 removes the progress notification, -1 marks failure, and any other
            // value shows the percentage in the same notification id.
            if (progress == 100) {
                NotificationHelper.getInstance().cancelNotification(task.notificationId);
            } else if (progress == -1) {
                NotificationHelper.getInstance().showNotification(task.title, "文件下载失败!", null, task.notificationId);

                ThreadTransformers.unsubscribe(task.subscription);
                mTasks.remove(url);
            } else {
                NotificationHelper.getInstance().showNotification(task.title, "下载进度: " + progress + "%", null, task.notificationId);
            }
        }
    }

    private DownloadManager addTask(String title, String fileName,
                                    String dir, String url, DownloadListener listener) {
        if (!mTasks.containsKey(url)) {
            // The check is size > 3, so four downloads can run at once: with three active a fourth
            // starts, and with four active a fifth is queued.
            if (mTasks.size() > 3) {
                // Queued tasks have no subscription and notification id -1; a full task is built
                // only when the request later starts from the queue.
                DownloadTask task = new DownloadTask(url, title, fileName, dir, null, -1, listener);

                boolean success = mWaitingQueue.offer(task);
                if (success) {
                    Toast.makeText(mContext, "已加载下载队列", 2000).show();
                } else {
                    Toast.makeText(mContext, "下载任务已满， 请稍后再试!", 2000).show();
                }
            } else {
                // An empty title falls back to the file name taken from the URL.
                startDownload(url, TextUtils.isEmpty(title) ? StringUtils.getFileName(url) : title, fileName, dir, listener);
            }
        } else {
            Toast.makeText(mContext, "该任务已存在下载队列中", 2000).show();
        }

        return sInstance;
    }

    private void startDownload(String url, String title, String fileName,
                               String dir, DownloadListener listener) {

        // An empty URL only reports an error; no task or notification is created.
        if (TextUtils.isEmpty(url)) {
            notifyError(listener, new NullPointerException("download url is null"));
            return;
        }

        notifyStart(listener);

        // an earlier download lies in the same folder, under the same name, as the download below
        String folder = TextUtils.isEmpty(dir) ? Constants.DOWNLOAD_DIR : dir;
        String name = TextUtils.isEmpty(fileName) ? StringUtils.getFileName(url) : fileName;
        // When the file is already present it is installed and reported as a success at once; no
        // task enters mTasks and no notification is shown.
        if (FileUtils.isFileExists(new File(folder, name).getPath())) {
            File file = new File(folder, name);
            AppUtils.installApk(mContext, file);

            notifySuccess(listener, file);
        } else {
            // The arguments are evaluated left to right, so subscribe runs before
            // createProgressNotification. The returned subscription is kept in the task so a
            // failure can unsubscribe it.
            DownloadTask task = new DownloadTask(url, title, fileName, dir, DownloadClient.getInstance()
                    .download(url, folder, name, TAG,
                            new DownloadClient.ProgressListener() {
                                // This starts at -1 so that the first report, even of 0, passes
                                // the filter.
                                private int lastProgress = -1;

                                @Override
                                public void onProgress(int progress) {
                                    // report the start, the end and every step of at least 4%
                                    if ((progress == 0 && progress != lastProgress)
                                            || progress == 100
                                            || progress - lastProgress >= 4) {

                                        // Trace: 0 is reported and stored; 1 to 3 are skipped
                                        // (less than 4 above 0); 4 is reported; 7 is skipped; 8 is
                                        // reported. 100 is reported every time it arrives.
                                        lastProgress = progress;

                                        notifyProgress(listener, progress);
                                        updateProgressNotification(url, progress);
                                    }
                                }

                                @Override
                                public void onContentLength(long expect) {

                                }
                            }).subscribe((File file) -> {
                        // The success and failure paths both end by trying the next queued
                        // request.
                        handleDownloaded(listener, url, file);
                    }, (Throwable e) -> {
                        handleFailure(listener, url, e);
                    }), createProgressNotification(title), listener);

            // The task is registered only after subscribe returns, so progress reported before
            // this finds no entry and updates no notification.
            mTasks.put(url, task);
        }

    }

    public interface DownloadListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);

        void onProgress(int value);
    }

    /**
     * Carries what is needed to restart a queued request (URL, title, name, folder, listener) and
     * to manage a running one (the subscription to cancel and the notification id to update).
     */
    public class DownloadTask {
        public DownloadListener listener;
        public Subscription subscription;
        public String url;
        public String title;
        public String dir;
        public String fileName;
        public int notificationId;

        public DownloadTask(String url, String title, String fileName,
                            String dir, Subscription subscription, int notificationId, DownloadListener listener) {
            this.url = url;
            this.title = title;
            this.fileName = fileName;
            this.dir = dir;
            this.subscription = subscription;
            this.notificationId = notificationId;
            this.listener = listener;
        }
    }
}
