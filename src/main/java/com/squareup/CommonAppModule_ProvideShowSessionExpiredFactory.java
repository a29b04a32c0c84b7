/*
 * Supplies a Boolean Preference from RxSharedPreferences through
 * CommonAppModule.provideShowSessionExpired. get() reads the preferences from the provider and
 * hands them to the static method, which throws NullPointerException if the module returns null.
 */
package com.squareup;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideShowSessionExpiredFactory implements Factory<Preference<Boolean>> {
  /**
   * Resolved on each get() call, so the factory can exist before any preferences are available.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonAppModule_ProvideShowSessionExpiredFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideShowSessionExpired(preferencesProvider.get());
  }

  public static CommonAppModule_ProvideShowSessionExpiredFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonAppModule_ProvideShowSessionExpiredFactory(preferencesProvider);
  }

  /**
   * Only checks the module's result for null; any default value or key comes from the module
   * method.
   */
  public static Preference<Boolean> provideShowSessionExpired(
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonAppModule.provideShowSessionExpired(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
