/*
 * Dagger factory that builds an ActivityBadge, asking its provider for a CountSelector on each
 * get() call.
 */
package com.squareup.ui.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBadge_Factory implements Factory<ActivityBadge> {
  private final Provider<ActivityBadge.CountSelector> countSelectorProvider;

  public ActivityBadge_Factory(Provider<ActivityBadge.CountSelector> countSelectorProvider) {
    this.countSelectorProvider = countSelectorProvider;
  }

  @Override
  public ActivityBadge get() {
    return newInstance(countSelectorProvider.get());
  }

  public static ActivityBadge_Factory create(Provider<ActivityBadge.CountSelector> countSelectorProvider) {
    return new ActivityBadge_Factory(countSelectorProvider);
  }

  /**
   * Takes Object and casts it, so a value that is not a CountSelector fails with
   * ClassCastException here rather than at compile time.
   */
  public static ActivityBadge newInstance(Object countSelector) {
    return new ActivityBadge((ActivityBadge.CountSelector) countSelector);
  }
}
