package com.alrirex.android.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alrirex.android.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 890;
  public static final String VERSION_NAME = "2.8.2";
  public static final int EVENTS_LOG_LEVEL = 6;
  public static final String ENDPOINT_IPS = "wss://ws.sdk-endpoint.example:443/";
  public static final boolean ASSERT_ENABLED = false;
  public static final String ENDPOINT_REST = "https://ws.sdk-endpoint.example";
}
