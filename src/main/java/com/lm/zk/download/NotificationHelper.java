/*
 * Posts and cancels the app's status bar notifications through NotificationManagerCompat, handing
 * out ids from a shared static counter. The constructor registers one receiver for the cancel and
 * hide actions. That receiver cancels the notification whose id is carried in the
 * "notification_id" extra, and showNotification puts the same extra on its broadcast intent.
 * showVibrateNotification always takes a fresh id, while showNotification reuses the given id or
 * takes a fresh one when passed -1.
 */
package com.lm.zk.download;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.lm.zk.AppApplication;
import com.lm.zk.Constants;
import com.lm.zk.R;

public class NotificationHelper {

    /**
     * Holds the last id handed out; each fresh id is made by pre-incrementing, so the first one is
     * 2561.
     */
    private static int sNotificationId = 2560;
    private static NotificationHelper sInstance = new NotificationHelper();
    private Context mContext;
    private NotificationManagerCompat mNotificationManager;

    private NotificationHelper() {
        mContext = AppApplication.getInstance();
        mNotificationManager = NotificationManagerCompat.from(mContext);

        //只写了一个receiver用于隐藏notification
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constants.ACTION_CANCEL_NOTIFICATION);
        intentFilter.addAction(Constants.ACTION_HIDE_NOTIFICATION);

        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra cancels id 0.
                int notificationId = intent.getIntExtra("notification_id", 0);
                NotificationHelper.this.cancelNotification(notificationId);
            }
        }, intentFilter);
    }

    public static NotificationHelper getInstance() {
        return sInstance;
    }

    public int showNotification(String title, String text,
                                Intent intent, int notificationId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setContentTitle(title).setContentText(text).setOngoing(false);

        if (intent != null) {
            // Uses sNotificationId + 1 because the counter is incremented only at the notify call
            // below; with the counter at 2561, both the intent and the notification get 2562.
            int id = notificationId == -1 ? (sNotificationId + 1) : notificationId;
            intent.putExtra("notification_id", id);
            // one pending intent per notification id, so each keeps its own id
            builder.setContentIntent(PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // A value of -1 means allocate a new id; any other value updates or replaces the
        // notification with that id.
        mNotificationManager.notify(notificationId == -1 ? ++sNotificationId : notificationId, builder.build());
        // After the increment above, sNotificationId is the id just used, so the caller gets back
        // the same id the notification carries.
        return notificationId == -1 ? sNotificationId : notificationId;
    }

    public int showVibrateNotification(String title, String text, boolean sound) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setContentTitle(title).setContentText(text).setOngoing(false).setTicker("");

        if (sound) {
            // The vibration pattern is added only when sound is true.
            builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        }

        // Always a new id; callers keep the returned value to update or cancel this notification
        // later.
        mNotificationManager.notify(++sNotificationId, builder.build());
        return sNotificationId;
    }

    public void cancelNotification(int notificationId) {
        mNotificationManager.cancel(notificationId);
    }
}
