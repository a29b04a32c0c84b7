/*
 * Supplies PermissionGatekeeper instances to a Dagger graph. It holds seven providers, and each
 * get() call pulls one value from every provider and hands them, in constructor order, to
 * newInstance. The static create method only wraps the providers, so no dependency is fetched
 * until get() runs. newInstance is the direct path for a caller that already holds the seven
 * concrete values.
 */
package com.squareup.permissions;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so one factory can serve any number of get() calls.
 */
public final class PermissionGatekeeper_Factory implements Factory<PermissionGatekeeper> {
  /**
   * Each field is kept unresolved. Its provider is queried once per get() call, so whether
   * repeated gatekeepers share a dependency is up to the provider passed in.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  private final Provider<EmployeeCacheUpdater> cacheUpdaterProvider;

  private final Provider<PasscodesSettings> passcodesSettingsProvider;

  public PermissionGatekeeper_Factory(Provider<Analytics> analyticsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Features> featuresProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> cacheUpdaterProvider,
      Provider<PasscodesSettings> passcodesSettingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.featuresProvider = featuresProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
    this.cacheUpdaterProvider = cacheUpdaterProvider;
    this.passcodesSettingsProvider = passcodesSettingsProvider;
  }

  @Override
  public PermissionGatekeeper get() {
    // Every provider is called on each invocation, so each gatekeeper gets freshly requested
    // dependencies. Nothing is cached in this factory between calls.
    return newInstance(analyticsProvider.get(), employeeManagementProvider.get(), passcodeEmployeeManagementProvider.get(), featuresProvider.get(), employeeManagementModeDeciderProvider.get(), cacheUpdaterProvider.get(), passcodesSettingsProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so building the factory has no side effects
   * on the graph.
   */
  public static PermissionGatekeeper_Factory create(Provider<Analytics> analyticsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Features> featuresProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeCacheUpdater> cacheUpdaterProvider,
      Provider<PasscodesSettings> passcodesSettingsProvider) {
    return new PermissionGatekeeper_Factory(analyticsProvider, employeeManagementProvider, passcodeEmployeeManagementProvider, featuresProvider, employeeManagementModeDeciderProvider, cacheUpdaterProvider, passcodesSettingsProvider);
  }

  /**
   * Skips the providers entirely and forwards the seven arguments unchanged to the
   * PermissionGatekeeper constructor.
   */
  public static PermissionGatekeeper newInstance(Analytics analytics,
      EmployeeManagement employeeManagement,
      PasscodeEmployeeManagement passcodeEmployeeManagement, Features features,
      EmployeeManagementModeDecider employeeManagementModeDecider, EmployeeCacheUpdater cacheUpdater,
      PasscodesSettings passcodesSettings) {
    return new PermissionGatekeeper(analytics, employeeManagement, passcodeEmployeeManagement, features, employeeManagementModeDecider, cacheUpdater, passcodesSettings);
  }
}
