/*
 * Dagger factory that builds SpeBackend. On each get() it asks the provider for the native
 * interface and passes it to the module method, which wraps it in a new SpeBackend. create()
 * stores the provider without calling it, so the native interface is fetched only when get() runs.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeCardReaderModule_ProvideX2BackendFactory implements Factory<SpeBackend> {
  private final Provider<CardreaderNativeInterface> cardreaderNativeProvider;

  public SpeCardReaderModule_ProvideX2BackendFactory(Provider<CardreaderNativeInterface> cardreaderNativeProvider) {
    this.cardreaderNativeProvider = cardreaderNativeProvider;
  }

  @Override
  public SpeBackend get() {
    return provideX2Backend(cardreaderNativeProvider.get());
  }

  public static SpeCardReaderModule_ProvideX2BackendFactory create(Provider<CardreaderNativeInterface> cardreaderNativeProvider) {
    return new SpeCardReaderModule_ProvideX2BackendFactory(cardreaderNativeProvider);
  }

  /**
   * The module always constructs a new object, so this check passes. A null native interface is
   * not rejected here and only surfaces when the backend's initialize calls into it.
   */
  public static SpeBackend provideX2Backend(CardreaderNativeInterface cardreaderNative) {
    return Preconditions.checkNotNull(SpeCardReaderModule.provideX2Backend(cardreaderNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
