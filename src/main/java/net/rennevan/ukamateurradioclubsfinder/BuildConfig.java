package net.rennevan.ukamateurradioclubsfinder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.rennevan.ukamateurradioclubsfinder";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50009;
  public static final String VERSION_NAME = "5.3";
}
