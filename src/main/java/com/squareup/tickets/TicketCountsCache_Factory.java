/*
 * Builds TicketCountsCache instances for Dagger from three providers, which it keeps as given.
 * Each get() resolves all three providers and passes the results to newInstance. Every call
 * therefore yields a new cache that starts with empty counts and its own relay. create only wraps
 * the providers, and newInstance calls the public constructor with dependencies that are already
 * resolved.
 */
package com.squareup.tickets;

import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.EmployeeManagementModeDecider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketCountsCache_Factory implements Factory<TicketCountsCache> {
  private final Provider<Tickets> ticketsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  public TicketCountsCache_Factory(
      Provider<Tickets> ticketsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider) {
    this.ticketsProvider = ticketsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
  }

  @Override
  public TicketCountsCache get() {
    // Unlike OpenTicketEnabledSetting_Factory, no provider is passed through unresolved. The cache
    // holds concrete dependencies from the moment it is built.
    return newInstance(
        ticketsProvider.get(), employeeManagementProvider.get(), employeeManagementModeDeciderProvider.get());
  }

  public static TicketCountsCache_Factory create(
      Provider<Tickets> ticketsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider) {
    return new TicketCountsCache_Factory(
        ticketsProvider, employeeManagementProvider, employeeManagementModeDeciderProvider);
  }

  public static TicketCountsCache newInstance(
      Tickets tickets,
      EmployeeManagement employeeManagement,
      EmployeeManagementModeDecider employeeManagementModeDecider) {
    return new TicketCountsCache(
        tickets, employeeManagement, employeeManagementModeDecider);
  }
}
