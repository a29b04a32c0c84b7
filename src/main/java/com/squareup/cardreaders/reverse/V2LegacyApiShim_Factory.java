/*
 * Builds V2LegacyApiShim instances for Dagger. It keeps one Provider per constructor dependency,
 * and each get() call pulls a value from every provider and hands them to newInstance, which calls
 * the constructor. create() only wraps a set of providers in a new factory; nothing is resolved
 * until get() runs. The factory itself caches nothing, so whether two shims share a hub, listeners
 * or settings depends entirely on the providers passed in.
 */
package com.squareup.cardreaders.reverse;

import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreader.MutableCardReaderHub;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so a Dagger graph can obtain a V2LegacyApiShim by calling get() on this
 * object.
 */
public final class V2LegacyApiShim_Factory implements Factory<V2LegacyApiShim> {
  /**
   * The eight provider fields are set once in the constructor, never reassigned, and each is
   * queried exactly once per get() call.
   */
  private final Provider<MutableCardReaderHub> hubProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<RealCardReaderListeners> listenersProvider;

  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  private final Provider<TmnTimings> timingsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<StoredCardReaders> storedCardReadersProvider;

  public V2LegacyApiShim_Factory(Provider<MutableCardReaderHub> hubProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<RealCardReaderListeners> listenersProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<TmnTimings> timingsProvider, Provider<MainThread> mainThreadProvider,
      Provider<Features> featuresProvider,
      Provider<StoredCardReaders> storedCardReadersProvider) {
    this.hubProvider = hubProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.listenersProvider = listenersProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.timingsProvider = timingsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.featuresProvider = featuresProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
  }

  @Override
  public V2LegacyApiShim get() {
    // Arguments are positional and follow newInstance's parameter list, which mirrors the
    // V2LegacyApiShim constructor. A provider that throws stops construction before the shim is
    // built.
    return newInstance(hubProvider.get(), cardreadersProvider.get(), listenersProvider.get(),
        magSwipeFailureFilterProvider.get(), timingsProvider.get(), mainThreadProvider.get(),
        featuresProvider.get(), storedCardReadersProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without checking them for null and without
   * calling any of them.
   */
  public static V2LegacyApiShim_Factory create(Provider<MutableCardReaderHub> hubProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<RealCardReaderListeners> listenersProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<TmnTimings> timingsProvider, Provider<MainThread> mainThreadProvider,
      Provider<Features> featuresProvider, Provider<StoredCardReaders> storedCardReadersProvider) {
    return new V2LegacyApiShim_Factory(hubProvider, cardreadersProvider, listenersProvider,
        magSwipeFailureFilterProvider, timingsProvider, mainThreadProvider, featuresProvider,
        storedCardReadersProvider);
  }

  /**
   * Construction path that bypasses providers entirely. get() uses it, and callers that already
   * hold all eight dependencies can call it directly.
   */
  public static V2LegacyApiShim newInstance(MutableCardReaderHub hub, Cardreaders cardreaders,
      RealCardReaderListeners listeners, MagSwipeFailureFilter magSwipeFailureFilter,
      TmnTimings timings, MainThread mainThread, Features features,
      StoredCardReaders storedCardReaders) {
    return new V2LegacyApiShim(hub, cardreaders, listeners, magSwipeFailureFilter, timings,
        mainThread, features, storedCardReaders);
  }
}
