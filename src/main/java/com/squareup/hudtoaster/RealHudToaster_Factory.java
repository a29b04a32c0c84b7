/*
 * Supplies RealHudToaster instances to Dagger. get() reads one Application, ToastFactory and
 * HudToasterLogger from the three providers and hands them to newInstance, which constructs a
 * fresh RealHudToaster on each call. The static create and newInstance methods let callers build
 * the factory or the object directly, passing providers or values in the same order: application,
 * toast factory, logger.
 */
package com.squareup.hudtoaster;

import android.app.Application;

import com.squareup.hudtoaster.log.HudToasterLogger;
import com.squareup.util.ToastFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealHudToaster_Factory implements Factory<RealHudToaster> {
  private final Provider<Application> applicationProvider;

  private final Provider<ToastFactory> toastFactoryProvider;

  private final Provider<HudToasterLogger> loggerProvider;

  /**
   * The providers are only stored here; none of them is called until get() runs.
   */
  public RealHudToaster_Factory(
      Provider<Application> applicationProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<HudToasterLogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override public RealHudToaster get() {
    // Each call asks every provider again, so what the toaster receives depends on how those
    // providers are scoped.
    return newInstance(applicationProvider.get(), toastFactoryProvider.get(), loggerProvider.get());
  }

  public static RealHudToaster_Factory create(
      Provider<Application> applicationProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<HudToasterLogger> loggerProvider) {
    return new RealHudToaster_Factory(applicationProvider, toastFactoryProvider, loggerProvider);
  }

  public static RealHudToaster newInstance(Application application, ToastFactory toastFactory,
      HudToasterLogger logger) {
    return new RealHudToaster(application, toastFactory, logger);
  }
}
