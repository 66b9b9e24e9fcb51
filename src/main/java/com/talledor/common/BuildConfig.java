package com.talledor.common;

public final class BuildConfig {
    public static final int ENV_TYPE=0;
    public static final String LIBRARY_PACKAGE_NAME="com.talledor.common";
    public static final String BUILD_TYPE="release";
    public static final String FLAVOR="production";
    public static final boolean DEBUG=false;
}
