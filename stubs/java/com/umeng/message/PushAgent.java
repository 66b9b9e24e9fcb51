/*
 * Stand-in for Umeng push's agent (com.umeng.umsdk:push; the served 6.0.1 lacks the UPush*
 * callbacks the app registers): no push service here, so registering answers with a local device
 * token and tags and aliases are kept on the agent; a message handed to receive goes to the
 * registered handler, whose notification is posted.
 */
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PushAgent {
    private static PushAgent instance;
    private final ITagManager tagManager = new ITagManager();
    private final Map<String, String> aliases = new HashMap<>();
    private final String deviceToken = UUID.randomUUID().toString();
    private String resourcePackageName;
    private int displayNotificationNumber;
    private boolean pushCheck;
    private volatile UmengMessageHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    /**
     * Reports a random per-agent UUID at once, on the caller's thread; the real agent registers
     * with the Umeng push service, which may fail.
     */
    public void register(UPushRegisterCallback callback) {
        callback.onSuccess(deviceToken);
    }

    public ITagManager getTagManager() {
        return tagManager;
    }

    public synchronized void setAlias(String alias, String type, UPushAliasCallback callback) {
        aliases.put(type, alias);
        callback.onMessage(true, alias);
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
    }

    public void setNotificationClickHandler(UmengMessageHandler handler) {
        notificationClickHandler = handler;
    }

    /** A message arrives: false while no handler has registered. */
    public boolean receive(Context context, UMessage msg) {
        UmengMessageHandler handler = notificationClickHandler;
        if (handler == null) return false;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(msg.hashCode(), handler.getNotification(context, msg));
        return true;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public boolean isPushCheck() {
        return pushCheck;
    }

    public void setPushCheck(boolean check) {
        pushCheck = check;
    }
}
