/*
 * Dagger Factory that builds RealSafetyNetRunner from four providers: create only stores them, and
 * get resolves each one and passes the values to newInstance, which calls the runner's
 * package-private constructor in the same order.
 */
package com.squareup.safetynet;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealSafetyNetRunner_Factory implements Factory<RealSafetyNetRunner> {
  private final Provider<SafetyNetService> safetyNetServiceProvider;

  private final Provider<Scheduler> rpcSchedulerProvider;

  private final Provider<SafetyNetWrapper> safetyNetWrapperProvider;

  private final Provider<Features> featuresProvider;

  public RealSafetyNetRunner_Factory(
      Provider<SafetyNetService> safetyNetServiceProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<SafetyNetWrapper> safetyNetWrapperProvider,
      Provider<Features> featuresProvider) {
    this.safetyNetServiceProvider = safetyNetServiceProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
    this.safetyNetWrapperProvider = safetyNetWrapperProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Makes a new runner on each call; nothing is cached here, so any sharing depends on the scope
   * that uses this factory.
   */
  @Override
  public RealSafetyNetRunner get() {
    return newInstance(
        safetyNetServiceProvider.get(),
        rpcSchedulerProvider.get(),
        safetyNetWrapperProvider.get(),
        featuresProvider.get());
  }

  /**
   * No provider is resolved until get is called.
   */
  public static RealSafetyNetRunner_Factory create(
      Provider<SafetyNetService> safetyNetServiceProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<SafetyNetWrapper> safetyNetWrapperProvider,
      Provider<Features> featuresProvider) {
    return new RealSafetyNetRunner_Factory(
        safetyNetServiceProvider, rpcSchedulerProvider, safetyNetWrapperProvider, featuresProvider);
  }

  /**
   * Lets same-package code build the runner directly, since its constructor is not public.
   */
  public static RealSafetyNetRunner newInstance(
      SafetyNetService safetyNetService,
      Scheduler rpcScheduler,
      SafetyNetWrapper safetyNetWrapper,
      Features features) {
    return new RealSafetyNetRunner(safetyNetService, rpcScheduler, safetyNetWrapper, features);
  }
}
