/*
 * Supplies a Preference<Boolean> by resolving RxSharedPreferences from a provider and passing it
 * to LoggedInSettingsModule.provideCompletedPayment. Construction only stores the provider, and
 * get() performs the resolution and delegation.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCompletedPaymentFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCompletedPaymentFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is consulted again on each call, and no instance is held by this factory.
    return provideCompletedPayment(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCompletedPaymentFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCompletedPaymentFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCompletedPayment(RxSharedPreferences preferences) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCompletedPayment(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
