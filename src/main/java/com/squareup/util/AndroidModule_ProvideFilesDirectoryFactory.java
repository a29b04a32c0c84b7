/*
 * Dagger Factory that supplies the app's private files directory through AndroidModule, resolving
 * the Application provider on each get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class AndroidModule_ProvideFilesDirectoryFactory implements Factory<File> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideFilesDirectoryFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDirectory(contextProvider.get());
  }

  public static AndroidModule_ProvideFilesDirectoryFactory create(
      Provider<Application> contextProvider) {
    // Stores the provider only; nothing is resolved until get.
    return new AndroidModule_ProvideFilesDirectoryFactory(contextProvider);
  }

  public static File provideFilesDirectory(Application context) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // consumers never get a null File.
    return checkNotNull(
        AndroidModule.provideFilesDirectory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
