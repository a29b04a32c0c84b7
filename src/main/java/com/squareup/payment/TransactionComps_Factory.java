/*
 * Supplies TransactionComps objects to dependency injection from providers for employee
 * management, Res, the Transaction and void/comp settings. get() resolves all four in that order
 * and forwards them to newInstance(), which calls the TransactionComps constructor. create() only
 * wraps the providers without resolving them.
 */
package com.squareup.payment;

import com.squareup.permissions.EmployeeManagement;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionComps_Factory implements Factory<TransactionComps> {
  /**
   * Each provider field is read only in get(), so no dependency is touched when this factory is
   * built.
   */
  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<Res> resProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  public TransactionComps_Factory(
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Res> resProvider,
      Provider<Transaction> transactionProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider) {
    this.employeeManagementProvider = employeeManagementProvider;
    this.resProvider = resProvider;
    this.transactionProvider = transactionProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
  }

  @Override
  public TransactionComps get() {
    // Every call creates a new TransactionComps. Because all four argument types differ, passing
    // them out of order would fail to compile rather than wire the wrong dependency.
    return newInstance(
        employeeManagementProvider.get(),
        resProvider.get(),
        transactionProvider.get(),
        voidCompSettingsProvider.get());
  }

  public static TransactionComps_Factory create(
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<Res> resProvider,
      Provider<Transaction> transactionProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider) {
    return new TransactionComps_Factory(
        employeeManagementProvider,
        resProvider,
        transactionProvider,
        voidCompSettingsProvider);
  }

  public static TransactionComps newInstance(
      EmployeeManagement employeeManagement,
      Res res,
      Transaction transaction,
      VoidCompSettings voidCompSettings) {
    return new TransactionComps(employeeManagement, res, transaction, voidCompSettings);
  }
}
