/*
 * Dagger Factory that supplies the StorageManager system service through AndroidModule, resolving
 * the Application provider on every get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.os.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideStorageManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManager get() {
    return provideStorageManager(contextProvider.get());
  }

  public static AndroidModule_ProvideStorageManagerFactory create(
      Provider<Application> contextProvider) {
    // Keeps the provider unresolved until get.
    return new AndroidModule_ProvideStorageManagerFactory(contextProvider);
  }

  public static StorageManager provideStorageManager(Application context) {
    // If the system service lookup yields null, checkNotNull throws NullPointerException with this
    // message instead of injecting null.
    return checkNotNull(
        AndroidModule.provideStorageManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
