package com.windmill.sdk;

/** Stand-in for WindMill's age-restriction status (not served). */
public enum WindMillUserAgeStatus {
    WindAgeRestrictedStatusNO
}
