/*
 * Builds RealPasscodesSettings for Dagger. The constructor or create stores one Provider for each
 * constructor argument, and each get() asks every provider for a value and passes the values in
 * constructor order to newInstance, which calls the constructor. newInstance can also be called
 * with values already at hand.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.server.employees.EmployeesService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPasscodesSettings_Factory implements Factory<RealPasscodesSettings> {
  private final Provider<EmployeeManagementSettings> employeeManagementSettingsProvider;

  private final Provider<EmployeesService> employeesServiceProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  /**
   * This provider and the next have the same type, so only their position tells them apart;
   * swapping them at create would swap the backing-out-of-sale and after-logout preferences.
   */
  private final Provider<Preference<Boolean>> requirePasscodeWhenBackingOutOfSaleProvider;

  private final Provider<Preference<Boolean>> requirePasscodeAfterLogoutProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  public RealPasscodesSettings_Factory(
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<EmployeesService> employeesServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Preference<Boolean>> requirePasscodeWhenBackingOutOfSaleProvider,
      Provider<Preference<Boolean>> requirePasscodeAfterLogoutProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    this.employeeManagementSettingsProvider = employeeManagementSettingsProvider;
    this.employeesServiceProvider = employeesServiceProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.requirePasscodeWhenBackingOutOfSaleProvider = requirePasscodeWhenBackingOutOfSaleProvider;
    this.requirePasscodeAfterLogoutProvider = requirePasscodeAfterLogoutProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public RealPasscodesSettings get() {
    // Each call reads all six providers again and returns a new RealPasscodesSettings.
    return newInstance(employeeManagementSettingsProvider.get(), employeesServiceProvider.get(),
        accountStatusSettingsProvider.get(), requirePasscodeWhenBackingOutOfSaleProvider.get(),
        requirePasscodeAfterLogoutProvider.get(), mainThreadEnforcerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read from them until get() is called.
   */
  public static RealPasscodesSettings_Factory create(
      Provider<EmployeeManagementSettings> employeeManagementSettingsProvider,
      Provider<EmployeesService> employeesServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Preference<Boolean>> requirePasscodeWhenBackingOutOfSaleProvider,
      Provider<Preference<Boolean>> requirePasscodeAfterLogoutProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new RealPasscodesSettings_Factory(employeeManagementSettingsProvider,
        employeesServiceProvider, accountStatusSettingsProvider,
        requirePasscodeWhenBackingOutOfSaleProvider, requirePasscodeAfterLogoutProvider,
        mainThreadEnforcerProvider);
  }

  /**
   * Calls the constructor directly, so the argument order must match its parameter order.
   */
  public static RealPasscodesSettings newInstance(
      EmployeeManagementSettings employeeManagementSettings, EmployeesService employeesService,
      AccountStatusSettings accountStatusSettings,
      Preference<Boolean> requirePasscodeWhenBackingOutOfSale,
      Preference<Boolean> requirePasscodeAfterLogout, ThreadEnforcer mainThreadEnforcer) {
    return new RealPasscodesSettings(employeeManagementSettings, employeesService,
        accountStatusSettings, requirePasscodeWhenBackingOutOfSale, requirePasscodeAfterLogout,
        mainThreadEnforcer);
  }
}
