/*
 * Dagger factory that supplies a serial string for the Application by calling AndroidUtilModule's
 * singleton instance.
 */
package com.squareup.android.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidUtilModule_ProvideAndroidSerialFactory implements Factory<String> {
  private final Provider<Application> contextProvider;

  public AndroidUtilModule_ProvideAndroidSerialFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Application is fetched from the provider on every get(), and the result is not cached
    // here.
    return provideAndroidSerial(contextProvider.get());
  }

  public static AndroidUtilModule_ProvideAndroidSerialFactory create(
      Provider<Application> contextProvider) {
    return new AndroidUtilModule_ProvideAndroidSerialFactory(contextProvider);
  }

  public static String provideAndroidSerial(Application context) {
    return AndroidUtilModule.INSTANCE.provideAndroidSerial(context);
  }
}
