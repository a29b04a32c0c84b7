/*
 * Wraps SharedPreferences into RxSharedPreferences. Each get() takes the plain preferences from
 * prefsProvider and passes them to MobilePaymentsSdkAndroidModule.INSTANCE. A null result is
 * turned into a NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // prefsProvider is asked again on every call, so whether callers share one SharedPreferences
    // underneath depends on how that provider is scoped.
    return provideNamespacedRxPreferences(prefsProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory(prefsProvider);
  }

  public static RxSharedPreferences provideNamespacedRxPreferences(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideNamespacedRxPreferences(prefs));
  }
}
