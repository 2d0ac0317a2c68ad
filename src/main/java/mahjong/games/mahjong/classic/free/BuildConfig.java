package mahjong.games.mahjong.classic.free;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mahjong.games.mahjong.classic.free";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11630000;
  public static final String VERSION_NAME = "1.163.0000";
}
