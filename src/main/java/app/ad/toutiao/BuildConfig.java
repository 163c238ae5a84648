package app.ad.toutiao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seldeno.adlibrary";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.seldeno.adlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean ENABLE_DEBUG_AD_LOG = false;
  public static final boolean ENABLE_TEST_ADS = false;
  public static final boolean ENABLE_AGG_CACHE = false;
  public static final boolean ENABLE_ANALYTICS = false;
}
