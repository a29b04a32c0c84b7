/*
 * Supplies the V2ApiShim binding. The module companion receives Features and a Lazy-wrapped
 * V2LegacyApiShim and returns the shim to use. The legacy shim is constructed only if the
 * companion calls get() on the Lazy. A null return fails through checkNotNull.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreaders.V2ApiShim;
import com.squareup.cardreaders.reverse.V2LegacyApiShim;
import com.squareup.settings.server.Features;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory implements Factory<V2ApiShim> {
  private final Provider<Features> featuresProvider;

  /**
   * The field is named realV2Hub but the injected type is V2LegacyApiShim, and it is that type
   * that determines which binding Dagger supplies.
   */
  private final Provider<V2LegacyApiShim> realV2HubProvider;

  public CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory(
      Provider<Features> featuresProvider, Provider<V2LegacyApiShim> realV2HubProvider) {
    this.featuresProvider = featuresProvider;
    this.realV2HubProvider = realV2HubProvider;
  }

  @Override
  public V2ApiShim get() {
    // Features is resolved immediately, while the shim provider is only wrapped. A new Lazy is
    // created per get(), so any memoized shim is reused only within this one call.
    return provideV2ApiShim(featuresProvider.get(), DoubleCheck.lazy(realV2HubProvider));
  }

  public static CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory create(
      Provider<Features> featuresProvider, Provider<V2LegacyApiShim> realV2HubProvider) {
    return new CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory(featuresProvider, realV2HubProvider);
  }

  public static V2ApiShim provideV2ApiShim(Features features,
      Lazy<V2LegacyApiShim> v2LegacyApiShim) {
    return Preconditions.checkNotNull(CardreadersLegacyModule.Companion.provideV2ApiShim(features, v2LegacyApiShim), "Cannot return null from a non-@Nullable @Provides method");
  }
}
