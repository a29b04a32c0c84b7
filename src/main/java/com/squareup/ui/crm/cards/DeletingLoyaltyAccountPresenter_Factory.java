/*
 * Builds DeletingLoyaltyAccountPresenter instances for dependency injection. It holds one Provider
 * per constructor argument. get() draws a value from each and passes them to newInstance, which
 * calls the constructor, so every get() yields a new presenter. create and newInstance are static
 * entry points: the first builds the factory, the second builds a presenter from ready values.
 */
package com.squareup.ui.crm.cards;

import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeletingLoyaltyAccountPresenter_Factory implements Factory<DeletingLoyaltyAccountPresenter> {
  private final Provider<DeletingLoyaltyAccountScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  public DeletingLoyaltyAccountPresenter_Factory(
      Provider<DeletingLoyaltyAccountScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.enforcerProvider = enforcerProvider;
  }

  @Override
  public DeletingLoyaltyAccountPresenter get() {
    // Arguments follow the constructor's order: runner, res, loyalty, scheduler, enforcer. The
    // scheduler and enforcer given here become the ones the presenter's constructor marks @Main,
    // so their providers must supply main-thread instances.
    return newInstance(runnerProvider.get(), resProvider.get(), loyaltyProvider.get(), mainSchedulerProvider.get(), enforcerProvider.get());
  }

  public static DeletingLoyaltyAccountPresenter_Factory create(
      Provider<DeletingLoyaltyAccountScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    return new DeletingLoyaltyAccountPresenter_Factory(runnerProvider, resProvider, loyaltyProvider, mainSchedulerProvider, enforcerProvider);
  }

  /**
   * Builds a presenter from plain values, bypassing the Providers.
   */
  public static DeletingLoyaltyAccountPresenter newInstance(
      DeletingLoyaltyAccountScreen.Runner runner,
      Res res,
      LoyaltyServiceHelper loyalty,
      Scheduler mainScheduler,
      ThreadEnforcer threadEnforcer) {
    return new DeletingLoyaltyAccountPresenter(runner, res, loyalty, mainScheduler, threadEnforcer);
  }
}
