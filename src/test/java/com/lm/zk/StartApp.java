/*
 * Starts the app as the launcher would and waits in real time for the splash screen to start its
 * next activity. It then launches that activity and waits until its news list has rows. Finally it
 * prints the activity class, the action bar title and the row texts of the news and button lists,
 * and saves a 720 by 1280 drawing of the window as a PNG.
 */
package com.lm.zk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app (README: mvn -q test -Dtest=StartApp): launches the launcher
 * activity the way Android would, lets the splash timer fire and prints the screen the app lands on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, so none is hard-coded
        // here.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = null;
        // Polls for up to ten seconds, idling the main looper every 10 ms; if the splash starts
        // nothing in time, next stays null and launch throws a NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        AppCompatActivity home = (AppCompatActivity) launch(next);
        View decor = home.getWindow().getDecorView();
        ViewGroup news = (ViewGroup) home.findViewById(R.id.news_recycler_view);
        // Waits at most five seconds; if the list is still empty by then, the printout simply has
        // no news rows.
        for (long end = System.currentTimeMillis() + 5000; news.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The qualifiers give 360 by 640 dp at xhdpi, twice mdpi, so 720 by 1280 px is the
            // full screen; laying out again on each pass lets rows that load late be added.
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        System.out.println("Activity: " + home.getClass().getName());
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        System.out.println("News:");
        printRows(news);
        System.out.println("Buttons:");
        printRows((ViewGroup) home.findViewById(R.id.func_recycler_view));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if no target
        // folder exists there.
        File file = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; asSubclass throws ClassCastException if
        // it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Only child views attached by the last layout are printed, so rows outside the window are
     * left out.
     */
    private static void printRows(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + TestSupport.text(list.getChildAt(i)));
        }
    }
}
