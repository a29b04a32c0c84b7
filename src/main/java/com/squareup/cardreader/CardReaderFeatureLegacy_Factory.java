/*
 * Dagger factory for CardReaderFeatureLegacy holding one Provider per constructor argument. get()
 * pulls a value from each provider in constructor order and builds the feature through
 * newInstance. Each call therefore yields a fresh instance with its own uninitialized session.
 * create only wraps the providers, and newInstance lets callers with ready values skip them.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.crashnado.Crashnado;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class CardReaderFeatureLegacy_Factory implements Factory<CardReaderFeatureLegacy> {
  private final Provider<Boolean> loggingEnabledProvider;

  private final Provider<Crashnado> crashnadoProvider;

  private final Provider<LcrBackend> backendProvider;

  private final Provider<TimerApiLegacy> timerApiProvider;

  private final Provider<ExecutorService> lcrExecutorProvider;

  private final Provider<CardReaderLogBridge> cardReaderLogBridgeProvider;

  private final Provider<CardReaderConstants> cardReaderConstantsProvider;

  private final Provider<CardreaderNativeInterface> cardreaderNativeProvider;

  public CardReaderFeatureLegacy_Factory(Provider<Boolean> loggingEnabledProvider,
      Provider<Crashnado> crashnadoProvider,
      Provider<LcrBackend> backendProvider,
      Provider<TimerApiLegacy> timerApiProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<CardReaderLogBridge> cardReaderLogBridgeProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeProvider) {
    this.loggingEnabledProvider = loggingEnabledProvider;
    this.crashnadoProvider = crashnadoProvider;
    this.backendProvider = backendProvider;
    this.timerApiProvider = timerApiProvider;
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.cardReaderLogBridgeProvider = cardReaderLogBridgeProvider;
    this.cardReaderConstantsProvider = cardReaderConstantsProvider;
    this.cardreaderNativeProvider = cardreaderNativeProvider;
  }

  @Override
  public CardReaderFeatureLegacy get() {
    // Each provider's get() is called once per call here, so any reuse of dependencies depends on
    // how those providers are scoped.
    return newInstance(loggingEnabledProvider.get(), crashnadoProvider.get(), backendProvider.get(),
        timerApiProvider.get(), lcrExecutorProvider.get(), cardReaderLogBridgeProvider.get(),
        cardReaderConstantsProvider.get(), cardreaderNativeProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public static CardReaderFeatureLegacy_Factory create(
      Provider<Boolean> loggingEnabledProvider,
      Provider<Crashnado> crashnadoProvider,
      Provider<LcrBackend> backendProvider,
      Provider<TimerApiLegacy> timerApiProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<CardReaderLogBridge> cardReaderLogBridgeProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeProvider) {
    return new CardReaderFeatureLegacy_Factory(loggingEnabledProvider, crashnadoProvider,
        backendProvider, timerApiProvider, lcrExecutorProvider, cardReaderLogBridgeProvider,
        cardReaderConstantsProvider, cardreaderNativeProvider);
  }

  public static CardReaderFeatureLegacy newInstance(Boolean loggingEnabled, Crashnado crashnado,
      LcrBackend backend, TimerApiLegacy timerApi, ExecutorService lcrExecutor,
      CardReaderLogBridge cardReaderLogBridge, CardReaderConstants cardReaderConstants,
      CardreaderNativeInterface cardreaderNative) {
    return new CardReaderFeatureLegacy(loggingEnabled, crashnado, backend, timerApi, lcrExecutor,
        cardReaderLogBridge, cardReaderConstants, cardreaderNative);
  }
}
