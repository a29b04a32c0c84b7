/*
 * Dagger Factory that supplies the application's PackageManager through AndroidModule, fetching
 * the Application from its provider on every get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvidePackageManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static AndroidModule_ProvidePackageManagerFactory create(
      Provider<Application> contextProvider) {
    // Keeps the provider unresolved until get.
    return new AndroidModule_ProvidePackageManagerFactory(contextProvider);
  }

  public static PackageManager providePackageManager(Application context) {
    // A null from the module fails here with NullPointerException and this message, rather than
    // reaching injected code.
    return checkNotNull(
        AndroidModule.providePackageManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
