/*
 * Tests the home screen's update flow against a local MockWebServer. Home asks /update, and a
 * state-1 answer brings up UpdateDialog, whose download button fetches the file the answer names.
 * The dispatcher serves the JSON held in answer and, for any other path, fileKb KiB of zeros sent
 * slowly, so progress shows in both the dialog text and a notification. Each test sets answer and
 * fileKb before launching home, then waits on the main looper for the dialog, toasts or
 * notifications; tearDown stops the server and deletes the downloaded file.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.helper.UpdateDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check on home, the update dialog and its download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final MockWebServer server = new MockWebServer();
    private String answer;
    private int fileKb;
    private ActivityController<HandleMainActivity> controller;
    private HandleMainActivity home;

    {
        // Runs on the server's thread and reads answer and fileKb as they are when the request
        // arrives; at 16 KiB per 100 ms a 100 KiB file goes out in seven chunks over about 700 ms.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return r.getPath().startsWith("/update") ? new MockResponse().setBody(answer)
                        : new MockResponse().setBody(new Buffer().write(new byte[fileKb * 1024]))
                        .throttleBody(16 * 1024, 100, TimeUnit.MILLISECONDS);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Deletes the downloaded file so one test's download does not carry into the next.
        new File(Constants.DOWNLOAD_DIR, "x.apk").delete();
    }

    /** Home asks the server, which offers a file of the size; taps download in the dialog shown. */
    private View download(int kb) throws Exception {
        // Home's request is expected on this fixed port, and the server must be started before its
        // url is built.
        server.start(8866);
        // The file url points back at the same server, so its path falls to the file branch of the
        // dispatcher.
        answer = "{\"state\":1,\"url\":\"" + server.url("/files/x.apk") + "\"}";
        fileKb = kb;
        launch();
        // The update check must name the official channel.
        assertEquals("/update?channel=official", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        waitFor(() -> dialog() != null);
        View view = dialog().getView();
        View button = view.findViewById(R.id.action_download);
        button.performClick();
        // The button hides while the download runs; after a failed download it shows again, as
        // fileUnder80KbIsRejected checks.
        assertEquals(View.INVISIBLE, button.getVisibility());
        return view;
    }

    private void launch() {
        controller = Robolectric.buildActivity(HandleMainActivity.class).setup();
        home = controller.get();
    }

    private UpdateDialog dialog() {
        List<Fragment> all = home.getSupportFragmentManager().getFragments();
        // The loop also copes with a null list from getFragments.
        for (int i = 0; all != null && i < all.size(); i++) {
            // Only an UpdateDialog whose dialog is showing counts, so one that has been dismissed
            // is treated as gone.
            if (all.get(i) instanceof UpdateDialog && ((UpdateDialog) all.get(i)).getDialog().isShowing()) {
                return (UpdateDialog) all.get(i);
            }
        }
        return null;
    }

    /**
     * True if the text of any posted notification matches the whole regex.
     */
    private static boolean notified(String regex) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (n.extras.getString(Notification.EXTRA_TEXT).matches(regex)) {
                return true;
            }
        }
        return false;
    }

    private void assertNoDialog() throws Exception {
        // Half a second of real time and then an idle give home the chance to post a dialog before
        // the test asserts there is none.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
    }

    @Test
    public void updateDownloadsWithProgressInstallsAndClosesOnceInstalled() throws Exception {
        ViewGroup view = (ViewGroup) download(100);
        // The status text is the first child of the dialog view's first child, so this lookup
        // depends on that layout.
        TextView text = (TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        // The number must be 1 to 99 percent, so a value from mid-download has to be seen in both
        // the dialog and the notification; 0% or 100% would not match.
        waitFor(() -> text.getText().toString().matches("已下载: [1-9]\\d?%") && notified("下载进度: [1-9]\\d?%"));
        waitFor(() -> "点击安装".contentEquals(text.getText()));
        // When the download is done, the installer is started: a VIEW intent with the APK MIME
        // type on the file's URI in the download folder.
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(new File(Constants.DOWNLOAD_DIR, "x.apk")), install.getData());
        // the dialog waits for the installed package, then closes and home asks to uninstall
        controller.pause().resume();
        assertNotNull(dialog());
        // Once this package is registered in the shadow package manager, the next resume must
        // close the dialog and show the alert whose title is checked.
        PackageInfo moved = new PackageInfo();
        moved.packageName = "com.lm.handzb";
        shadowOf(home.getPackageManager()).installPackage(moved);
        controller.pause().resume();
        assertNull(dialog());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void fileUnder80KbIsRejected() throws Exception {
        // 79 KiB is just under the 80 KB limit the test name sets, so the download fails with the
        // retry toast and the button shows again.
        View view = download(79);
        waitFor(() -> "升级文件下载失败，请点击重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.action_download).getVisibility());
    }

    @Test
    public void noAnswerErrorOrNoUpdateShowsNoDialog() throws Exception {
        // The server is not started yet, so the request cannot connect and no dialog may appear.
        launch();
        assertNoDialog();
        server.start(8866);
        // State -1 and state 0 must both leave home without a dialog.
        for (String json : new String[] {"{\"state\":-1}", "{\"state\":0}"}) {
            answer = json;
            launch();
            // Waits for the request to arrive; takeRequest gives null after ten seconds, and its
            // result is not checked here.
            server.takeRequest(10, TimeUnit.SECONDS);
            assertNoDialog();
        }
    }
}
