package shadow.com.squareup.mortar;

import android.app.Application;
import android.content.Context;

/**
 * The application context wrapper under the name that the relocated mortar's callers import. It
 * installs into and reads from com.squareup.mortar.AppContextWrapper, so both names share one
 * installed context.
 */
public final class AppContextWrapper {

  /**
   * Throws through Preconditions if install has not been called yet.
   */
  public static Context appContext() {
    return com.squareup.mortar.AppContextWrapper.appContext();
  }

  public static void install(Application application, AppServiceProvider appServiceProvider) {
    com.squareup.mortar.AppContextWrapper.install(application, appServiceProvider);
  }

  private AppContextWrapper() {
  }
}
