/*
 * Builds a VoidingCouponsPresenter for Dagger from five providers: a Runner, Res,
 * LoyaltyServiceHelper, a Scheduler and a ThreadEnforcer. create wraps the providers in a factory,
 * get asks each provider for a value at call time and hands the values to newInstance, and
 * newInstance calls the presenter constructor directly. Each get call constructs a new presenter;
 * whether its dependencies are shared depends on the providers passed in.
 */
package com.squareup.ui.crm.cards.loyalty;

import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen.Runner;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VoidingCouponsPresenter_Factory implements Factory<VoidingCouponsPresenter> {
  /**
   * The providers are held unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<LoyaltyServiceHelper> helperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  public VoidingCouponsPresenter_Factory(
      Provider<Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyServiceHelper> helperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.helperProvider = helperProvider;
    this.schedulerProvider = schedulerProvider;
    this.enforcerProvider = enforcerProvider;
  }

  @Override
  public VoidingCouponsPresenter get() {
    // Providers are read in constructor-parameter order, and newInstance passes the values
    // positionally, so this call and the presenter constructor must change in step.
    return newInstance(
        runnerProvider.get(),
        resProvider.get(),
        helperProvider.get(),
        schedulerProvider.get(),
        enforcerProvider.get());
  }

  public static VoidingCouponsPresenter_Factory create(
      Provider<Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<LoyaltyServiceHelper> helperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    return new VoidingCouponsPresenter_Factory(
        runnerProvider, resProvider, helperProvider, schedulerProvider, enforcerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a presenter without going through
   * providers.
   */
  public static VoidingCouponsPresenter newInstance(
      Runner runner,
      Res res,
      LoyaltyServiceHelper helper,
      Scheduler scheduler,
      ThreadEnforcer enforcer) {
    return new VoidingCouponsPresenter(runner, res, helper, scheduler, enforcer);
  }
}
