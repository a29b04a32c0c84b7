/*
 * Dagger factory for the CardReader binding. It holds providers for a LocalCardReader and an
 * X2SystemFeatureLegacy and pulls one of each on every get(). It passes them to
 * X2LocalCardReaderModule.provideCardReader through a static proxy that rejects a null result.
 * create() builds a factory from the same two providers as the constructor.
 */
package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.LocalCardReader;
import com.squareup.cardreader.X2SystemFeatureLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class X2LocalCardReaderModule_ProvideCardReaderFactory implements Factory<CardReader> {
  private final Provider<LocalCardReader> localCardReaderProvider;

  private final Provider<X2SystemFeatureLegacy> x2SystemFeatureProvider;

  public X2LocalCardReaderModule_ProvideCardReaderFactory(
      Provider<LocalCardReader> localCardReaderProvider,
      Provider<X2SystemFeatureLegacy> x2SystemFeatureProvider) {
    this.localCardReaderProvider = localCardReaderProvider;
    this.x2SystemFeatureProvider = x2SystemFeatureProvider;
  }

  @Override
  public CardReader get() {
    // Both providers are queried on each call, and the module method constructs a new X2CardReader
    // each time, so get() never returns a cached wrapper.
    return provideCardReader(localCardReaderProvider.get(), x2SystemFeatureProvider.get());
  }

  public static X2LocalCardReaderModule_ProvideCardReaderFactory create(
      Provider<LocalCardReader> localCardReaderProvider,
      Provider<X2SystemFeatureLegacy> x2SystemFeatureProvider) {
    return new X2LocalCardReaderModule_ProvideCardReaderFactory(
        localCardReaderProvider, x2SystemFeatureProvider);
  }

  /**
   * Proxies {@link X2LocalCardReaderModule#provideCardReader(LocalCardReader, X2SystemFeatureLegacy)}.
   */
  public static CardReader provideCardReader(LocalCardReader localCardReader,
      X2SystemFeatureLegacy x2SystemFeatureLegacy) {
    // The null check turns a null from the module method into a NullPointerException carrying this
    // message; as the module is written, it always returns a new object.
    return Preconditions.checkNotNull(
        X2LocalCardReaderModule.provideCardReader(localCardReader, x2SystemFeatureLegacy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
