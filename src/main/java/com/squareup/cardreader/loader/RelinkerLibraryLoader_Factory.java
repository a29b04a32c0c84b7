/*
 * Dagger factory that builds a RelinkerLibraryLoader from an Application and a native library
 * logger, both supplied by providers.
 */
package com.squareup.cardreader.loader;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelinkerLibraryLoader_Factory implements Factory<RelinkerLibraryLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<LibraryLoader.NativeLibraryLogger> libraryLoggerProvider;

  public RelinkerLibraryLoader_Factory(Provider<Application> applicationProvider,
      Provider<LibraryLoader.NativeLibraryLogger> libraryLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryLoggerProvider = libraryLoggerProvider;
  }

  @Override
  public RelinkerLibraryLoader get() {
    // Both providers are queried on every call, so each get returns a new loader built from
    // whatever instances the providers hand out.
    return newInstance(applicationProvider.get(), libraryLoggerProvider.get());
  }

  /**
   * Only stores the two providers; nothing is fetched until get.
   */
  public static RelinkerLibraryLoader_Factory create(
      Provider<Application> applicationProvider,
      Provider<LibraryLoader.NativeLibraryLogger> libraryLoggerProvider) {
    return new RelinkerLibraryLoader_Factory(applicationProvider, libraryLoggerProvider);
  }

  /**
   * Builds a loader directly from ready values, skipping the providers.
   */
  public static RelinkerLibraryLoader newInstance(
      Application application, LibraryLoader.NativeLibraryLogger libraryLogger) {
    return new RelinkerLibraryLoader(application, libraryLogger);
  }
}
