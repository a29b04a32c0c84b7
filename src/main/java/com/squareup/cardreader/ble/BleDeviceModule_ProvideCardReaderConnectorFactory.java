/*
 * Dagger factory that builds a CardReaderConnector from a CardReaderContext, a
 * MutableCardReaderHub and the main thread. It keeps no module field because the target,
 * BleDeviceModule.provideCardReaderConnector, is static, so only the three providers are stored.
 * Each get() resolves all three in order and rejects a null result.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderConnector;
import com.squareup.cardreader.CardReaderContext;
import com.squareup.cardreader.MutableCardReaderHub;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideCardReaderConnectorFactory implements Factory<CardReaderConnector> {
  private final javax.inject.Provider<CardReaderContext> cardReaderContextProvider;

  private final javax.inject.Provider<MutableCardReaderHub> cardReaderHubProvider;

  private final javax.inject.Provider<MainThread> mainThreadProvider;

  public BleDeviceModule_ProvideCardReaderConnectorFactory(
      javax.inject.Provider<CardReaderContext> cardReaderContextProvider,
      javax.inject.Provider<MutableCardReaderHub> cardReaderHubProvider,
      javax.inject.Provider<MainThread> mainThreadProvider) {
    this.cardReaderContextProvider = cardReaderContextProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public CardReaderConnector get() {
    // Context, hub and main thread are resolved in that order on each call; none is cached by this
    // factory.
    return provideCardReaderConnector(cardReaderContextProvider.get(), cardReaderHubProvider.get(), mainThreadProvider.get());
  }

  public static BleDeviceModule_ProvideCardReaderConnectorFactory create(
      javax.inject.Provider<CardReaderContext> cardReaderContextProvider,
      javax.inject.Provider<MutableCardReaderHub> cardReaderHubProvider,
      javax.inject.Provider<MainThread> mainThreadProvider) {
    // Takes only providers, matching the constructor, since the static module method needs no
    // instance.
    return new BleDeviceModule_ProvideCardReaderConnectorFactory(cardReaderContextProvider, cardReaderHubProvider, mainThreadProvider);
  }

  public static CardReaderConnector provideCardReaderConnector(CardReaderContext cardReaderContext,
      MutableCardReaderHub cardReaderHub, MainThread mainThread) {
    // Calls the static method on the module class directly and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNull(BleDeviceModule.provideCardReaderConnector(cardReaderContext, cardReaderHub, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
