/*
 * Dagger factory that builds LoyaltyServiceHelper from four providers: the loyalty server service,
 * an RxJava Scheduler, employee management and LoyaltyAnalytics. The providers are stored and not
 * read until get, and each get builds a new helper.
 */
package com.squareup.loyalty;

import com.squareup.permissions.EmployeeManagement;
import com.squareup.server.loyalty.LoyaltyService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoyaltyServiceHelper_Factory implements Factory<LoyaltyServiceHelper> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  /**
   * Supplies the helper with LoyaltyAnalytics, the class that logs each loyalty event as a
   * merchant and buyer pair.
   */
  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  public LoyaltyServiceHelper_Factory(
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  /**
   * Reads all four providers on every call, in the helper's constructor order.
   */
  @Override
  public LoyaltyServiceHelper get() {
    return newInstance(
        loyaltyServiceProvider.get(),
        schedulerProvider.get(),
        employeeManagementProvider.get(),
        loyaltyAnalyticsProvider.get());
  }

  public static LoyaltyServiceHelper_Factory create(
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    return new LoyaltyServiceHelper_Factory(
        loyaltyServiceProvider,
        schedulerProvider,
        employeeManagementProvider,
        loyaltyAnalyticsProvider);
  }

  /**
   * Builds a helper directly from ready values, bypassing the providers; the argument order
   * matches the helper's constructor.
   */
  public static LoyaltyServiceHelper newInstance(
      LoyaltyService loyaltyService,
      Scheduler scheduler,
      EmployeeManagement employeeManagement,
      LoyaltyAnalytics loyaltyAnalytics) {
    return new LoyaltyServiceHelper(
        loyaltyService, scheduler, employeeManagement, loyaltyAnalytics);
  }
}
