/*
 * Drives the app's front screens as a user would: the splash hand-off after about two seconds, the
 * home news and function lists and what their rows open, settings, the sign-in dialog, the prompt
 * shown when another package is installed, up navigation, and the resume and pause log lines.
 * Helpers build HandleMainActivity through its controller, wait for 12 news rows, lay a list out
 * before touching rows, and return the Intent a row tap started.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lm.zk.model.NewsInfo;
import com.lm.zk.ui.activity.*;
import com.lm.zk.ui.helper.ScheduleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The test Application, used to build explicit Intents and reach the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<HandleMainActivity> homeController() {
        // setup() runs create, start and resume, so the screen is visible and its lists can load.
        return Robolectric.buildActivity(HandleMainActivity.class, new Intent(app, HandleMainActivity.class)).setup();
    }

    private HandleMainActivity home() {
        return homeController().get();
    }

    private HandleMainActivity loadedHome() throws InterruptedException {
        HandleMainActivity home = home();
        RecyclerView news = (RecyclerView) home.findViewById(R.id.news_recycler_view);
        // Waits until the news adapter shows all 12 expected rows, since loading is not finished
        // when setup returns.
        TestSupport.waitFor(() -> news.getAdapter().getItemCount() == 12);
        return home;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // Lays the screen out after finding the list, so view holders exist for the requested
        // positions.
        TestSupport.layout(a);
        return list;
    }

    private static Intent tapRow(Activity a, int listId, int position) {
        TestSupport.clickRow(list(a, listId), position);
        // Null when the tap started nothing, as with the sign-in row.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void idle() {
        // Runs posted main-thread tasks such as dialog shows and dismissals.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensHomeAfterTwoSeconds() throws Exception {
        // Checks that the manifest's launcher entry is the splash screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Back is ignored while the splash waits: it neither finishes nor starts anything.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.waitFor(splash::isFinishing);
        // At least about two seconds passed, with 100 ms of slack.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(HandleMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsRowsOpenTheirArticle() throws Exception {
        HandleMainActivity home = loadedHome();
        // Expected row text is the title, source and date, each followed by a bar.
        assertEquals("城市地铁新线路今日开通试运营|城市晚报|2016-10-12|",
                text(list(home, R.id.news_recycler_view).findViewHolderForAdapterPosition(0).itemView));
        // Position 11 is the last of 12 rows, and its URL ends in 12, so URLs count from 1.
        Intent web = tapRow(home, R.id.news_recycler_view, 11);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("文章详情", web.getStringExtra("name"));
        assertEquals("https://example.com/news/12.html", web.getStringExtra("url"));
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        HandleMainActivity home = loadedHome();
        RecyclerView funcs = list(home, R.id.func_recycler_view);
        String labels = "";
        for (int i = 0; i < funcs.getAdapter().getItemCount(); i++) {
            labels += text(funcs.findViewHolderForAdapterPosition(i).itemView);
        }
        // Five function buttons in this order; the taps below use positions 0 to 4.
        assertEquals("今日推荐|时尚美女|可爱萌宠|搞笑段子|签到红包|", labels);

        Intent today = tapRow(home, R.id.func_recycler_view, 0);
        assertEquals(ListActivity.class.getName(), today.getComponent().getClassName());
        assertEquals("今日推荐", today.getStringExtra("title"));
        // The recommended list receives all 12 loaded news items as a serializable extra, in load
        // order.
        List<?> data = (List<?>) today.getSerializableExtra("data");
        assertEquals(12, data.size());
        assertEquals("城市地铁新线路今日开通试运营", ((NewsInfo) data.get(0)).title);
        for (int i = 1; i <= 2; i++) {
            Intent pictures = tapRow(home, R.id.func_recycler_view, i);
            assertEquals(ViewPictureActivity.class.getName(), pictures.getComponent().getClassName());
            // The picture buttons at 1 and 2 pass their own position as the type text.
            assertEquals("" + i, pictures.getStringExtra("type"));
        }
        Intent jokes = tapRow(home, R.id.func_recycler_view, 3);
        assertEquals(DuanziActivity.class.getName(), jokes.getComponent().getClassName());
        assertEquals("段子", jokes.getStringExtra("title"));
    }

    @Test
    public void settingsClearsCacheAndGoesUp() {
        HandleMainActivity home = home();
        home.findViewById(R.id.setting_view).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(IntercalateActivity.class.getName(), settings.getComponent().getClassName());
        IntercalateActivity s = Robolectric.buildActivity(IntercalateActivity.class, settings).setup().get();
        assertEquals("设置", s.getSupportActionBar().getTitle());
        s.findViewById(R.id.clear_cache_view).performClick();
        // After clearing, the shown cache size reads zero megabytes.
        assertEquals("0MB", ((TextView) s.findViewById(R.id.cache_size_view)).getText().toString());
        s.onSupportNavigateUp();
        assertTrue(s.isFinishing());
    }

    @Test
    public void signInDialogStaysUntilConfirmed() {
        HandleMainActivity home = home();
        // Sign-in starts no activity; it shows a dialog fragment instead.
        assertNull(tapRow(home, R.id.func_recycler_view, 4));
        idle();
        List<Fragment> dialogs = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        // Keeps only ScheduleDialog fragments, since the manager may hold others.
        dialogs.removeIf(f -> !(f instanceof ScheduleDialog));
        assertEquals(1, dialogs.size());
        assertFalse(((ScheduleDialog) dialogs.get(0)).isCancelable());
        Dialog d = ShadowDialog.getLatestDialog();
        // Back must not close it, matching isCancelable being false.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.qd).performClick();
        idle();
        assertFalse(d.isShowing());
        // isAdded false means the fragment was removed as well as its Dialog hidden.
        assertFalse(dialogs.get(0).isAdded());
    }

    @Test
    public void movedAppPromptAsksToUninstall() {
        // A first home screen, with no other package installed, shows no dialog.
        home();
        assertNull(ShadowDialog.getLatestDialog());
        PackageInfo moved = new PackageInfo();
        // Installing a package with this name makes the next home screen show the prompt.
        moved.packageName = "com.lm.handzb";
        shadowOf(app.getPackageManager()).installPackage(moved);
        HandleMainActivity home = home();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("温馨提示", ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
        // The prompt ignores back, so only its button leaves it.
        d.onBackPressed();
        assertTrue(d.isShowing());
        assertEquals("立即卸载", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent delete = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The uninstall request targets this app's own package, not the installed one.
        assertEquals("package:com.lm.zk", delete.getDataString());
    }

    @Test
    public void upClosesScreens() {
        HandleMainActivity home = home();
        // An unrelated item is not handled and leaves the screen open.
        assertFalse(home.onOptionsItemSelected(new RoboMenuItem(R.id.setting_view)));
        assertFalse(home.isFinishing());
        // Home (up) is handled and finishes the screen.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(home.isFinishing());
        Intent intent = new Intent(app, ViewPictureActivity.class).putExtra("type", "1");
        ViewPictureActivity pictures = Robolectric.buildActivity(ViewPictureActivity.class, intent).setup().get();
        pictures.onSupportNavigateUp();
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void homeReportsResumeAndPause() {
        ActivityController<HandleMainActivity> c = homeController();
        c.pause();
        // Exactly one resume line and then one pause line under the TCAgent tag, in this order.
        assertEquals(List.of("onResume HandleMainActivity", "onPause HandleMainActivity"),
                ShadowLog.getLogsForTag("TCAgent").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
