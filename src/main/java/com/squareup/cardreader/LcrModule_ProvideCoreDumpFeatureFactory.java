/*
 * Builds a CoreDumpFeatureLegacy by giving LcrModule.provideCoreDumpFeature the CardReaderPointer
 * provider itself along with a resolved CoredumpFeatureNativeInterface. The pointer is not fetched
 * here. It is obtained only when the receiving code calls get on that provider, so building the
 * feature does not force a pointer to exist.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideCoreDumpFeatureFactory implements Factory<CoreDumpFeatureLegacy> {
  /**
   * Stored and forwarded as a provider, never resolved inside this factory.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<CoredumpFeatureNativeInterface> coredumpFeatureNativeProvider;

  public LcrModule_ProvideCoreDumpFeatureFactory(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<CoredumpFeatureNativeInterface> coredumpFeatureNativeProvider) {
    this.sessionProvider = sessionProvider;
    this.coredumpFeatureNativeProvider = coredumpFeatureNativeProvider;
  }

  @Override
  public CoreDumpFeatureLegacy get() {
    // Only the native interface is resolved now, and it is resolved again on each call. The
    // session provider goes through untouched.
    return provideCoreDumpFeature(sessionProvider, coredumpFeatureNativeProvider.get());
  }

  public static LcrModule_ProvideCoreDumpFeatureFactory create(
      Provider<CardReaderPointer> sessionProvider, 
      Provider<CoredumpFeatureNativeInterface> coredumpFeatureNativeProvider) {
    return new LcrModule_ProvideCoreDumpFeatureFactory(sessionProvider, coredumpFeatureNativeProvider);
  }

  public static CoreDumpFeatureLegacy provideCoreDumpFeature(
      Provider<CardReaderPointer> session, CoredumpFeatureNativeInterface coredumpFeatureNative) {
    // A null feature from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(LcrModule.provideCoreDumpFeature(session, coredumpFeatureNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
