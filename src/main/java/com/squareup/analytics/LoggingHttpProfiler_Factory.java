/*
 * Builds LoggingHttpProfiler instances for dependency injection; each get() makes a new profiler
 * whose Analytics is wrapped by DoubleCheck.lazy, so it is requested from the provider on first
 * use and then reused by that profiler.
 */
package com.squareup.analytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingHttpProfiler_Factory implements Factory<LoggingHttpProfiler> {
  private final Provider<Analytics> analyticsProvider;

  public LoggingHttpProfiler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggingHttpProfiler get() {
    return newInstance(DoubleCheck.lazy(analyticsProvider));
  }

  public static LoggingHttpProfiler_Factory create(Provider<Analytics> analyticsProvider) {
    return new LoggingHttpProfiler_Factory(analyticsProvider);
  }

  public static LoggingHttpProfiler newInstance(Lazy<Analytics> analytics) {
    return new LoggingHttpProfiler(analytics);
  }
}
