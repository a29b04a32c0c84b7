/*
 * Fills the injectable fields of a SendBuyerLoyaltyStatusTask from two providers. The main
 * scheduler is set through the shared Retrofit2Task injector, and the loyalty service is set
 * directly on the task.
 */
package com.squareup.queue.crm;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.loyalty.LoyaltyService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendBuyerLoyaltyStatusTask_MembersInjector implements MembersInjector<SendBuyerLoyaltyStatusTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<LoyaltyService> loyaltyProvider;

  public SendBuyerLoyaltyStatusTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<LoyaltyService> loyaltyProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.loyaltyProvider = loyaltyProvider;
  }

  public static MembersInjector<SendBuyerLoyaltyStatusTask> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<LoyaltyService> loyaltyProvider) {
    return new SendBuyerLoyaltyStatusTask_MembersInjector(mainSchedulerProvider, loyaltyProvider);
  }

  @Override
  public void injectMembers(SendBuyerLoyaltyStatusTask instance) {
    // The scheduler is set first, then the loyalty service. Each provider is asked for a value
    // once per injectMembers call.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLoyalty(instance, loyaltyProvider.get());
  }

  public static void injectLoyalty(SendBuyerLoyaltyStatusTask instance,
      LoyaltyService loyalty) {
    // The task's loyalty field is transient, so a deserialized task needs this assignment again
    // before it sends anything.
    instance.loyalty = loyalty;
  }
}
