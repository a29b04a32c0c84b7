/*
 * Builds EventStreamCommonCrashLogger objects for Dagger from an Analytics provider, resolving it
 * on each get. newInstance can reach the package-private constructor because both classes share a
 * package.
 */
package com.squareup.log;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamCommonCrashLogger_Factory
    implements Factory<EventStreamCommonCrashLogger> {
  private final Provider<Analytics> analyticsProvider;

  public EventStreamCommonCrashLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventStreamCommonCrashLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static EventStreamCommonCrashLogger_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new EventStreamCommonCrashLogger_Factory(analyticsProvider);
  }

  public static EventStreamCommonCrashLogger newInstance(Analytics analytics) {
    return new EventStreamCommonCrashLogger(analytics);
  }
}
