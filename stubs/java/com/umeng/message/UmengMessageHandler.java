/*
 * Stand-in for Umeng push's message handler (com.umeng.umsdk:push, replaced with the agent): the
 * default notification is a plain one with the message's title and text.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .build();
    }
}
