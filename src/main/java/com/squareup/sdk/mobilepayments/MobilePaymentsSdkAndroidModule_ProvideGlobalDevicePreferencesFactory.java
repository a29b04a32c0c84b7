/*
 * Dagger factory for Android SharedPreferences. get() fetches a GlobalFileProvider and passes it
 * to the module's provideGlobalDevicePreferences, rejecting a null result with a
 * NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import com.squareup.appenginenamespacing.GlobalFileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory implements Factory<SharedPreferences> {
  // The factory's only input. The SharedPreferences it leads to has the type that the global
  // Rx-preferences factory takes as its input.
  private final Provider<GlobalFileProvider> globalFileProvider;

  public MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory(
      Provider<GlobalFileProvider> globalFileProvider) {
    this.globalFileProvider = globalFileProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so every get() reaches the module again. Any reuse of the same
    // preferences object depends on the module or on the binding's scope.
    return provideGlobalDevicePreferences(globalFileProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory create(
      Provider<GlobalFileProvider> globalFileProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory(globalFileProvider);
  }

  public static SharedPreferences provideGlobalDevicePreferences(
      GlobalFileProvider globalFileProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideGlobalDevicePreferences(globalFileProvider));
  }
}
