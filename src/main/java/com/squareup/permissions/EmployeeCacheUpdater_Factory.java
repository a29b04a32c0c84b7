/*
 * Builds EmployeeCacheUpdater for Dagger from five providers: the mode decider, the employees
 * store, the employees service and two schedulers. create only wraps the providers and resolves
 * nothing. Each get call asks every provider for a value and passes them, in a fixed order, to
 * newInstance. newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.squareup.permissions;

import com.squareup.server.employees.EmployeesService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmployeeCacheUpdater_Factory implements Factory<EmployeeCacheUpdater> {
  private final Provider<EmployeeManagementModeDecider> deciderProvider;

  private final Provider<Employees> employeesProvider;

  private final Provider<EmployeesService> employeesServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. Swapping
   * them in the constructor, in create or in newInstance would still compile but would hand each
   * scheduler to the other parameter.
   */
  private final Provider<Scheduler> otherSchedulerProvider;

  public EmployeeCacheUpdater_Factory(
      Provider<EmployeeManagementModeDecider> deciderProvider,
      Provider<Employees> employeesProvider,
      Provider<EmployeesService> employeesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    this.deciderProvider = deciderProvider;
    this.employeesProvider = employeesProvider;
    this.employeesServiceProvider = employeesServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
  }

  @Override
  public EmployeeCacheUpdater get() {
    // Nothing is cached here: every call builds a new EmployeeCacheUpdater.
    return newInstance(
        deciderProvider.get(),
        employeesProvider.get(),
        employeesServiceProvider.get(),
        schedulerProvider.get(),
        otherSchedulerProvider.get());
  }

  public static EmployeeCacheUpdater_Factory create(
      Provider<EmployeeManagementModeDecider> deciderProvider,
      Provider<Employees> employeesProvider,
      Provider<EmployeesService> employeesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> otherSchedulerProvider) {
    return new EmployeeCacheUpdater_Factory(
        deciderProvider,
        employeesProvider,
        employeesServiceProvider,
        schedulerProvider,
        otherSchedulerProvider);
  }

  public static EmployeeCacheUpdater newInstance(
      EmployeeManagementModeDecider decider,
      Employees employees,
      EmployeesService employeesService,
      Scheduler scheduler,
      Scheduler otherScheduler) {
    return new EmployeeCacheUpdater(
        decider, employees, employeesService, scheduler, otherScheduler);
  }
}
