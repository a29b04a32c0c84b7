/*
 * Produces RolodexContactLoader instances from four providers, resolving them only when get() runs
 * and handing them to the constructor through newInstance. RealRolodexRecentContactLoader's
 * @Inject constructor calls new RolodexContactLoader directly instead of using this factory, so
 * loaders made here are separate objects from the one that class sets to created-at ordering and a
 * page size of ten.
 */
package com.squareup.crm;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RolodexContactLoader_Factory implements Factory<RolodexContactLoader> {
  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  private final Provider<RolodexServiceHelper> helperProvider;

  public RolodexContactLoader_Factory(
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
  public RolodexContactLoader get() {
    // Queries every provider on each call and returns a new loader each time, so any sort type or
    // page size has to be set by the caller afterwards, as RealRolodexRecentContactLoader does.
    return newInstance(
        monitorProvider.get(),
        schedulerProvider.get(),
        enforcerProvider.get(),
        helperProvider.get());
  }

  public static RolodexContactLoader_Factory create(
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider,
      Provider<RolodexServiceHelper> helperProvider) {
    return new RolodexContactLoader_Factory(
        monitorProvider, schedulerProvider, enforcerProvider, helperProvider);
  }

  public static RolodexContactLoader newInstance(
      ConnectivityMonitor monitor,
      Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer,
      RolodexServiceHelper serviceHelper) {
    return new RolodexContactLoader(monitor, mainScheduler, mainThreadEnforcer, serviceHelper);
  }
}
