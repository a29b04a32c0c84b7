/*
 * Builds Es1TransactionMetrics instances for dependency injection, either through get() on a
 * factory from create or directly through newInstance.
 */
package com.squareup.ui.main;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Es1TransactionMetrics_Factory implements Factory<Es1TransactionMetrics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  public Es1TransactionMetrics_Factory(
      Provider<Analytics> analyticsProvider, Provider<Clock> clockProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Es1TransactionMetrics get() {
    // Each call resolves the analytics and clock providers and returns a new instance, whose
    // timing fields start at zero and outside any transaction.
    return newInstance(analyticsProvider.get(), clockProvider.get());
  }

  public static Es1TransactionMetrics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<Clock> clockProvider) {
    return new Es1TransactionMetrics_Factory(analyticsProvider, clockProvider);
  }

  public static Es1TransactionMetrics newInstance(Analytics analytics, Clock clock) {
    return new Es1TransactionMetrics(analytics, clock);
  }
}
