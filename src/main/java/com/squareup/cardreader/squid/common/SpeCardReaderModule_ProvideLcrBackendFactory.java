/*
 * Dagger factory that exposes the SpeBackend from its provider as the LcrBackend interface. The
 * module method returns its argument, so the result is the same object the provider handed over.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.LcrBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeCardReaderModule_ProvideLcrBackendFactory implements Factory<LcrBackend> {
  private final Provider<SpeBackend> speBackendProvider;

  public SpeCardReaderModule_ProvideLcrBackendFactory(Provider<SpeBackend> speBackendProvider) {
    this.speBackendProvider = speBackendProvider;
  }

  @Override
  public LcrBackend get() {
    // The backend provider is asked on every get(), so whether instances are shared depends on
    // that provider.
    return provideLcrBackend(speBackendProvider.get());
  }

  public static SpeCardReaderModule_ProvideLcrBackendFactory create(Provider<SpeBackend> speBackendProvider) {
    return new SpeCardReaderModule_ProvideLcrBackendFactory(speBackendProvider);
  }

  public static LcrBackend provideLcrBackend(SpeBackend backend) {
    // A null backend from the provider passes through the module unchanged and then fails here
    // with this message.
    return Preconditions.checkNotNull(SpeCardReaderModule.provideLcrBackend(backend), "Cannot return null from a non-@Nullable @Provides method");
  }
}
