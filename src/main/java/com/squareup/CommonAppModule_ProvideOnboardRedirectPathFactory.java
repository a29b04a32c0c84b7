/*
 * Supplies a String Preference for the onboard redirect path. get() reads RxSharedPreferences from
 * the provider, and the static method passes it to CommonAppModule.provideOnboardRedirectPath and
 * throws NullPointerException on a null result.
 */
package com.squareup;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideOnboardRedirectPathFactory implements Factory<Preference<String>> {
  /**
   * Resolved on each get() call rather than at construction, so the factory can be created before
   * the preferences exist.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonAppModule_ProvideOnboardRedirectPathFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideOnboardRedirectPath(preferencesProvider.get());
  }

  public static CommonAppModule_ProvideOnboardRedirectPathFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonAppModule_ProvideOnboardRedirectPathFactory(preferencesProvider);
  }

  /**
   * Has the same signature shape as provideLatestApiSequenceUuid; the two differ only in which
   * module method they call, so which Preference is returned depends on that call.
   */
  public static Preference<String> provideOnboardRedirectPath(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonAppModule.provideOnboardRedirectPath(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
