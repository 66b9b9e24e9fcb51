package com.windmill.sdk;

/** Stand-in for WindMill's GDPR consent status (not served). */
public enum WindMillConsentStatus {
    ACCEPT,
    DENIED
}
