/*
 * Produces LegacyCardReaderInitializer instances through Dagger's Factory interface from ten
 * Providers, one per constructor argument. The constructor and create() only store them; get()
 * resolves all ten and passes them to newInstance, which calls the LegacyCardReaderInitializer
 * constructor. Since this class implements Factory, which extends javax.inject.Provider, an
 * instance of it can serve as the Provider<LegacyCardReaderInitializer> that
 * LegacyCardreaders_Factory takes.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderContextParent;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.HeadsetStateDispatcher;
import com.squareup.cardreader.ble.BleAutoConnector;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.log.ReaderEventLogger;
import com.squareup.ms.MsFactory;
import com.squareup.settings.server.Features;
import com.squareup.wavpool.swipe.Headset;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyCardReaderInitializer_Factory implements Factory<LegacyCardReaderInitializer> {
  /**
   * Each field holds the Provider for one constructor argument, and none of them is invoked before
   * get().
   */
  private final Provider<BleAutoConnector> bleAutoConnectorProvider;

  private final Provider<LibraryLoader> libraryLoaderProvider;

  /**
   * MsFactory, CardReaderFactory, Features and CardReaderListeners are also requested by
   * LegacyCardreaders_Factory; the objects built by the two factories share these instances only
   * if the bindings behind the providers are scoped.
   */
  private final Provider<MsFactory> msFactoryProvider;

  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  /**
   * The Headset and its HeadsetStateDispatcher come from separate providers, so each is resolved
   * on its own during get().
   */
  private final Provider<Headset> headsetProvider;

  private final Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<CardReaderContextParent> cardReaderContextParentProvider;

  /**
   * Stores the providers only; nothing is resolved here, so building this factory is cheap even
   * when the dependencies are not ready yet.
   */
  public LegacyCardReaderInitializer_Factory(
      Provider<BleAutoConnector> bleAutoConnectorProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<Headset> headsetProvider,
      Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider,
      Provider<Features> featuresProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<CardReaderContextParent> cardReaderContextParentProvider) {
    this.bleAutoConnectorProvider = bleAutoConnectorProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.msFactoryProvider = msFactoryProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.headsetProvider = headsetProvider;
    this.headsetStateDispatcherProvider = headsetStateDispatcherProvider;
    this.featuresProvider = featuresProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.cardReaderContextParentProvider = cardReaderContextParentProvider;
  }

  @Override
  public LegacyCardReaderInitializer get() {
    return newInstance(
        bleAutoConnectorProvider.get(),
        libraryLoaderProvider.get(),
        msFactoryProvider.get(),
        cardReaderFactoryProvider.get(),
        headsetProvider.get(),
        headsetStateDispatcherProvider.get(),
        featuresProvider.get(),
        cardReaderListenersProvider.get(),
        readerEventLoggerProvider.get(),
        cardReaderContextParentProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the same ten providers in
   * the same order.
   */
  public static LegacyCardReaderInitializer_Factory create(
      Provider<BleAutoConnector> bleAutoConnectorProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<Headset> headsetProvider,
      Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider,
      Provider<Features> featuresProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<CardReaderContextParent> cardReaderContextParentProvider) {
    return new LegacyCardReaderInitializer_Factory(
        bleAutoConnectorProvider,
        libraryLoaderProvider,
        msFactoryProvider,
        cardReaderFactoryProvider,
        headsetProvider,
        headsetStateDispatcherProvider,
        featuresProvider,
        cardReaderListenersProvider,
        readerEventLoggerProvider,
        cardReaderContextParentProvider);
  }

  /**
   * Constructs the initializer straight from resolved values, so a caller holding the ten objects
   * can skip the providers entirely.
   */
  public static LegacyCardReaderInitializer newInstance(BleAutoConnector bleAutoConnector,
      LibraryLoader libraryLoader, MsFactory msFactory, CardReaderFactory cardReaderFactory,
      Headset headset, HeadsetStateDispatcher headsetStateDispatcher, Features features,
      CardReaderListeners cardReaderListeners, ReaderEventLogger readerEventLogger,
      CardReaderContextParent cardReaderContextParent) {
    return new LegacyCardReaderInitializer(bleAutoConnector, libraryLoader, msFactory,
        cardReaderFactory, headset, headsetStateDispatcher, features, cardReaderListeners,
        readerEventLogger, cardReaderContextParent);
  }
}
