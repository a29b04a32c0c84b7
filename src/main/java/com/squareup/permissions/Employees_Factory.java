/*
 * Builds Employees for Dagger's object graph. get() fetches an EmployeesStore from the provider
 * and passes it to newInstance, so each call returns a new Employees.
 */
package com.squareup.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Employees_Factory implements Factory<Employees> {
  private final Provider<EmployeesStore> storeProvider;

  public Employees_Factory(Provider<EmployeesStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Employees get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Wraps the provider without calling it; the store is only requested when get() runs.
   */
  public static Employees_Factory create(Provider<EmployeesStore> storeProvider) {
    return new Employees_Factory(storeProvider);
  }

  public static Employees newInstance(EmployeesStore store) {
    return new Employees(store);
  }
}
