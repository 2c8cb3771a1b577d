/*
 * Checks that a left-edge drag across most of an ArticleListActivity screen finishes it, while a
 * short drag leaves it open.
 */
package com.lm.zk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lm.zk.ui.activity.ArticleListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A drag from the left edge closes a SwipeBackActivity screen; a short one springs back. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackTest {

    @Test
    public void longEdgeDragClosesShortOneSpringsBack() {
        assertTrue(swipeCloses(0.8f));
        assertFalse(swipeCloses(0.15f));
    }

    private boolean swipeCloses(float fraction) {
        Activity a = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        TestSupport.layout(a);
        View decor = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The window is 720 px wide, so 0.8 ends the drag at 576 px and 0.15 at 108 px.
        float end = 720 * fraction;
        // Touch down at x = 1, the left edge, and y = 640, mid-height of the 1280 px window.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 640, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a further tenth of the way from x = 1 to the end; the
            // last one lands on it.
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 1 + (end - 1) * i / 10, 640, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, end, 640, 0));
        // One second on the looper clock lets the settle animation end before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a.isFinishing();
    }
}
