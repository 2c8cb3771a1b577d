/*
 * Helpers the tests share to drive the main looper, lay out a window at a fixed 720 by 1280 px,
 * reach and tap list rows, and read texts and titles. row and clickRow depend on layout to bind
 * rows, and text depends on child order.
 */
package com.lm.zk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Shared steps of the Robolectric tests. */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; io-thread work posts its results there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            // The condition is tested before each pause, so one that already holds returns at
            // once; after ten real seconds the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Measures and lays out the activity's window, so that list rows exist. */
    static void layout(Activity activity) {
        // Idling first runs posted work, such as adapter updates, so the measure below sees it.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The row view of the list at the adapter position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the layout after it binds the row, and
        // without a bound holder the next line throws.
        list.scrollToPosition(position);
        // The list's context must be the activity itself, or this cast fails.
        layout((Activity) list.getContext());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the list at the adapter position, as a user would. */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The texts of the view's TextViews in order, each followed by '|'. */
    static String text(View v) {
        // Any TextView subclass counts and its children are not visited; TextViews showing a, b
        // and c give "a|b|c|", and an empty TextView still adds '|'.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The title in the activity's action bar. */
    static CharSequence title(Activity a) {
        // Works only for AppCompatActivity screens; any other activity fails the cast.
        return ((AppCompatActivity) a).getSupportActionBar().getTitle();
    }
}
