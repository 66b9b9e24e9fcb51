/*
 * Stand-in for Umeng push's notification channels (com.umeng.umsdk:push, not in 6.0.1): creates
 * the default and the silent channel.
 */
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class UPushNotificationChannel {
    private UPushNotificationChannel() {
    }

    public static NotificationChannel getDefaultMode(Context context) {
        return create(context, "upush_default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getSilenceMode(Context context) {
        return create(context, "upush_silence", NotificationManager.IMPORTANCE_LOW);
    }

    private static NotificationChannel create(Context context, String id, int importance) {
        NotificationChannel channel = new NotificationChannel(id, id, importance);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        return channel;
    }
}
