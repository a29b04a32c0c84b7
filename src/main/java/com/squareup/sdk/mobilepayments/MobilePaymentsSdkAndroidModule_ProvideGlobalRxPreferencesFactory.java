/*
 * Dagger factory that turns Android SharedPreferences into RxSharedPreferences through the
 * module's provideGlobalRxPreferences. Its result type matches what the
 * device-settings-preferences factory takes for each of its two stores.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The SharedPreferences is resolved on each call and passed straight through.
    // checkNotNullFromProvides throws rather than returning a null wrapper.
    return provideGlobalRxPreferences(prefsProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory(prefsProvider);
  }

  // Can be called directly with an existing SharedPreferences, skipping the provider.
  public static RxSharedPreferences provideGlobalRxPreferences(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideGlobalRxPreferences(prefs));
  }
}
