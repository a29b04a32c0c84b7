/*
 * Dagger factory for HudToasterLogger: get() takes one Analytics from the provider and passes it
 * to newInstance, which constructs a new logger on every call; create wraps a provider into a
 * factory without calling it.
 */
package com.squareup.hudtoaster.log;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HudToasterLogger_Factory implements Factory<HudToasterLogger> {
  private final Provider<Analytics> analyticsProvider;

  public HudToasterLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override public HudToasterLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static HudToasterLogger_Factory create(Provider<Analytics> analyticsProvider) {
    return new HudToasterLogger_Factory(analyticsProvider);
  }

  public static HudToasterLogger newInstance(Analytics analytics) {
    return new HudToasterLogger(analytics);
  }
}
