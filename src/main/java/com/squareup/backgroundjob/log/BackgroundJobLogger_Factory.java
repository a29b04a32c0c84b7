/*
 * Dagger factory that builds a BackgroundJobLogger from an Analytics provider. get() asks the
 * provider on each call and constructs a new logger every time.
 */
package com.squareup.backgroundjob.log;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundJobLogger_Factory implements Factory<BackgroundJobLogger> {
  private final Provider<Analytics> analyticsProvider;

  public BackgroundJobLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BackgroundJobLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static BackgroundJobLogger_Factory create(Provider<Analytics> analyticsProvider) {
    return new BackgroundJobLogger_Factory(analyticsProvider);
  }

  /**
   * Skips the provider so a caller can pass an Analytics instance directly.
   */
  public static BackgroundJobLogger newInstance(Analytics analytics) {
    return new BackgroundJobLogger(analytics);
  }
}
