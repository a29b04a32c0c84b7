/*
 * Dagger factory that builds an ActivityApplet from a container provider and a badge provider.
 * get() wraps the container provider in DoubleCheck.lazy, so the container is not fetched until
 * the applet first asks for it, and after that the same value is reused. The badge, by contrast,
 * is fetched on every get() call.
 */
package com.squareup.ui.activity;

import com.squareup.ui.main.PosContainer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityApplet_Factory implements Factory<ActivityApplet> {
  private final Provider<PosContainer> containerProvider;

  private final Provider<ActivityBadge> activityBadgeProvider;

  public ActivityApplet_Factory(Provider<PosContainer> containerProvider, Provider<ActivityBadge> activityBadgeProvider) {
    this.containerProvider = containerProvider;
    this.activityBadgeProvider = activityBadgeProvider;
  }

  @Override
  public ActivityApplet get() {
    return newInstance(DoubleCheck.lazy(containerProvider), activityBadgeProvider.get());
  }

  public static ActivityApplet_Factory create(Provider<PosContainer> containerProvider, Provider<ActivityBadge> activityBadgeProvider) {
    return new ActivityApplet_Factory(containerProvider, activityBadgeProvider);
  }

  /**
   * Static entry point for callers that already hold the lazy container and the badge. It passes
   * both unchanged to the constructor.
   */
  public static ActivityApplet newInstance(Lazy<PosContainer> container, ActivityBadge activityBadge) {
    return new ActivityApplet(container, activityBadge);
  }
}
