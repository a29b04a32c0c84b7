/*
 * Dagger factory for AppletsBadgeCounter. Each get call reads the current value from all three
 * providers and builds a new counter through newInstance. create only stores the providers, so
 * nothing is resolved until get is called. The static newInstance lets callers that already hold
 * the dependencies skip the providers.
 */
package com.squareup.applet;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppletsBadgeCounter_Factory implements Factory<AppletsBadgeCounter> {
  private final Provider<Applets> appletsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public AppletsBadgeCounter_Factory(
      Provider<Applets> appletsProvider,
      Provider<Features> featuresProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.appletsProvider = appletsProvider;
    this.featuresProvider = featuresProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AppletsBadgeCounter get() {
    // The providers are read in constructor order: applets, features, then main scheduler.
    return newInstance(
        appletsProvider.get(), featuresProvider.get(), mainSchedulerProvider.get());
  }

  public static AppletsBadgeCounter_Factory create(
      Provider<Applets> appletsProvider,
      Provider<Features> featuresProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AppletsBadgeCounter_Factory(
        appletsProvider,
        featuresProvider,
        mainSchedulerProvider);
  }

  /**
   * Calls the constructor directly, which subscribes to nothing but does read the feature flag and
   * the applet list immediately.
   */
  public static AppletsBadgeCounter newInstance(
      Applets applets, Features features, Scheduler mainScheduler) {
    return new AppletsBadgeCounter(applets, features, mainScheduler);
  }
}
