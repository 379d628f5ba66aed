package com.fentarel.white444onetap2023;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.Gfxtool.white444onetap2023.raistarsensi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "12.0";
  public static final String API_URL = "${api.url}";
}
