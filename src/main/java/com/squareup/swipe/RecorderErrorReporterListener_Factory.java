/*
 * Supplies RecorderErrorReporterListener through dependency injection: the factory holds one
 * provider per constructor argument, and get pulls the telephony manager, analytics and headset
 * from them in constructor order and hands them to newInstance.
 */
package com.squareup.swipe;

import android.telephony.TelephonyManager;

import com.squareup.analytics.Analytics;
import com.squareup.wavpool.swipe.Headset;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RecorderErrorReporterListener. It builds a new instance on every get().
 */
public final class RecorderErrorReporterListener_Factory
    implements Factory<RecorderErrorReporterListener> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Headset> headsetProvider;

  public RecorderErrorReporterListener_Factory(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Headset> headsetProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.headsetProvider = headsetProvider;
  }

  @Override
  public RecorderErrorReporterListener get() {
    // The providers are read only here, not when the factory is built, so each dependency is
    // resolved only when a listener is requested.
    return newInstance(
        telephonyManagerProvider.get(), analyticsProvider.get(), headsetProvider.get());
  }

  public static RecorderErrorReporterListener_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Headset> headsetProvider) {
    return new RecorderErrorReporterListener_Factory(
        telephonyManagerProvider, analyticsProvider, headsetProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a listener without going through
   * providers.
   */
  public static RecorderErrorReporterListener newInstance(TelephonyManager telephonyManager,
      Analytics analytics, Headset headset) {
    return new RecorderErrorReporterListener(telephonyManager, analytics, headset);
  }
}
