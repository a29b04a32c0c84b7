/*
 * Dagger factory for TransferringLoyaltyAccountPresenter. It keeps one provider per constructor
 * argument, and get builds a new presenter on each call by taking a value from every provider and
 * passing them to newInstance in constructor order. create wraps the providers in a factory, while
 * newInstance builds a presenter from values the caller already has.
 */
package com.squareup.ui.crm.cards;

import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TransferringLoyaltyAccountPresenter_Factory implements Factory<TransferringLoyaltyAccountPresenter> {
  private final Provider<TransferringLoyaltyAccountScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyProvider;

  /**
   * This must supply the main-thread scheduler, because the presenter runs its minimum-latency
   * timer and its auto-close watchdog on it.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * The enforcer is passed to the presenter, which uses it only to build its RxWatchdog.
   */
  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public TransferringLoyaltyAccountPresenter_Factory(Provider<TransferringLoyaltyAccountScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public TransferringLoyaltyAccountPresenter get() {
    // Each call returns a distinct presenter. Any sharing across dialogs depends on how the
    // component scopes this factory.
    return newInstance(runnerProvider.get(), resProvider.get(), loyaltyProvider.get(), mainSchedulerProvider.get(), threadEnforcerProvider.get());
  }

  public static TransferringLoyaltyAccountPresenter_Factory create(
      Provider<TransferringLoyaltyAccountScreen.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new TransferringLoyaltyAccountPresenter_Factory(runnerProvider, resProvider, loyaltyProvider, mainSchedulerProvider, threadEnforcerProvider);
  }

  public static TransferringLoyaltyAccountPresenter newInstance(TransferringLoyaltyAccountScreen.Runner runner, Res res,
      LoyaltyServiceHelper loyalty, Scheduler mainScheduler, ThreadEnforcer threadEnforcer) {
    return new TransferringLoyaltyAccountPresenter(runner, res, loyalty, mainScheduler, threadEnforcer);
  }
}
