/*
 * Assembles a ConnectedPeripheralsLogger for Dagger from a set of per-peripheral logging
 * providers, an RxJava Scheduler, a ThreadEnforcer and three app identity values: version name,
 * version code and installation id. get() resolves all six providers and passes the results to
 * newInstance, which calls the logger constructor with the same argument order. Nothing is
 * resolved until get() runs, and each call builds a new logger.
 */
package com.squareup.connectedperipherals;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

public final class ConnectedPeripheralsLogger_Factory implements Factory<ConnectedPeripheralsLogger> {
  /**
   * Resolves to a Set of logging providers, such as the one the module factory in this package
   * builds from the card-reader, cash-drawer, printer and barcode-scanner providers.
   */
  private final Provider<Set<ConnectedPeripheralsLoggingProvider>> providersProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  /**
   * Two String providers are passed by position, so swapping versionNameProvider and
   * installationIdProvider would still compile but would feed the logger the wrong values.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Boxed as Integer because Provider needs a reference type, while newInstance takes an int;
   * get() unboxes it, so a null from this provider would throw NullPointerException.
   */
  private final Provider<Integer> versionCodeProvider;

  private final Provider<String> installationIdProvider;

  public ConnectedPeripheralsLogger_Factory(
      Provider<Set<ConnectedPeripheralsLoggingProvider>> providersProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider,
      Provider<String> installationIdProvider) {
    this.providersProvider = providersProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public ConnectedPeripheralsLogger get() {
    return newInstance(
        providersProvider.get(),
        mainSchedulerProvider.get(),
        threadEnforcerProvider.get(),
        versionNameProvider.get(),
        versionCodeProvider.get(),
        installationIdProvider.get());
  }

  public static ConnectedPeripheralsLogger_Factory create(
      Provider<Set<ConnectedPeripheralsLoggingProvider>> providersProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider,
      Provider<String> installationIdProvider) {
    return new ConnectedPeripheralsLogger_Factory(providersProvider, mainSchedulerProvider, threadEnforcerProvider, versionNameProvider, versionCodeProvider, installationIdProvider);
  }

  /**
   * Parameter order mirrors the logger constructor: set, scheduler, enforcer, then version name,
   * version code and installation id.
   */
  public static ConnectedPeripheralsLogger newInstance(
      Set<ConnectedPeripheralsLoggingProvider> providers, Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer, String versionName, int versionCode,
      String installationId) {
    return new ConnectedPeripheralsLogger(providers, mainScheduler, threadEnforcer, versionName, versionCode, installationId);
  }
}
