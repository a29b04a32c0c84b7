/*
 * Builds R6CardReaderAwakener instances for Dagger. get() takes a dispatch, a clock and constants
 * from its three providers and hands them to newInstance. create wraps the providers in a new
 * factory. newInstance lets a caller build the awakener directly from values it already holds.
 */
package com.squareup.cardreader;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class R6CardReaderAwakener_Factory implements Factory<R6CardReaderAwakener> {
  private final Provider<CardReaderDispatch> cardReaderDispatchProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CardReaderConstants> cardReaderConstantsProvider;

  public R6CardReaderAwakener_Factory(
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<Clock> clockProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider) {
    this.cardReaderDispatchProvider = cardReaderDispatchProvider;
    this.clockProvider = clockProvider;
    this.cardReaderConstantsProvider = cardReaderConstantsProvider;
  }

  @Override
  public R6CardReaderAwakener get() {
    // Every call asks each provider again, so whether the awakener shares these dependencies with
    // other objects depends on how the providers are scoped.
    return newInstance(cardReaderDispatchProvider.get(), clockProvider.get(), cardReaderConstantsProvider.get());
  }

  public static R6CardReaderAwakener_Factory create(
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<Clock> clockProvider,
      Provider<CardReaderConstants> cardReaderConstantsProvider) {
    return new R6CardReaderAwakener_Factory(cardReaderDispatchProvider, clockProvider, cardReaderConstantsProvider);
  }

  public static R6CardReaderAwakener newInstance(CardReaderDispatch cardReaderDispatch,
      Clock clock, CardReaderConstants cardReaderConstants) {
    return new R6CardReaderAwakener(cardReaderDispatch, clock, cardReaderConstants);
  }
}
