package com.squareup.feature.flag.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.squareup.feature.flag.impl";
  public static final String BUILD_TYPE = "release";
  public static final boolean INVERT_CONTAINER = false;
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
