/*
 * Supplies RealEmployeeManagement to a Dagger graph from six providers, fetched in constructor
 * order each time get() runs. create only wraps the providers, and newInstance builds the object
 * straight from values the caller already holds. The built object reads the mode decider passed to
 * it on every query, so that decider's mode must be set before most queries work.
 */
package com.squareup.permissions;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmployeeManagement_Factory implements Factory<RealEmployeeManagement> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  /**
   * Queries on the built object switch on this decider's mode, so its answers become usable only
   * once updateMode has run on the same instance.
   */
  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  /**
   * Passed through to the built object, which hands it to createEmployeeProto when converting
   * employees.
   */
  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  public RealEmployeeManagement_Factory(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<Res> resProvider, Provider<Analytics> analyticsProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealEmployeeManagement get() {
    // Resolves all six providers on every call and builds a new RealEmployeeManagement. Nothing is
    // cached in this factory.
    return newInstance(accountStatusSettingsProvider.get(), passcodeEmployeeManagementProvider.get(), employeeManagementModeDeciderProvider.get(), employeeManagementSettingsProvider.get(), resProvider.get(), analyticsProvider.get());
  }

  public static RealEmployeeManagement_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<Res> resProvider, Provider<Analytics> analyticsProvider) {
    // Stores the providers without calling any of them, so creating the factory fetches nothing.
    return new RealEmployeeManagement_Factory(accountStatusSettingsProvider, passcodeEmployeeManagementProvider, employeeManagementModeDeciderProvider, employeeManagementSettingsProvider, resProvider, analyticsProvider);
  }

  public static RealEmployeeManagement newInstance(AccountStatusSettings accountStatusSettings,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeManagementSettings employeeManagementSettings, Res res, Analytics analytics) {
    // Forwards the six arguments unchanged in constructor order.
    return new RealEmployeeManagement(accountStatusSettings, passcodeEmployeeManagement, employeeManagementModeDecider, employeeManagementSettings, res, analytics);
  }
}
