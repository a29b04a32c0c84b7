/*
 * Supplies RealRolodexRecentContactLoader objects to a Dagger graph by holding four providers and
 * resolving them only when get() is called. Both get() and the static newInstance end in the same
 * constructor call, so the argument order lives in one place, and create only wraps the providers.
 */
package com.squareup.crm;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealRolodexRecentContactLoader_Factory
    implements Factory<RealRolodexRecentContactLoader> {
  /**
   * Providers are kept unresolved here, so building the factory does not touch the monitor,
   * scheduler, enforcer or service helper.
   */
  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  private final Provider<RolodexServiceHelper> helperProvider;

  public RealRolodexRecentContactLoader_Factory(
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider,
      Provider<RolodexServiceHelper> helperProvider) {
    this.monitorProvider = monitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.enforcerProvider = enforcerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RealRolodexRecentContactLoader get() {
    // Every get() asks each provider again, so whether two loaders share arguments depends on how
    // those providers are bound.
    return newInstance(
        monitorProvider.get(),
        schedulerProvider.get(),
        enforcerProvider.get(),
        helperProvider.get());
  }

  public static RealRolodexRecentContactLoader_Factory create(
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider,
      Provider<RolodexServiceHelper> helperProvider) {
    return new RealRolodexRecentContactLoader_Factory(
        monitorProvider, schedulerProvider, enforcerProvider, helperProvider);
  }

  /**
   * Each call makes a new loader, and its constructor in turn builds its own RolodexContactLoader,
   * so loaders from separate calls share no contact state.
   */
  public static RealRolodexRecentContactLoader newInstance(
      ConnectivityMonitor monitor,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      RolodexServiceHelper serviceHelper) {
    return new RealRolodexRecentContactLoader(
        monitor, mainScheduler, mainThreadEnforcer, serviceHelper);
  }
}
