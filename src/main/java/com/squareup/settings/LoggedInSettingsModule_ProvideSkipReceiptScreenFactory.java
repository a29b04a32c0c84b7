/*
 * Supplies the Boolean preference for skipping the receipt screen to dependency injection: each
 * get() pulls a RxSharedPreferences from the held provider and hands it to the static
 * provideSkipReceiptScreen, which delegates to LoggedInSettingsModule and rejects a null result.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideSkipReceiptScreenFactory
    implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideSkipReceiptScreenFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideSkipReceiptScreen(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideSkipReceiptScreenFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideSkipReceiptScreenFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideSkipReceiptScreen(RxSharedPreferences preferences) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so consumers never receive a null preference.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideSkipReceiptScreen(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
