/*
 * Builds AppStartCrashLogger instances for Dagger, handing each logger the AppStart Provider
 * itself rather than a resolved AppStart, so this factory never calls get() on that provider.
 */
package com.squareup.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import papa.AppStart;

/**
 * Factory for {@link AppStartCrashLogger}.
 */

public final class AppStartCrashLogger_Factory implements Factory<AppStartCrashLogger> {
  private final Provider<AppStart> appStartProvider;

  public AppStartCrashLogger_Factory(Provider<AppStart> appStartProvider) {
    this.appStartProvider = appStartProvider;
  }

  @Override
  public AppStartCrashLogger get() {
    // Each call builds a fresh logger; no instance is cached here.
    return newInstance(appStartProvider);
  }

  public static AppStartCrashLogger_Factory create(Provider<AppStart> appStartProvider) {
    return new AppStartCrashLogger_Factory(appStartProvider);
  }

  public static AppStartCrashLogger newInstance(Provider<AppStart> appStartProvider) {
    return new AppStartCrashLogger(appStartProvider);
  }
}
