/*
 * Dagger Factory that supplies the application cache directory through AndroidModule, resolving
 * the Application provider on each get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class AndroidModule_ProvideCacheDirectoryFactory implements Factory<File> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideCacheDirectoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDirectory(contextProvider.get());
  }

  public static AndroidModule_ProvideCacheDirectoryFactory create(
      Provider<Application> contextProvider) {
    // Stores the provider; nothing is resolved until get.
    return new AndroidModule_ProvideCacheDirectoryFactory(contextProvider);
  }

  public static File provideCacheDirectory(Application context) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injected code never receives a null File.
    return checkNotNull(
        AndroidModule.provideCacheDirectory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
