/*
 * Gives a CashDrawerShiftCreate task its main scheduler and cash management service on each
 * injectMembers call. Values come from the two stored providers. The scheduler goes through
 * Retrofit2Task's injector, since that field belongs to the superclass, and the service through
 * the static setter below.
 */
package com.squareup.queue.cashmanagement;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.cashmanagement.CashManagementService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CashDrawerShiftCreate_MembersInjector implements MembersInjector<CashDrawerShiftCreate> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<CashManagementService> cashManagementServiceProvider;

  public CashDrawerShiftCreate_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cashManagementServiceProvider = cashManagementServiceProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs, so a failing provider
   * shows up at injection time rather than here.
   */
  public static MembersInjector<CashDrawerShiftCreate> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CashManagementService> cashManagementServiceProvider) {
    return new CashDrawerShiftCreate_MembersInjector(mainSchedulerProvider, cashManagementServiceProvider);
  }

  @Override
  public void injectMembers(CashDrawerShiftCreate instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectCashManagementService(instance, cashManagementServiceProvider.get());
  }

  public static void injectCashManagementService(CashDrawerShiftCreate instance,
      CashManagementService cashManagementService) {
    instance.cashManagementService = cashManagementService;
  }
}
