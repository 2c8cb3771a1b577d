/*
 * Formats a randomly chosen past moment as minute-precision text in the device's default locale.
 */
package com.lm.zk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DataHelper {

    /**
     * A random time within the day before now, the given number of days further back, as text
     * like "2017-03-08 14:25".
     */
    public static String getRandom(int days) {
        // E.g. days 2 lands between two and three days ago; a negative days can land in the
        // future.
        long time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
                - (long) (Math.random() * TimeUnit.DAYS.toMillis(1));
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
