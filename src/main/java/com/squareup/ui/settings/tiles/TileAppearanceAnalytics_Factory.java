/*
 * Dagger factory that builds TileAppearanceAnalytics from a provider of Analytics, either through
 * get or directly through newInstance.
 */
package com.squareup.ui.settings.tiles;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TileAppearanceAnalytics_Factory implements Factory<TileAppearanceAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TileAppearanceAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TileAppearanceAnalytics get() {
    // Resolves the provider on every call, so each call returns a new instance.
    return newInstance(analyticsProvider.get());
  }

  public static TileAppearanceAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TileAppearanceAnalytics_Factory(analyticsProvider);
  }

  public static TileAppearanceAnalytics newInstance(Analytics analytics) {
    return new TileAppearanceAnalytics(analytics);
  }
}
