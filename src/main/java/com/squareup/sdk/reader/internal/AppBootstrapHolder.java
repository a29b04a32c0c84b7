/*
 * Holds the one AppBootstrap for the process. onCreate must run on the main thread; it loads the
 * factory class by name, builds the bootstrap and starts it. A second onCreate call, or
 * getSdkFactory before any onCreate, throws IllegalStateException.
 */
package com.squareup.sdk.reader.internal;

import android.app.Application;

public final class AppBootstrapHolder {

  private static volatile AppBootstrap appBootstrap;

  public static void onCreate(Application application) {
    InternalSdkHelper.checkMainThread();
    if (appBootstrap != null) {
      throw new IllegalStateException("Should not call ReaderSdk#initialize twice");
    }
    BootstrapFactory factory = loadAppBootstrapFactory(application);
    appBootstrap = factory.create(application);
    appBootstrap.onCreate();
  }

  /**
   * A missing class, a failed instantiation or a wrong type (a ClassCastException, thrown inside
   * the try) is rethrown as RuntimeException, and appBootstrap stays null.
   */
  private static BootstrapFactory loadAppBootstrapFactory(Application application) {
    ClassLoader classLoader = application.getClass().getClassLoader();
    try {
      return (BootstrapFactory)
          classLoader.loadClass("com.squareup.AppBootstrapFactory")
              .newInstance();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static SdkFactory getSdkFactory() {
    if (appBootstrap == null) {
      throw new IllegalStateException("Must call ReaderSdk#initialize first.");
    }
    return appBootstrap.getSdkFactory();
  }

  private AppBootstrapHolder() {
    throw new AssertionError();
  }
}
