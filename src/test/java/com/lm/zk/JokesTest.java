/*
 * Tests the jokes screens: the menu opening the two joke lists by title, a list showing the
 * bundled GB2312 jokes, and the load-failure toast when both bundled JSON files are replaced by
 * unparsable bytes. launch builds an Activity from an Intent carrying an optional title extra.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.ui.activity.DuanziActivity;
import com.lm.zk.ui.activity.DuanziItemActivity;
import com.lm.zk.ui.activity.HandleMainActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JokesTest {

    /** The asset shadow Robolectric uses on SDK 35 (binary resources), with both bundled files broken. */
    @Implements(AssetManager.class)
    public static class BrokenAssets extends ShadowArscAssetManager14 {
        /**
         * Robolectric injects the real AssetManager this shadow wraps; everything but open keeps
         * the SDK shadow's behaviour.
         */
        @RealObject
        private AssetManager real;

        @Implementation
        protected InputStream open(String name) throws IOException {
            // The regex must match the whole name, so only these two files get the broken text;
            // every other asset streams from the real manager.
            return name.matches("news.json|duanzi.json")
                    ? new ByteArrayInputStream("broken".getBytes()) : real.open(name, AssetManager.ACCESS_STREAMING);
        }
    }

    private static <T extends Activity> T launch(Class<T> type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null title leaves the Intent without the extra, as when HandleMainActivity is
        // launched.
        return Robolectric.buildActivity(type, title == null ? intent : intent.putExtra("title", title)).setup().get();
    }

    @Test
    public void menuButtonsOpenTheJokesLists() {
        DuanziActivity a = launch(DuanziActivity.class, "搞笑段子");
        assertEquals("搞笑段子", title(a));
        // img_01 and img_02 open the same list screen with different titles.
        a.findViewById(R.id.img_01).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DuanziItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("搞笑段子", next.getStringExtra("title"));
        a.findViewById(R.id.img_02).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(DuanziItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("生活段子", next.getStringExtra("title"));
    }

    @Test
    public void jokesListShowsTheBundledGb2312Jokes() throws Exception {
        DuanziItemActivity a = launch(DuanziItemActivity.class, "生活段子");
        assertEquals("生活段子", title(a));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv);
        // Waits for the 12 jokes, which finish loading after setup.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        TestSupport.layout(a);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        // The first row's first text view holds the joke text, correctly decoded.
        assertEquals("老师问：你为什么上课睡觉？学生说：因为下课要玩，没时间睡。", ((TextView) row.getChildAt(0)).getText().toString());
    }

    /**
     * The Config annotation installs BrokenAssets for this method only.
     */
    @Test
    @Config(shadows = BrokenAssets.class)
    public void brokenBundledFilesToastLoadFailure() throws Exception {
        // The home screen reads the broken news file and shows the failure toast.
        launch(HandleMainActivity.class, null);
        TestSupport.waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Resets so the next wait sees only a toast from the jokes list, not the earlier one.
        ShadowToast.reset();
        launch(DuanziItemActivity.class, "搞笑段子");
        TestSupport.waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
