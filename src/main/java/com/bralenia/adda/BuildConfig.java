package com.bralenia.adda;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.bralenia.adda.embassy";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "embassy";
    public static final int VERSION_CODE = 1252;
    public static final String VERSION_NAME = "9.4.2-embassy";
}
