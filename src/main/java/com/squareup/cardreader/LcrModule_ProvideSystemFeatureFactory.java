/*
 * Builds the SystemFeatureLegacy binding from the CardReaderPointer Provider and a
 * SystemFeatureNativeInterface, delegating to LcrModule.provideSystemFeature and rejecting a null
 * result. The native interface is resolved on every get(), while the pointer is forwarded still
 * wrapped in its Provider.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideSystemFeatureFactory implements Factory<SystemFeatureLegacy> {
  /**
   * Although named session, this yields a CardReaderPointer. It is forwarded unresolved, so
   * LcrModule decides when get() is called on it.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider;

  public LcrModule_ProvideSystemFeatureFactory(Provider<CardReaderPointer> sessionProvider,
      Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider) {
    this.sessionProvider = sessionProvider;
    this.systemFeatureNativeProvider = systemFeatureNativeProvider;
  }

  @Override
  public SystemFeatureLegacy get() {
    return provideSystemFeature(sessionProvider, systemFeatureNativeProvider.get());
  }

  public static LcrModule_ProvideSystemFeatureFactory create(
      Provider<CardReaderPointer> sessionProvider,
      Provider<SystemFeatureNativeInterface> systemFeatureNativeProvider) {
    return new LcrModule_ProvideSystemFeatureFactory(sessionProvider, systemFeatureNativeProvider);
  }

  public static SystemFeatureLegacy provideSystemFeature(
      Provider<CardReaderPointer> sessionProvider, SystemFeatureNativeInterface systemFeatureNative) {
    // A null return from LcrModule becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(LcrModule.provideSystemFeature(sessionProvider, systemFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
