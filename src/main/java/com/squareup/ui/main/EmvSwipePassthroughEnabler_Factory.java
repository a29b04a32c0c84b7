/*
 * Builds EmvSwipePassthroughEnabler instances for dependency injection, either through get() on a
 * factory returned by create or directly through newInstance.
 */
package com.squareup.ui.main;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.payment.OfflineModeMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmvSwipePassthroughEnabler_Factory implements Factory<EmvSwipePassthroughEnabler> {
  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<PosContainer> posContainerProvider;

  public EmvSwipePassthroughEnabler_Factory(
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<BadBus> badBusProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<PosContainer> posContainerProvider) {
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.badBusProvider = badBusProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.posContainerProvider = posContainerProvider;
  }

  @Override
  public EmvSwipePassthroughEnabler get() {
    // Every call resolves all four providers and constructs a new enabler, so any sharing of
    // instances comes from the providers, not from this factory.
    return newInstance(
        offlineModeMonitorProvider.get(),
        badBusProvider.get(),
        cardReaderHubProvider.get(),
        posContainerProvider.get());
  }

  public static EmvSwipePassthroughEnabler_Factory create(
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<BadBus> badBusProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<PosContainer> posContainerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new EmvSwipePassthroughEnabler_Factory(offlineModeMonitorProvider, badBusProvider, cardReaderHubProvider, posContainerProvider);
  }

  public static EmvSwipePassthroughEnabler newInstance(
      OfflineModeMonitor offlineModeMonitor,
      BadBus badBus,
      CardReaderHub cardReaderHub,
      PosContainer posContainer) {
    // Arguments pass straight through in constructor order, so this skips the providers for
    // callers that already hold the dependencies.
    return new EmvSwipePassthroughEnabler(offlineModeMonitor, badBus, cardReaderHub, posContainer);
  }
}
