/*
 * Dagger factory that builds a MinesweeperHelper by pulling one value from each of four providers
 * and passing them to the helper's injected four-argument constructor. Each get call builds a new
 * helper, so any sharing of one instance must come from whatever holds this factory.
 */
package com.squareup.ms;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinesweeperHelper_Factory implements Factory<MinesweeperHelper> {
  private final Provider<MinesweeperService> minesweeperServiceProvider;

  private final Provider<MinesweeperTicket> minesweeperTicketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  public MinesweeperHelper_Factory(
      Provider<MinesweeperService> minesweeperServiceProvider,
      Provider<MinesweeperTicket> minesweeperTicketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider) {
    this.minesweeperServiceProvider = minesweeperServiceProvider;
    this.minesweeperTicketProvider = minesweeperTicketProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MinesweeperHelper get() {
    // Every call queries all four providers afresh, in constructor parameter order.
    return newInstance(
        minesweeperServiceProvider.get(),
        minesweeperTicketProvider.get(),
        analyticsProvider.get(),
        clockProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and creates no helper yet.
   */
  public static MinesweeperHelper_Factory create(
      Provider<MinesweeperService> minesweeperServiceProvider,
      Provider<MinesweeperTicket> minesweeperTicketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Clock> clockProvider) {
    return new MinesweeperHelper_Factory(
        minesweeperServiceProvider,
        minesweeperTicketProvider,
        analyticsProvider,
        clockProvider);
  }

  public static MinesweeperHelper newInstance(
      MinesweeperService minesweeperService,
      MinesweeperTicket minesweeperTicket,
      Analytics analytics,
      Clock clock) {
    // Uses the four-argument constructor, so each helper built here gets its own new single-thread
    // executor for handling responses.
    return new MinesweeperHelper(minesweeperService, minesweeperTicket, analytics, clock);
  }
}
