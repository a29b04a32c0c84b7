/*
 * Builds RemovingCardOnFilePresenter for Dagger: get pulls one value from each of the five
 * providers and passes them to newInstance, which calls the constructor with runner, res, rolodex,
 * scheduler and enforcer in that order.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemovingCardOnFilePresenter_Factory implements Factory<RemovingCardOnFilePresenter> {
  private final Provider<RemovingCardOnFileScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  public RemovingCardOnFilePresenter_Factory(
      Provider<RemovingCardOnFileScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.rolodexProvider = rolodexProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.enforcerProvider = enforcerProvider;
  }

  @Override
  public RemovingCardOnFilePresenter get() {
    // Each call builds a new presenter from the current provider values. The request itself starts
    // only when the presenter enters a scope.
    return newInstance(
        runnerProvider.get(),
        resProvider.get(),
        rolodexProvider.get(),
        mainSchedulerProvider.get(),
        enforcerProvider.get());
  }

  public static RemovingCardOnFilePresenter_Factory create(
      Provider<RemovingCardOnFileScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    return new RemovingCardOnFilePresenter_Factory(
        runnerProvider, resProvider, rolodexProvider, mainSchedulerProvider, enforcerProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers.
   */
  public static RemovingCardOnFilePresenter newInstance(
      RemovingCardOnFileScreen.Runner runner,
      Res res,
      RolodexServiceHelper rolodex,
      Scheduler mainScheduler,
      ThreadEnforcer enforcer) {
    return new RemovingCardOnFilePresenter(runner, res, rolodex, mainScheduler, enforcer);
  }
}
