/*
 * Holds one process-wide wrapper around the Application, set by install and read back by
 * appContext and application, which fail through Preconditions until install has run. System
 * service lookups ask the AppServiceProvider first and fall back to the application only when it
 * returns null. The inner wrapper is what getApplicationContext hands out, so code that reaches
 * for the application context still sees the provider's services rather than the bare application.
 */
package com.squareup.mortar;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.squareup.util.Preconditions;

/**
 * Wraps the application context, resolving system services from an {@link AppServiceProvider}
 * before falling back to the application.
 *
 * To install the app context, call {@link #install(Application, AppServiceProvider)}.
 */
public final class AppContextWrapper extends ContextWrapper {

  /**
   * Volatile so a wrapper installed on one thread is seen by readers on other threads; calling
   * install again replaces it.
   */
  private static volatile AppContextWrapper appContextWrapper;

  public static Context appContext() {
    Preconditions.nonNull(appContextWrapper, "appContextWrapper");
    return appContextWrapper;
  }

  public static Application application() {
    Preconditions.nonNull(appContextWrapper, "appContextWrapper");
    // The base context is always the Application given to the constructor, so this cast holds.
    return (Application) appContextWrapper.getBaseContext();
  }

  public static void install(Application application, AppServiceProvider appServiceProvider) {
    appContextWrapper = new AppContextWrapper(application, appServiceProvider);
  }

  public static boolean installed() {
    return appContextWrapper != null;
  }

  private final AppServiceProvider appServiceProvider;
  private final ContextWrapper extraAppContext;

  private AppContextWrapper(Application application, AppServiceProvider appServiceProvider) {
    super(application);
    this.appServiceProvider = appServiceProvider;
    this.extraAppContext = new ExtraAppContextWrapper(application);
  }

  @Override public Object getSystemService(String name) {
    Object result = appServiceProvider.getSystemService(name);
    if (result != null) return result;
    return super.getSystemService(name);
  }

  @Override public Context getApplicationContext() {
    // Returns the inner wrapper rather than the real application context, keeping service lookups
    // routed through the provider.
    return extraAppContext;
  }

  private class ExtraAppContextWrapper extends ContextWrapper {

    private final Application application;

    ExtraAppContextWrapper(Application application) {
      super(application);
      this.application = application;
    }

    @Override public Object getSystemService(String name) {
      return AppContextWrapper.this.getSystemService(name);
    }

    @Override public Context getApplicationContext() {
      // Goes straight to the application's own getApplicationContext, so repeated calls end there
      // instead of cycling back through the outer wrapper.
      return application.getApplicationContext();
    }
  }
}
