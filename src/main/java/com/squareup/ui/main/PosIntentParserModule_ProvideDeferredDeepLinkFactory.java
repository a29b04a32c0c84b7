/*
 * Dagger Factory that supplies the deferred deep-link preference by handing its provider's
 * RxSharedPreferences to PosIntentParserModule.provideDeferredDeepLink on every get() call.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PosIntentParserModule_ProvideDeferredDeepLinkFactory
    implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> rxPrefsProvider;

  public PosIntentParserModule_ProvideDeferredDeepLinkFactory(
      Provider<RxSharedPreferences> rxPrefsProvider) {
    this.rxPrefsProvider = rxPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideDeferredDeepLink(rxPrefsProvider.get());
  }

  public static PosIntentParserModule_ProvideDeferredDeepLinkFactory create(
      Provider<RxSharedPreferences> rxPrefsProvider) {
    return new PosIntentParserModule_ProvideDeferredDeepLinkFactory(rxPrefsProvider);
  }

  public static Preference<String> provideDeferredDeepLink(RxSharedPreferences rxPrefs) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // always receive a preference.
    return Preconditions.checkNotNull(PosIntentParserModule.provideDeferredDeepLink(rxPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
