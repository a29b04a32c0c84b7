/*
 * Builds MergingCustomersPresenter for Dagger from five providers, one per constructor argument.
 * get pulls a value from each provider for every new presenter. create only wraps the providers.
 * newInstance calls the constructor directly when the caller already holds the dependencies.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MergingCustomersPresenter_Factory implements Factory<MergingCustomersPresenter> {
  private final Provider<MergingCustomersScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  /**
   * Its scheduler becomes the presenter's mainScheduler, which also drives the presenter's
   * auto-close watchdog and minimum-latency timer.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Passed through as the watchThreadEnforcer constructor argument for the watchdog.
   */
  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public MergingCustomersPresenter_Factory(
      Provider<MergingCustomersScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.rolodexProvider = rolodexProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  /**
   * Builds a new presenter on every call; this class itself keeps no instance between calls.
   */
  @Override
  public MergingCustomersPresenter get() {
    return newInstance(
        runnerProvider.get(),
        resProvider.get(),
        rolodexProvider.get(),
        mainSchedulerProvider.get(),
        threadEnforcerProvider.get());
  }

  public static MergingCustomersPresenter_Factory create(
      Provider<MergingCustomersScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new MergingCustomersPresenter_Factory(
        runnerProvider,
        resProvider,
        rolodexProvider,
        mainSchedulerProvider,
        threadEnforcerProvider);
  }

  /**
   * Same argument order as the presenter constructor: runner, res, rolodex, scheduler, thread
   * enforcer.
   */
  public static MergingCustomersPresenter newInstance(
      MergingCustomersScreen.Runner runner,
      Res res,
      RolodexServiceHelper rolodex,
      Scheduler mainScheduler,
      ThreadEnforcer watchThreadEnforcer) {
    return new MergingCustomersPresenter(
        runner, res, rolodex, mainScheduler, watchThreadEnforcer);
  }
}
