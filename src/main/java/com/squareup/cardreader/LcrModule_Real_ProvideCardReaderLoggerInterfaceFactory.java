/*
 * Provides the CardReaderLogBridge by resolving a LogNativeInterface and passing it to
 * LcrModule.Real.provideCardReaderLoggerInterface. That method is on the nested Real class, not on
 * LcrModule itself. A null result throws NullPointerException.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.LogNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory implements Factory<CardReaderLogBridge> {
  private final Provider<LogNativeInterface> logNativeProvider;

  public LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory(
      Provider<LogNativeInterface> logNativeProvider) {
    this.logNativeProvider = logNativeProvider;
  }

  @Override
  public CardReaderLogBridge get() {
    // The log native interface is resolved on each call and nothing is cached, so every get()
    // reaches LcrModule.Real again.
    return provideCardReaderLoggerInterface(logNativeProvider.get());
  }

  public static LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory create(
      Provider<LogNativeInterface> logNativeProvider) {
    return new LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory(logNativeProvider);
  }

  public static CardReaderLogBridge provideCardReaderLoggerInterface(
      LogNativeInterface logNative) {
    return Preconditions.checkNotNull(LcrModule.Real.provideCardReaderLoggerInterface(logNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
