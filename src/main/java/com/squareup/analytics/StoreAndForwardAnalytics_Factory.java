/*
 * Dagger factory that builds a StoreAndForwardAnalytics. get() pulls an Analytics from the
 * provider on each call and passes it to newInstance, which calls the constructor, so every get()
 * returns a new object.
 */
package com.squareup.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAndForwardAnalytics_Factory implements Factory<StoreAndForwardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoreAndForwardAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoreAndForwardAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static StoreAndForwardAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoreAndForwardAnalytics_Factory(analyticsProvider);
  }

  public static StoreAndForwardAnalytics newInstance(Analytics analytics) {
    return new StoreAndForwardAnalytics(analytics);
  }
}
