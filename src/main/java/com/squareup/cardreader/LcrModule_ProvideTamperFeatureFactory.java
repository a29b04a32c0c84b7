/*
 * Produces TamperFeatureLegacy for Dagger by pairing the CardReaderPointer Provider with a freshly
 * resolved TamperFeatureNativeInterface and passing both to LcrModule.provideTamperFeature. The
 * pointer is not resolved here, so LcrModule receives the Provider itself. A null result from
 * LcrModule raises NullPointerException.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.TamperFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideTamperFeatureFactory implements Factory<TamperFeatureLegacy> {
  private final Provider<CardReaderPointer> cardReaderPointerProvider;

  private final Provider<TamperFeatureNativeInterface> tamperFeatureNativeProvider;

  public LcrModule_ProvideTamperFeatureFactory(Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<TamperFeatureNativeInterface> tamperFeatureNativeProvider) {
    this.cardReaderPointerProvider = cardReaderPointerProvider;
    this.tamperFeatureNativeProvider = tamperFeatureNativeProvider;
  }

  @Override
  public TamperFeatureLegacy get() {
    // Only the native interface is resolved per call. Nothing is cached, so each get() invokes
    // LcrModule again.
    return provideTamperFeature(cardReaderPointerProvider, tamperFeatureNativeProvider.get());
  }

  public static LcrModule_ProvideTamperFeatureFactory create(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      Provider<TamperFeatureNativeInterface> tamperFeatureNativeProvider) {
    return new LcrModule_ProvideTamperFeatureFactory(cardReaderPointerProvider, tamperFeatureNativeProvider);
  }

  /**
   * This static form lets a caller provision the feature with a native interface it has already
   * resolved, without a factory instance.
   */
  public static TamperFeatureLegacy provideTamperFeature(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      TamperFeatureNativeInterface tamperFeatureNative) {
    return Preconditions.checkNotNull(LcrModule.provideTamperFeature(cardReaderPointerProvider, tamperFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
