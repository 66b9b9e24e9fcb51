package com.windmill.sdk.splash;

/** Stand-in for WindMill's splash-eye (small after-splash) ad (not served): none is made. */
public interface IWMSplashEyeAd {
}
