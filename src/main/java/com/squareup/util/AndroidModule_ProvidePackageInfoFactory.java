/*
 * Dagger Factory that supplies the app's own PackageInfo through AndroidModule, resolving the
 * Application provider on each get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvidePackageInfoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInfo get() {
    return providePackageInfo(contextProvider.get());
  }

  public static AndroidModule_ProvidePackageInfoFactory create(
      Provider<Application> contextProvider) {
    // Stores the provider; nothing is resolved here.
    return new AndroidModule_ProvidePackageInfoFactory(contextProvider);
  }

  public static PackageInfo providePackageInfo(Application context) {
    // The module either returns a value or throws AssertionError; checkNotNull also turns a null
    // result into a NullPointerException with this message.
    return checkNotNull(
        AndroidModule.providePackageInfo(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
