/*
 * Text helpers: a Throwable's full printed stack trace as one string, and a URL's file name.
 */
package com.lm.zk.util;

import android.net.Uri;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StringUtils {

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    // the url's last path segment, e.g. "app.apk" for "http://host/files/app.apk?x=1"
    public static String getFileName(String url) {
        // Null when the URL has no path segments, as for a bare host.
        return Uri.parse(url).getLastPathSegment();
    }
}
