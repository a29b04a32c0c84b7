/*
 * Builds RealTimeTrackingSettings for Dagger: the constructor or create stores the employee
 * management settings provider, and each get() reads it and passes the value to newInstance, which
 * calls the constructor.
 */
package com.squareup.permissions;

import com.squareup.settings.server.EmployeeManagementSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeTrackingSettings_Factory implements Factory<RealTimeTrackingSettings> {
  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  public RealTimeTrackingSettings_Factory(
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider) {
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
  }

  @Override
  public RealTimeTrackingSettings get() {
    // The provider is read on each call, so every call returns a new instance.
    return newInstance(employeeManagementSettingsProvider.get());
  }

  public static RealTimeTrackingSettings_Factory create(
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider) {
    return new RealTimeTrackingSettings_Factory(employeeManagementSettingsProvider);
  }

  public static RealTimeTrackingSettings newInstance(
      EmployeeManagementSettings employeeManagementSettings) {
    return new RealTimeTrackingSettings(employeeManagementSettings);
  }
}
