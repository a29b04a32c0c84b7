/*
 * Builds RealEmployeeManagementModeDecider for a Dagger graph from four providers, resolving them
 * only when get() runs. create merely stores the providers, and newInstance takes plain values
 * directly.
 */
package com.squareup.permissions;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmployeeManagementModeDecider_Factory implements Factory<RealEmployeeManagementModeDecider> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  /**
   * A boxed Boolean provider. get() unboxes its value into the decider's primitive isReaderSdk
   * argument, so a null value would throw NullPointerException.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  public RealEmployeeManagementModeDecider_Factory(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<Boolean> isReaderSdkProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
  }

  @Override
  public RealEmployeeManagementModeDecider get() {
    // Every call builds a new decider whose mode starts unset. updateMode must run on that same
    // instance before getMode returns anything but null.
    return newInstance(accountStatusSettingsProvider.get(), featuresProvider.get(), employeeManagementSettingsProvider.get(), isReaderSdkProvider.get());
  }

  public static RealEmployeeManagementModeDecider_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<Boolean> isReaderSdkProvider) {
    // Stores the providers without calling any of them.
    return new RealEmployeeManagementModeDecider_Factory(accountStatusSettingsProvider, featuresProvider, employeeManagementSettingsProvider, isReaderSdkProvider);
  }

  public static RealEmployeeManagementModeDecider newInstance(AccountStatusSettings accountStatusSettings,
      Features features, EmployeeManagementSettings employeeManagementSettings, boolean isReaderSdk) {
    // Forwards the four values unchanged in constructor order.
    return new RealEmployeeManagementModeDecider(accountStatusSettings, features, employeeManagementSettings, isReaderSdk);
  }
}
