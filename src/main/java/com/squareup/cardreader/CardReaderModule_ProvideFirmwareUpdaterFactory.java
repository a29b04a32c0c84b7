/*
 * Builds the FirmwareUpdater from the listener registry, reader info and main thread, plus the
 * dispatch and card reader handed over as providers. On each call, get() resolves three providers
 * but passes cardReaderDispatchProvider and cardReaderProvider to
 * CardReaderModule.provideFirmwareUpdater unresolved. This leaves the module's code to fetch those
 * two later or not at all. The initializer factory takes these two types as providers in the same
 * way.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideFirmwareUpdaterFactory implements Factory<FirmwareUpdater> {
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<CardReaderDispatch> cardReaderDispatchProvider;

  private final Provider<CardReader> cardReaderProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<MainThread> mainThreadProvider;

  public CardReaderModule_ProvideFirmwareUpdaterFactory(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReader> cardReaderProvider, Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<MainThread> mainThreadProvider) {
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderDispatchProvider = cardReaderDispatchProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public FirmwareUpdater get() {
    // Only the listener registry, reader info and main thread are resolved here. Dispatch and card
    // reader stay as Provider objects, so building the updater does not itself construct them.
    return provideFirmwareUpdater(cardReaderListenersProvider.get(), cardReaderDispatchProvider, cardReaderProvider, cardReaderInfoProvider.get(), mainThreadProvider.get());
  }

  public static CardReaderModule_ProvideFirmwareUpdaterFactory create(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReader> cardReaderProvider, Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<MainThread> mainThreadProvider) {
    return new CardReaderModule_ProvideFirmwareUpdaterFactory(cardReaderListenersProvider, cardReaderDispatchProvider, cardReaderProvider, cardReaderInfoProvider, mainThreadProvider);
  }

  /**
   * A null result from the module method throws NullPointerException via checkNotNull.
   */
  public static FirmwareUpdater provideFirmwareUpdater(CardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderDispatchProvider, Provider<CardReader> cardReaderProvider,
      CardReaderInfo cardReaderInfo, MainThread mainThread) {
    return Preconditions.checkNotNull(
        CardReaderModule.provideFirmwareUpdater(cardReaderListeners, cardReaderDispatchProvider, cardReaderProvider, cardReaderInfo, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
