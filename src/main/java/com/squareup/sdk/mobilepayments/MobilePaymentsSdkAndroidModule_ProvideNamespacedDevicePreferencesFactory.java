/*
 * Supplies SharedPreferences to the dependency graph. Each get() takes the Application from its
 * provider and passes it to MobilePaymentsSdkAndroidModule.INSTANCE. The static method gives the
 * same result without a provider when an Application is already at hand.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNamespacedDevicePreferences(appProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory create(
      Provider<Application> appProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory(appProvider);
  }

  public static SharedPreferences provideNamespacedDevicePreferences(Application app) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // consumer is handed a null preferences object.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideNamespacedDevicePreferences(app));
  }
}
