package com.talvitro.koelgreen;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.talvitro.koelgreen";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "customer";
    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "2.4";
    public static final boolean DEBUG = false;
}
