/*
 * Produces the boolean preference for the front-of-transaction loyalty setting: get() resolves
 * RxSharedPreferences from its provider and hands it to the provider method on the shared
 * LoyaltyPreferencesModule.INSTANCE, which builds the Preference.
 */
package com.squareup.loyalty.impl.wiring;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyPreferencesModule_ProvideLoyaltyFrontOfTransactionEnabledPreferenceFactory implements Factory<Preference<Boolean>> {
  /**
   * Resolved lazily, once per get() call, not in the constructor.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoyaltyPreferencesModule_ProvideLoyaltyFrontOfTransactionEnabledPreferenceFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideLoyaltyFrontOfTransactionEnabledPreference(preferencesProvider.get());
  }

  public static LoyaltyPreferencesModule_ProvideLoyaltyFrontOfTransactionEnabledPreferenceFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoyaltyPreferencesModule_ProvideLoyaltyFrontOfTransactionEnabledPreferenceFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideLoyaltyFrontOfTransactionEnabledPreference(
      RxSharedPreferences preferences) {
    // The module is reached through its INSTANCE singleton rather than an injected instance; a
    // null Preference raises NullPointerException with this message.
    return Preconditions.checkNotNull(LoyaltyPreferencesModule.INSTANCE.provideLoyaltyFrontOfTransactionEnabledPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
