/*
 * Sets up a CashDrawerShiftUpdate task for Dagger by fetching a main scheduler and a cash
 * management service from the stored providers. The scheduler is assigned first, through
 * Retrofit2Task's injector, because that field belongs to the superclass. The service follows
 * through this class's static setter, and this happens on each injectMembers call.
 */
package com.squareup.queue.cashmanagement;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.cashmanagement.CashManagementService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CashDrawerShiftUpdate_MembersInjector implements MembersInjector<CashDrawerShiftUpdate> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<CashManagementService> cashManagementServiceProvider;

  public CashDrawerShiftUpdate_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cashManagementServiceProvider = cashManagementServiceProvider;
  }

  public static MembersInjector<CashDrawerShiftUpdate> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    return new CashDrawerShiftUpdate_MembersInjector(mainSchedulerProvider, cashManagementServiceProvider);
  }

  @Override
  public void injectMembers(CashDrawerShiftUpdate instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectCashManagementService(instance, cashManagementServiceProvider.get());
  }

  /**
   * Public and static so code outside the injector can set the service on an existing task; the
   * field it writes must be visible from this package.
   */
  public static void injectCashManagementService(CashDrawerShiftUpdate instance,
      CashManagementService cashManagementService) {
    instance.cashManagementService = cashManagementService;
  }
}
