/*
 * Dagger factory for BadgePresenter. get reads the counter and the main scheduler from their
 * providers on each call and builds a new presenter through newInstance. create only stores the
 * providers, and newInstance lets callers that already hold the dependencies call the constructor
 * directly.
 */
package com.squareup.applet;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BadgePresenter_Factory implements Factory<BadgePresenter> {
  private final Provider<AppletsBadgeCounter> appletsBadgeCounterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public BadgePresenter_Factory(
      Provider<AppletsBadgeCounter> appletsBadgeCounterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.appletsBadgeCounterProvider = appletsBadgeCounterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public BadgePresenter get() {
    return newInstance(
        appletsBadgeCounterProvider.get(), mainSchedulerProvider.get());
  }

  public static BadgePresenter_Factory create(
      Provider<AppletsBadgeCounter> appletsBadgeCounterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new BadgePresenter_Factory(appletsBadgeCounterProvider, mainSchedulerProvider);
  }

  public static BadgePresenter newInstance(
      AppletsBadgeCounter appletsBadgeCounter, Scheduler mainScheduler) {
    return new BadgePresenter(appletsBadgeCounter, mainScheduler);
  }
}
