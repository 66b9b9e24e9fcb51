/*
 * Stand-in for the number-authentication (fusion auth) SDK, a sign-in service (not served): it
 * verifies the user's phone number in the session that the app's backend opened (the token of
 * ConeApi.getFusionAuthToken) and hands that token back for the backend to verify
 * (verifyFusionAuthToken). The way it verifies is read from the device: with a SIM card whose
 * number the device tells, its one-click page (FusionAuthActivity: the app's content with the
 * number masked, and a login button); with a SIM card whose number it can't read, it asks the user
 * to send a code by SMS from this phone (there is no SMS service here to receive it, so the user's
 * word that it was sent is taken); with no SIM card, a code goes to the number the user types,
 * arriving as a notification the way an SMS does, and only that code is accepted. It keeps no
 * accounts (the app's backend signs up any number it verifies), so it reports no unknown number.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class FusionAuth {
    /** What the SDK tells the app, on the main thread. */
    public interface Listener {
        /** The content of the one-click page for the masked number; the page adds its login button. */
        View onCreatePage(Activity page, String maskedNumber);

        /** The number is verified: the token for the app's backend. */
        void onVerified(String verifyToken);

        /** The number is to be typed and its SMS code entered (sendSmsCode, verifySmsCode). */
        void onSmsCodeRequired();

        /** The user is to send {@code content} by SMS to {@code number} (confirmUplinkSms). */
        void onUplinkSmsRequired(String number, String content);

        /** The user left the one-click page. */
        void onCancelled();

        /** A code was refused: the message for the user. */
        void onFailed(String message);
    }

    /** The number the codes come from and the user's SMS goes to. */
    static final String SERVICE_NUMBER = "1069000000";
    private static final Random random = new Random();
    private static final Map<String, String> codes = new HashMap<>();
    private static Context context;
    private static String token;
    private static Listener listener;
    private static String uplinkCode;
    static FusionAuthActivity page;

    private FusionAuth() {
    }

    /** Starts verifying in the session of the backend's {@code token}. */
    public static void start(Context context, String token, Listener listener) {
        FusionAuth.context = context.getApplicationContext();
        FusionAuth.token = token;
        FusionAuth.listener = listener;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            listener.onSmsCodeRequired();
            return;
        }
        String number = null;
        try {
            number = telephony.getLine1Number();
        } catch (SecurityException ignored) {
            // the number can't be read: the user's SMS tells it
        }
        if (number == null || number.length() < 7) {
            resendUplinkSms();
            return;
        }
        String masked = number.substring(0, 3) + "****" + number.substring(number.length() - 4);
        FusionAuth.context.startActivity(new Intent(FusionAuth.context, FusionAuthActivity.class)
                .putExtra(FusionAuthActivity.NUMBER, masked).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static View createPage(FusionAuthActivity activity, String maskedNumber) {
        page = activity;
        return listener.onCreatePage(activity, maskedNumber);
    }

    /** The one-click page's login button: this phone's number is the one verified. */
    static void loginOneClick() {
        closePage();
        listener.onVerified(token);
    }

    static void cancel() {
        closePage();
        listener.onCancelled();
    }

    /** Leaves the one-click page for a number that the user types. */
    public static void switchToSmsCode() {
        closePage();
        listener.onSmsCodeRequired();
    }

    /** Sends a new four-digit code to {@code phone}; it arrives as a notification. */
    public static void sendSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("sms", "短信", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, "sms");
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(SERVICE_NUMBER.hashCode(), builder.setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(SERVICE_NUMBER).setContentText("验证码 " + code + "，用于登录，请勿告诉他人").build());
    }

    /** Accepts only the last code sent to {@code phone}, once. */
    public static void verifySmsCode(String phone, String code) {
        if (code.equals(codes.get(phone))) {
            codes.remove(phone);
            listener.onVerified(token);
        } else {
            listener.onFailed("验证码错误，请重新输入");
        }
    }

    /** A new code for the user to send. */
    public static void resendUplinkSms() {
        uplinkCode = String.format("%06d", random.nextInt(1000000));
        listener.onUplinkSmsRequired(SERVICE_NUMBER, uplinkCode);
    }

    /** The user says the code was sent. */
    public static void confirmUplinkSms() {
        if (uplinkCode == null) return;
        uplinkCode = null;
        listener.onVerified(token);
    }

    private static void closePage() {
        if (page != null) page.finish();
        page = null;
    }
}
