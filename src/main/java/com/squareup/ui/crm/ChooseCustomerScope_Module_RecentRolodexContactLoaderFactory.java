/*
 * Dagger factory for the recent contact loader from ChooseCustomerScope.Module. It holds the
 * module instance and four providers. get pulls a connectivity monitor, main scheduler, thread
 * enforcer and service helper on every call, then hands them to the module's
 * recentRolodexContactLoader method. That method returns a new loader each time. The static helper
 * rejects a null result, because the Provides method is not marked Nullable.
 */
package com.squareup.ui.crm;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory implements Factory<RolodexContactLoader> {
  /**
   * The module instance whose recentRolodexContactLoader method produces each loader.
   */
  private final ChooseCustomerScope.Module module;
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<ThreadEnforcer> threadEnforcerProvider;
  private final Provider<RolodexServiceHelper> rolodexProvider;

  public ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory(
      ChooseCustomerScope.Module module, Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<RolodexServiceHelper> rolodexProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.rolodexProvider = rolodexProvider;
  }

  /**
   * Each call fetches new values from all four providers and asks the module for a new loader, so
   * repeated calls yield distinct loaders.
   */
  @Override public RolodexContactLoader get() {
    return recentRolodexContactLoader(module, connectivityMonitorProvider.get(), mainSchedulerProvider.get(), threadEnforcerProvider.get(), rolodexProvider.get());
  }

  public static ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory create(
      ChooseCustomerScope.Module module, Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<RolodexServiceHelper> rolodexProvider) {
    return new ChooseCustomerScope_Module_RecentRolodexContactLoaderFactory(module, connectivityMonitorProvider, mainSchedulerProvider, threadEnforcerProvider, rolodexProvider);
  }

  public static RolodexContactLoader recentRolodexContactLoader(ChooseCustomerScope.Module instance,
      ConnectivityMonitor connectivityMonitor, Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer, RolodexServiceHelper rolodex) {
    // checkNotNull throws with the given message if the module returns null, so a null loader
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.recentRolodexContactLoader(connectivityMonitor, mainScheduler, mainThreadEnforcer, rolodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
