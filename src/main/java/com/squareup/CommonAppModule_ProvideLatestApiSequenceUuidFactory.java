/*
 * Supplies a String Preference from RxSharedPreferences through
 * CommonAppModule.provideLatestApiSequenceUuid. get() reads the preferences from the provider and
 * hands them to the static method, which throws NullPointerException if the module returns null.
 */
package com.squareup;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideLatestApiSequenceUuidFactory implements Factory<Preference<String>> {
  /**
   * Read on each get() call, so the preferences object is not resolved until a Preference is
   * requested.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonAppModule_ProvideLatestApiSequenceUuidFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideLatestApiSequenceUuid(preferencesProvider.get());
  }

  public static CommonAppModule_ProvideLatestApiSequenceUuidFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonAppModule_ProvideLatestApiSequenceUuidFactory(preferencesProvider);
  }

  /**
   * The Preference comes from the module; this method only checks it for null and adds no default
   * value or key of its own.
   */
  public static Preference<String> provideLatestApiSequenceUuid(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonAppModule.provideLatestApiSequenceUuid(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
