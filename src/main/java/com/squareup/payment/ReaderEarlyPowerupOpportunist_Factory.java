/*
 * Dagger factory for ReaderEarlyPowerupOpportunist. It holds providers for the reader hub, clock
 * and feature settings, and builds a fresh instance from their current values on every get call.
 * The static create and newInstance methods give generated component code a way to build either
 * the factory or the object directly.
 */
package com.squareup.payment;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderEarlyPowerupOpportunist_Factory
    implements Factory<ReaderEarlyPowerupOpportunist> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Features> featuresProvider;

  public ReaderEarlyPowerupOpportunist_Factory(Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Clock> clockProvider, Provider<Features> featuresProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.clockProvider = clockProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ReaderEarlyPowerupOpportunist get() {
    // Each call reads all three providers again and constructs a new object, so separate get calls
    // do not share throttle or cart state.
    return newInstance(
        cardReaderHubProvider.get(), clockProvider.get(), featuresProvider.get());
  }

  public static ReaderEarlyPowerupOpportunist_Factory create(
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Clock> clockProvider,
      Provider<Features> featuresProvider) {
    return new ReaderEarlyPowerupOpportunist_Factory(
        cardReaderHubProvider, clockProvider, featuresProvider);
  }

  /** Proxies {@link ReaderEarlyPowerupOpportunist#ReaderEarlyPowerupOpportunist}. */
  public static ReaderEarlyPowerupOpportunist newInstance(
      CardReaderHub cardReaderHub, Clock clock, Features features) {
    // A plain constructor call with no extra wiring. Callers that already hold the dependencies
    // can skip the providers.
    return new ReaderEarlyPowerupOpportunist(cardReaderHub, clock, features);
  }
}
