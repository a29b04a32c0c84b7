/*
 * Fills a CashDrawerShiftEnd task's two injected fields when Dagger runs injectMembers. The main
 * scheduler is set through Retrofit2Task's injector and the cash management service through the
 * static setter here. Both values are fetched from the stored providers on each call, scheduler
 * first.
 */
package com.squareup.queue.cashmanagement;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.cashmanagement.CashManagementService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CashDrawerShiftEnd_MembersInjector implements MembersInjector<CashDrawerShiftEnd> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<CashManagementService> cashManagementServiceProvider;

  public CashDrawerShiftEnd_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cashManagementServiceProvider = cashManagementServiceProvider;
  }

  public static MembersInjector<CashDrawerShiftEnd> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    return new CashDrawerShiftEnd_MembersInjector(mainSchedulerProvider, cashManagementServiceProvider);
  }

  @Override
  public void injectMembers(CashDrawerShiftEnd instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectCashManagementService(instance, cashManagementServiceProvider.get());
  }

  /**
   * Assigns the field straight from the argument, so the field must be reachable from this
   * package; it can also be called directly for a task built without injection.
   */
  public static void injectCashManagementService(CashDrawerShiftEnd instance,
      CashManagementService cashManagementService) {
    instance.cashManagementService = cashManagementService;
  }
}
