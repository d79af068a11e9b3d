package com.daltatra.wikihowapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daltatra.wikihowapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "60";
  public static final int VERSION_CODE = 60;
}
