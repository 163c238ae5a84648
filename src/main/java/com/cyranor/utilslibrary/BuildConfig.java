package com.cyranor.utilslibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyranor.utilslibrary";
  @Deprecated
  public static final String APPLICATION_ID = "com.cyranor.utilslibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG_ENABLE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean LOG_STATUS = false;
}
