/*
 * Fills the injectable fields of a ReturnCouponTask from two providers. The main scheduler goes
 * through the shared Retrofit2Task injector, and the loyalty service helper is assigned directly
 * to the task.
 */
package com.squareup.queue.crm;

import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.queue.Retrofit2Task_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReturnCouponTask_MembersInjector implements MembersInjector<ReturnCouponTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyServiceProvider;

  public ReturnCouponTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyServiceHelper> loyaltyServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  public static MembersInjector<ReturnCouponTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyServiceHelper> loyaltyServiceProvider) {
    return new ReturnCouponTask_MembersInjector(mainSchedulerProvider, loyaltyServiceProvider);
  }

  @Override
  public void injectMembers(ReturnCouponTask instance) {
    // The scheduler is set first, then the loyalty helper. Both providers are asked for a value on
    // each injectMembers call.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLoyaltyService(instance, loyaltyServiceProvider.get());
  }

  public static void injectLoyaltyService(ReturnCouponTask instance,
      LoyaltyServiceHelper loyaltyService) {
    // loyaltyService is transient on the task, so the task must be injected again after
    // deserialization, before receivedResponse can call it.
    instance.loyaltyService = loyaltyService;
  }
}
