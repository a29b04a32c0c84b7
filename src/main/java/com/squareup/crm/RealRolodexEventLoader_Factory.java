/*
 * Dagger factory for RealRolodexEventLoader built from four providers: a connectivity monitor, a
 * scheduler, a thread enforcer and a RolodexServiceHelper. get() resolves them and newInstance
 * passes them to the loader constructor in that order.
 */
package com.squareup.crm;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealRolodexEventLoader_Factory implements Factory<RealRolodexEventLoader> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Holds a provider of the Scheduler type; the concrete scheduler comes from whatever binding
   * supplies this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  public RealRolodexEventLoader_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
  }

  @Override
  public RealRolodexEventLoader get() {
    // A fresh loader is built on every call, and each provider is queried again rather than cached
    // by this factory.
    return newInstance(connectivityMonitorProvider.get(), schedulerProvider.get(), threadEnforcerProvider.get(), rolodexServiceHelperProvider.get());
  }

  /**
   * Only stores the four providers and queries none of them until get() runs.
   */
  public static RealRolodexEventLoader_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider) {
    return new RealRolodexEventLoader_Factory(connectivityMonitorProvider, schedulerProvider, threadEnforcerProvider, rolodexServiceHelperProvider);
  }

  /**
   * The arguments reach the constructor by position, so reordering parameters here or in the
   * loader must be done in both places.
   */
  public static RealRolodexEventLoader newInstance(ConnectivityMonitor connectivityMonitor,
      Scheduler scheduler, ThreadEnforcer threadEnforcer,
      RolodexServiceHelper rolodexServiceHelper) {
    return new RealRolodexEventLoader(connectivityMonitor, scheduler, threadEnforcer, rolodexServiceHelper);
  }
}
