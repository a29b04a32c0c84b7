/*
 * Builds RealPasscodeEmployeeManagement instances for Dagger dependency injection by holding one
 * Provider for each of the twelve constructor dependencies. The static create method wraps the
 * providers in a factory. Each call to get then pulls one value from every provider and hands
 * them, in constructor order, to newInstance, which calls the constructor directly. Callers that
 * already hold the dependencies can call newInstance without any providers. The providers are set
 * once at construction and are the factory's only state.
 */
package com.squareup.permissions;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.UserInteraction;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealPasscodeEmployeeManagement_Factory
    implements Factory<RealPasscodeEmployeeManagement> {
  private final Provider<Employees> employeesProvider;

  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<RealPasscodesSettings> passcodesSettingsProvider;

  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  private final Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider;

  /**
   * This provider and otherSchedulerProvider share the Scheduler type, so only their position
   * tells them apart. Swapping them in the constructor, create, get or newInstance would still
   * compile, but each scheduler would reach the parameter meant for the other.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> otherSchedulerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get runs. The
   * create method forwards to this constructor with the same twelve arguments in the same order.
   */
  public RealPasscodeEmployeeManagement_Factory(
      Provider<Employees> employeesProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<RealPasscodesSettings> passcodesSettingsProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserInteraction> userInteractionProvider) {
    this.employeesProvider = employeesProvider;
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.passcodesSettingsProvider = passcodesSettingsProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
    this.employeeCacheUpdaterProvider = employeeCacheUpdaterProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.userInteractionProvider = userInteractionProvider;
  }

  @Override
  public RealPasscodeEmployeeManagement get() {
    // Every call asks each provider again and constructs a new RealPasscodeEmployeeManagement.
    // Whether the injected dependencies are shared between calls depends on what each provider
    // returns, not on this factory. The argument order must match newInstance exactly. This
    // matters most for the two Scheduler values, where a mix-up is not caught by type checking.
    return newInstance(employeesProvider.get(),
        employeeManagementSettingsProvider.get(),
        mainThreadProvider.get(),
        accountStatusSettingsProvider.get(),
        passcodesSettingsProvider.get(),
        employeeManagementModeDeciderProvider.get(),
        employeeCacheUpdaterProvider.get(),
        schedulerProvider.get(),
        otherSchedulerProvider.get(),
        featuresProvider.get(),
        analyticsProvider.get(),
        userInteractionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It passes the twelve providers through
   * unchanged and in the same order, so the scheduler pair keeps its positions.
   */
  public static RealPasscodeEmployeeManagement_Factory create(
      Provider<Employees> employeesProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<RealPasscodesSettings> passcodesSettingsProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserInteraction> userInteractionProvider) {
    return new RealPasscodeEmployeeManagement_Factory(
        employeesProvider,
        employeeManagementSettingsProvider,
        mainThreadProvider,
        accountStatusSettingsProvider,
        passcodesSettingsProvider,
        employeeManagementModeDeciderProvider,
        employeeCacheUpdaterProvider,
        schedulerProvider,
        otherSchedulerProvider,
        featuresProvider,
        analyticsProvider,
        userInteractionProvider);
  }

  /**
   * Constructs the instance from ready values with no provider lookups. Each argument is forwarded
   * in its declared position to the RealPasscodeEmployeeManagement constructor, which get relies
   * on for every instance it builds.
   */
  public static RealPasscodeEmployeeManagement newInstance(Employees employees,
      EmployeeManagementSettings employeeManagementSettings, MainThread mainThread,
      AccountStatusSettings accountStatusSettings, RealPasscodesSettings passcodesSettings,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeCacheUpdater employeeCacheUpdater, Scheduler scheduler, Scheduler otherScheduler,
      Features features, Analytics analytics, UserInteraction userInteraction) {
    return new RealPasscodeEmployeeManagement(employees,
        employeeManagementSettings,
        mainThread,
        accountStatusSettings,
        passcodesSettings,
        employeeManagementModeDecider,
        employeeCacheUpdater,
        scheduler,
        otherScheduler,
        features,
        analytics,
        userInteraction);
  }
}
