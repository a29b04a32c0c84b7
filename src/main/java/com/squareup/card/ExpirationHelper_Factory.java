/*
 * Dagger factory for ExpirationHelper. get() takes a Clock from the provider on each call and
 * returns a new helper every time.
 */
package com.squareup.card;

import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpirationHelper_Factory implements Factory<ExpirationHelper> {
  private final Provider<Clock> clockProvider;

  public ExpirationHelper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ExpirationHelper get() {
    return newInstance(clockProvider.get());
  }

  public static ExpirationHelper_Factory create(Provider<Clock> clockProvider) {
    return new ExpirationHelper_Factory(clockProvider);
  }

  /**
   * Builds a helper directly from a Clock the caller already holds, with no provider involved.
   */
  public static ExpirationHelper newInstance(Clock clock) {
    return new ExpirationHelper(clock);
  }
}
