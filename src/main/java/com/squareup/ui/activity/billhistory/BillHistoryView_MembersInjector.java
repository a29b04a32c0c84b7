/*
 * Fills BillHistoryView's injected fields from two providers. injectMembers takes one value from
 * each provider and assigns it through the static helpers, which can reach the fields because they
 * are package-private in the same package.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.thread.Main;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BillHistoryView_MembersInjector implements MembersInjector<BillHistoryView> {
  private final Provider<BillHistoryPresenter> presenterProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public BillHistoryView_MembersInjector(Provider<BillHistoryPresenter> presenterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static MembersInjector<BillHistoryView> create(
      Provider<BillHistoryPresenter> presenterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new BillHistoryView_MembersInjector(presenterProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(BillHistoryView instance) {
    // Each call asks the providers again, so whether the same presenter comes back depends on how
    // its provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  public static void injectPresenter(BillHistoryView instance,
      Object presenter) {
    // presenter arrives as Object and is cast, so a value of another type fails here with
    // ClassCastException.
    instance.presenter = (BillHistoryPresenter) presenter;
  }

  @Main
  public static void injectMainScheduler(BillHistoryView instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
