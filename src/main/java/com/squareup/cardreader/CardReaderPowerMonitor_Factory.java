/*
 * Lets Dagger construct CardReaderPowerMonitor. get() resolves the main thread, card reader hub
 * and clock from their providers and passes them to newInstance, which calls the package-visible
 * @Inject constructor. create wraps the three providers in a new factory, and newInstance can also
 * build a monitor from values already in hand.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderPowerMonitor_Factory implements Factory<CardReaderPowerMonitor> {
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<CardReaderHub> cardReaderHubProvider;
  private final Provider<Clock> clockProvider;

  public CardReaderPowerMonitor_Factory(Provider<MainThread> mainThreadProvider,
      Provider<CardReaderHub> cardReaderHubProvider, Provider<Clock> clockProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CardReaderPowerMonitor get() {
    // A new monitor is constructed on every call; this factory caches no instance.
    return newInstance(mainThreadProvider.get(), cardReaderHubProvider.get(), clockProvider.get());
  }

  public static CardReaderPowerMonitor_Factory create(Provider<MainThread> mainThreadProvider,
      Provider<CardReaderHub> cardReaderHubProvider, Provider<Clock> clockProvider) {
    return new CardReaderPowerMonitor_Factory(mainThreadProvider, cardReaderHubProvider, clockProvider);
  }

  public static CardReaderPowerMonitor newInstance(MainThread mainThread,
      CardReaderHub cardReaderHub, Clock clock) {
    return new CardReaderPowerMonitor(mainThread, cardReaderHub, clock);
  }
}
