/*
 * Supplies a Preference<String> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideLastCaptureId. Construction and create() only store the provider,
 * so resolution happens when get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideLastCaptureIdFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideLastCaptureIdFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Resolves the provider on every call and delegates, and no value is kept between calls.
    return provideLastCaptureId(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLastCaptureIdFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideLastCaptureIdFactory(preferencesProvider);
  }

  public static Preference<String> provideLastCaptureId(RxSharedPreferences preferences) {
    // A null from the module method is rejected with a NullPointerException carrying this message
    // at this point.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideLastCaptureId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
