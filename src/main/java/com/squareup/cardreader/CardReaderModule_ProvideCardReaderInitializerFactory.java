/*
 * Builds the CardReaderInitializer from the main thread, listener registry, card reader factory,
 * reader info and firmware updater, plus two dependencies left as providers. get() resolves five
 * providers immediately but hands cardReaderDispatchProvider and cardReaderProvider to
 * CardReaderModule.provideCardReaderInitializer unresolved. The dispatch and card reader are
 * therefore obtained only if and when the module's code calls get() on them. The result passes a
 * null check before it is returned.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideCardReaderInitializerFactory implements Factory<CardReaderInitializer> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final Provider<CardReaderDispatch> cardReaderDispatchProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  private final Provider<CardReader> cardReaderProvider;

  public CardReaderModule_ProvideCardReaderInitializerFactory(
      Provider<MainThread> mainThreadProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<CardReader> cardReaderProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.cardReaderDispatchProvider = cardReaderDispatchProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
    this.cardReaderProvider = cardReaderProvider;
  }

  @Override
  public CardReaderInitializer get() {
    // Calling get() on the dispatch or card reader provider here would resolve them while the
    // initializer is being built; passing the Provider objects leaves that timing to the module
    // method.
    return provideCardReaderInitializer(mainThreadProvider.get(), cardReaderListenersProvider.get(), cardReaderFactoryProvider.get(), cardReaderDispatchProvider, cardReaderInfoProvider.get(), firmwareUpdaterProvider.get(), cardReaderProvider);
  }

  public static CardReaderModule_ProvideCardReaderInitializerFactory create(
      Provider<MainThread> mainThreadProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<CardReader> cardReaderProvider) {
    return new CardReaderModule_ProvideCardReaderInitializerFactory(mainThreadProvider, cardReaderListenersProvider, cardReaderFactoryProvider, cardReaderDispatchProvider, cardReaderInfoProvider, firmwareUpdaterProvider, cardReaderProvider);
  }

  /**
   * Mixed signature: callers invoking this directly pass resolved values for five arguments but
   * Provider instances for the dispatch and card reader, matching what the module method expects.
   */
  public static CardReaderInitializer provideCardReaderInitializer(MainThread mainThread,
      CardReaderListeners cardReaderListeners, CardReaderFactory cardReaderFactory,
      Provider<CardReaderDispatch> cardReaderDispatchProvider, CardReaderInfo cardReaderInfo,
      FirmwareUpdater firmwareUpdater, Provider<CardReader> cardReaderProvider) {
    // A null initializer from the module method becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        CardReaderModule.provideCardReaderInitializer(mainThread, cardReaderListeners, cardReaderFactory, cardReaderDispatchProvider, cardReaderInfo, firmwareUpdater, cardReaderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
