/*
 * Dagger factory that builds a new HeadsetStateDispatcher on every get(). Five dependencies are
 * resolved from their providers at that moment, while the HeadsetConnectionState provider is
 * handed over unresolved to match the constructor's Provider parameter. create() builds the
 * factory from providers, and newInstance lets generated code call the constructor with values it
 * has already resolved.
 */
package com.squareup.cardreader;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.settings.server.Features;
import com.squareup.wavpool.swipe.HeadsetConnectionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadsetStateDispatcher_Factory implements Factory<HeadsetStateDispatcher> {
  /**
   * Kept as a Provider and passed through as is, so the dispatcher reads the connection state only
   * when it asks for it, not when it is built.
   */
  private final Provider<HeadsetConnectionState> headsetConnectionStateProvider;

  private final Provider<LibraryLoader> libraryLoaderProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final Provider<BadEventSink> rootBusProvider;

  private final Provider<Features> featuresProvider;

  public HeadsetStateDispatcher_Factory(
      Provider<HeadsetConnectionState> headsetConnectionStateProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BadEventSink> rootBusProvider, Provider<Features> featuresProvider) {
    this.headsetConnectionStateProvider = headsetConnectionStateProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.rootBusProvider = rootBusProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override 
  public HeadsetStateDispatcher get() {
    // This factory keeps no instance: each call constructs a separate dispatcher with its own
    // enabled flag and reader context.
    return newInstance(headsetConnectionStateProvider, libraryLoaderProvider.get(), cardReaderListenersProvider.get(), cardReaderFactoryProvider.get(), rootBusProvider.get(), featuresProvider.get());
  }

  public static HeadsetStateDispatcher_Factory create(
      Provider<HeadsetConnectionState> headsetConnectionStateProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BadEventSink> rootBusProvider, Provider<Features> featuresProvider) {
    return new HeadsetStateDispatcher_Factory(headsetConnectionStateProvider, libraryLoaderProvider, cardReaderListenersProvider, cardReaderFactoryProvider, rootBusProvider, featuresProvider);
  }

  /** Proxies {@link HeadsetStateDispatcher#HeadsetStateDispatcher(Provider, LibraryLoader, CardReaderListeners, CardReaderFactory, BadEventSink, Features)}. */
  public static HeadsetStateDispatcher newInstance(
      Provider<HeadsetConnectionState> headsetConnectionState, LibraryLoader libraryLoader,
      CardReaderListeners cardReaderListeners, CardReaderFactory cardReaderFactory,
      BadEventSink rootBus, Features features) {
    // Argument order here matches the constructor, which differs from the field order only in
    // name; swapping the two same-typed providers would not be caught by types alone.
    return new HeadsetStateDispatcher(headsetConnectionState, libraryLoader, cardReaderListeners, cardReaderFactory, rootBus, features);
  }
}
