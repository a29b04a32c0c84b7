/*
 * Supplies the Cardreaders binding by letting the module companion choose, using Features, between
 * a legacy and a real implementation. get() reads Features eagerly but wraps both implementation
 * providers in DoubleCheck.lazy. Neither implementation is constructed unless the companion calls
 * get() on its Lazy. A null result raises NullPointerException with the message shown.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.LegacyCardreaders;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.settings.server.Features;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardreadersLegacyModule_Companion_ProvideCardreadersFactory implements Factory<Cardreaders> {
  private final Provider<Features> featuresProvider;

  private final Provider<LegacyCardreaders> legacyCardreadersProvider;

  private final Provider<RealCardreaders> realCardreadersProvider;

  public CardreadersLegacyModule_Companion_ProvideCardreadersFactory(
      Provider<Features> featuresProvider, Provider<LegacyCardreaders> legacyCardreadersProvider,
      Provider<RealCardreaders> realCardreadersProvider) {
    this.featuresProvider = featuresProvider;
    this.legacyCardreadersProvider = legacyCardreadersProvider;
    this.realCardreadersProvider = realCardreadersProvider;
  }

  @Override
  public Cardreaders get() {
    // Each DoubleCheck.lazy calls its provider on the first Lazy.get() and returns the same object
    // afterwards. Because fresh Lazy wrappers are made on every factory get(), that reuse covers
    // one provideCardreaders call only.
    return provideCardreaders(featuresProvider.get(), DoubleCheck.lazy(legacyCardreadersProvider), DoubleCheck.lazy(realCardreadersProvider));
  }

  public static CardreadersLegacyModule_Companion_ProvideCardreadersFactory create(
      Provider<Features> featuresProvider, Provider<LegacyCardreaders> legacyCardreadersProvider,
      Provider<RealCardreaders> realCardreadersProvider) {
    return new CardreadersLegacyModule_Companion_ProvideCardreadersFactory(featuresProvider, legacyCardreadersProvider, realCardreadersProvider);
  }

  /**
   * The static entry takes Lazy values rather than providers, so a caller can supply its own
   * deferred instances of the legacy and real implementations.
   */
  public static Cardreaders provideCardreaders(Features features,
      Lazy<LegacyCardreaders> legacyCardreaders, Lazy<RealCardreaders> realCardreaders) {
    return Preconditions.checkNotNull(CardreadersLegacyModule.Companion.provideCardreaders(features, legacyCardreaders, realCardreaders), "Cannot return null from a non-@Nullable @Provides method");
  }
}
