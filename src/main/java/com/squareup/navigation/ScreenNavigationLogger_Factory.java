/*
 * Builds ScreenNavigationLogger instances for Dagger. It resolves the Analytics provider on every
 * get(), so each call creates a new logger.
 */
package com.squareup.navigation;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenNavigationLogger_Factory
    implements Factory<ScreenNavigationLogger> {
  private final Provider<Analytics> analyticsProvider;

  public ScreenNavigationLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenNavigationLogger get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Each call creates a new factory around the given provider.
   */
  public static ScreenNavigationLogger_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ScreenNavigationLogger_Factory(analyticsProvider);
  }

  public static ScreenNavigationLogger newInstance(Analytics analytics) {
    return new ScreenNavigationLogger(analytics);
  }
}
