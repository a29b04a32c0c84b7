/*
 * Fills the injectable fields of an AccumulateStatusViaEmailTask from two providers. The main
 * scheduler is set through the shared Retrofit2Task injector, and the loyalty service is set
 * directly on the task.
 */
package com.squareup.queue.crm;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.loyalty.LoyaltyService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccumulateStatusViaEmailTask_MembersInjector implements MembersInjector<AccumulateStatusViaEmailTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<LoyaltyService> loyaltyProvider;

  public AccumulateStatusViaEmailTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyService> loyaltyProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.loyaltyProvider = loyaltyProvider;
  }

  public static MembersInjector<AccumulateStatusViaEmailTask> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<LoyaltyService> loyaltyProvider) {
    return new AccumulateStatusViaEmailTask_MembersInjector(mainSchedulerProvider, loyaltyProvider);
  }

  @Override
  public void injectMembers(AccumulateStatusViaEmailTask instance) {
    // The scheduler is set first, then the loyalty service. Each provider is asked once per
    // injectMembers call, so a scoped provider may hand the same instance to every task.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLoyalty(instance, loyaltyProvider.get());
  }

  public static void injectLoyalty(AccumulateStatusViaEmailTask instance,
      LoyaltyService loyalty) {
    // The field is transient, so after a task is deserialized it stays null until this runs again.
    instance.loyalty = loyalty;
  }
}
