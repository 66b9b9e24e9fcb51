package com.lanmelor.main.showback;

/**
 * Stand-in for LanmeLor's splash events (not served). The SDK calls the short names; each
 * defaults to the long name of the same callback, so a listener may override either.
 */
public interface SplashScreenListener {
    default void a() {
        onAdClick();
    }

    default void b() {
        onAdClose();
    }

    default void c() {
        showEnd();
    }

    default void d() {
        showStart();
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void showEnd() {
    }

    default void showStart() {
    }
}
