/*
 * Dagger factory for the plain, non-recent contact loader from ChooseCustomerScope.Module. It
 * stores the module instance and four providers. get passes fresh values from each provider to the
 * module's rolodexContactLoader method, which constructs a new loader each time. The static helper
 * can be called directly with ready values, and it rejects a null result because the Provides
 * method is not marked Nullable.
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

public final class ChooseCustomerScope_Module_RolodexContactLoaderFactory implements Factory<RolodexContactLoader> {
  /**
   * The module instance whose rolodexContactLoader method builds each loader.
   */
  private final ChooseCustomerScope.Module module;
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<ThreadEnforcer> threadEnforcerProvider;
  private final Provider<RolodexServiceHelper> rolodexProvider;

  public ChooseCustomerScope_Module_RolodexContactLoaderFactory(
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
   * Every call pulls from all four providers and returns a new loader, so no loader is shared
   * unless a caller caches it.
   */
  @Override public RolodexContactLoader get() {
    return rolodexContactLoader(module, connectivityMonitorProvider.get(), mainSchedulerProvider.get(), threadEnforcerProvider.get(), rolodexProvider.get());
  }

  public static ChooseCustomerScope_Module_RolodexContactLoaderFactory create(
      ChooseCustomerScope.Module module, Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<RolodexServiceHelper> rolodexProvider) {
    return new ChooseCustomerScope_Module_RolodexContactLoaderFactory(module, connectivityMonitorProvider, mainSchedulerProvider, threadEnforcerProvider, rolodexProvider);
  }

  public static RolodexContactLoader rolodexContactLoader(ChooseCustomerScope.Module instance,
      ConnectivityMonitor connectivityMonitor, Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer, RolodexServiceHelper rolodex) {
    // Throws with the given message when the module returns null, so a null never reaches the code
    // that injects this loader.
    return Preconditions.checkNotNull(instance.rolodexContactLoader(connectivityMonitor, mainScheduler, mainThreadEnforcer, rolodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
