package com.lm.zk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.function.BooleanSupplier;

/** Shared steps of the Robolectric tests. */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; io-thread work posts its results there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Measures and lays out the activity's window, so that list rows exist. */
    static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** Taps the row of the list at the adapter position, as a user would. */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout((Activity) list.getContext());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
