/*
 * Runs DownloadManager against a MockWebServer that fails every request and holds /held/ requests
 * on a semaphore until the test releases permits, so running downloads can be kept busy on
 * purpose. One listener counts finished downloads in ended and keeps a successful file in
 * installed. asHeld inspects the singletons' own Application, and tearDown frees held requests
 * before the server shuts down.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.lm.zk.download.DownloadManager;
import com.lm.zk.download.NotificationHelper;

import java.io.File;
import java.util.concurrent.Semaphore;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** DownloadManager's queue of four, its refusals, the installed-at-once file and notifications. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * No permits at first, so each /held/ request blocks until the test releases one.
     */
    private final Semaphore release = new Semaphore(0);
    private final File apk = new File(Constants.DOWNLOAD_DIR, "z.apk");
    /**
     * Counts onSuccess and onError together; waitFor polls it to see downloads end.
     */
    private int ended;
    private File installed;
    private final DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener() {
        public void onStart() {
        }

        public void onSuccess(File file) {
            installed = file;
            ended++;
        }

        public void onError(Throwable e) {
            ended++;
        }

        public void onProgress(int value) {
        }
    };

    {
        // /held/ requests stay open until released; every file is missing
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                if (r.getPath().startsWith("/held/")) {
                    // Blocks the server thread serving this request until a permit arrives.
                    release.acquire();
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Nine permits cover every request these tests hold, so no server thread stays blocked and
        // shutdown can finish.
        release.release(9);
        server.shutdown();
        // Removes the file the install test creates, so it cannot short-circuit other tests.
        apk.delete();
    }

    private void download(String title, String path) {
        DownloadManager.download(title, server.url(path).toString(), listener);
    }

    private static StatusBarNotification notice(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : shadowOf(nm).getActiveNotifications()) {
            // The first active notification whose title extra matches wins; null when none does.
            if (title.equals(n.getNotification().extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    /**
     * Runs the step as the Application the singleton took at class load, with that Application's
     * ActivityThread (an earlier test's once another test loaded it): its started activities and receivers.
     */
    private static <T> T asHeld(Class<?> singleton, Function<Application, T> step) {
        // Reads the singleton's static sInstance and then its mContext by reflection, so those
        // field names must exist.
        Application app = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(singleton, "sInstance"), "mContext");
        Object now = RuntimeEnvironment.getActivityThread();
        RuntimeEnvironment.setActivityThread(ReflectionHelpers.getField(app.getBaseContext(), "mMainThread"));
        try {
            return step.apply(app);
        } finally {
            // Restored in finally, so a failing step still leaves the test's own ActivityThread in
            // place.
            RuntimeEnvironment.setActivityThread(now);
        }
    }

    @Test
    public void fifthWaitsForOneOfFourAndRunningUrlIsRefused() throws Exception {
        for (String name : new String[] {"a", "b", "c", "d"}) {
            download(name, "/held/" + name + ".apk");
        }
        // Four held downloads fill the running slots, so e is queued and the queued toast shows.
        download("e", "/e.apk");
        assertEquals("已加载下载队列", ShadowToast.getTextOfLatestToast());
        // Same URL as a running download: refused with the already-queued toast and not added.
        download("a", "/held/a.apk");
        assertEquals("该任务已存在下载队列中", ShadowToast.getTextOfLatestToast());
        assertNull(notice("e"));
        // One held request now ends with 404, freeing a slot, so e starts and gets its
        // notification.
        release.release();
        waitFor(() -> notice("e") != null);
        release.release(3);
        // The other three held requests and e then finish, making five ends.
        waitFor(() -> ended == 5);
    }

    @Test
    public void downloadedFileInstallsAtOnce() throws Exception {
        apk.getParentFile().mkdirs();
        // With the target file already present, the asserts expect no request and an immediate
        // success.
        apk.createNewFile();
        download("z", "/z.apk");
        assertEquals(apk, installed);
        assertEquals(0, server.getRequestCount());
        // The install Intent is started on the Application the manager holds, so it is read there.
        Intent install = asHeld(DownloadManager.class, app -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(apk), install.getData());
    }

    @Test
    public void failureIsNotifiedAndCancelBroadcastRemovesIt() throws Exception {
        download("f", "/f.apk");
        waitFor(() -> ended == 1);
        StatusBarNotification failed = notice("f");
        assertEquals("文件下载失败!", failed.getNotification().extras.getString(Notification.EXTRA_TEXT));
        asHeld(NotificationHelper.class, app -> {
            // The broadcast carries the failed notification's id; idling the main looper delivers
            // it before the check.
            app.sendBroadcast(new Intent(Constants.ACTION_CANCEL_NOTIFICATION).putExtra("notification_id", failed.getId()));
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        });
        assertNull(notice("f"));
    }

    @Test
    public void tappingANotificationRemovesThatOne() throws Exception {
        NotificationHelper helper = NotificationHelper.getInstance();
        // Both notifications use the same action, so the check shows that a tap removes only the
        // tapped one.
        helper.showNotification("old", "", new Intent(Constants.ACTION_HIDE_NOTIFICATION), -1);
        helper.showNotification("new", "", new Intent(Constants.ACTION_HIDE_NOTIFICATION), -1);
        asHeld(NotificationHelper.class, app -> {
            try {
                // Sending the content intent acts as a tap on the old notification.
                notice("old").getNotification().contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        });
        assertNull(notice("old"));
        assertNotNull(notice("new"));
    }
}
