/*
 * Fills the injectable fields of a MissedLoyaltyOpportunityTask from two providers: the main
 * scheduler used by the Retrofit2Task base class, and the loyalty service. Every injectMembers
 * call asks both providers for a value, so the providers decide whether tasks share instances.
 */
package com.squareup.queue.loyalty;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.loyalty.LoyaltyService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MissedLoyaltyOpportunityTask_MembersInjector
    implements MembersInjector<MissedLoyaltyOpportunityTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public MissedLoyaltyOpportunityTask_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  public static MembersInjector<MissedLoyaltyOpportunityTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new MissedLoyaltyOpportunityTask_MembersInjector(
        mainSchedulerProvider, loyaltyServiceProvider);
  }

  @Override
  public void injectMembers(MissedLoyaltyOpportunityTask instance) {
    // The base class field is set first through its own injector, then the field declared by this
    // task class.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLoyaltyService(instance, loyaltyServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a service can be set without going through a
   * provider.
   */
  public static void injectLoyaltyService(
      MissedLoyaltyOpportunityTask instance, LoyaltyService loyaltyService) {
    instance.loyaltyService = loyaltyService;
  }
}
