package garvidor.companyapp.training;

/**
 * Automatic build Config class.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.example.learnhub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String pdf_link = "https://panel.vendor.example/uploads/application/pdfReader_V4.apk";
  public static final int pdf_version = 4;
  public static final String APPNAME = "learnhub";
  public static final String folder_name = "learnhub";
  public static final String APP_UUID = "YOUR_APP_UUID";
  public static final boolean isVideoSplash = true;
  public static final String RSA_KEY_CAFEBAZAAR = "";
  public static final String BASE_URL_API = "https://app.learnhub.example/api/";
}
