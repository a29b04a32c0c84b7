/*
 * Supplies AdAnalytics.NoAdAnalytics through a shared, lazily created factory, building a new
 * instance on every get().
 */
package com.squareup.adanalytics;

import dagger.internal.Factory;

public final class AdAnalytics_NoAdAnalytics_Factory
    implements Factory<AdAnalytics.NoAdAnalytics> {
  @Override
  public AdAnalytics.NoAdAnalytics get() {
    return newInstance();
  }

  public static AdAnalytics_NoAdAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdAnalytics.NoAdAnalytics newInstance() {
    return new AdAnalytics.NoAdAnalytics();
  }

  /**
   * A holder class, so the single factory is created the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final AdAnalytics_NoAdAnalytics_Factory INSTANCE =
        new AdAnalytics_NoAdAnalytics_Factory();
  }
}
