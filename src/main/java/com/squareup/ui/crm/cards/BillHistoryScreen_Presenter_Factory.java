package com.squareup.ui.crm.cards;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BillHistoryScreen presenters, asking the runner provider for a value on each get().
 */
public final class BillHistoryScreen_Presenter_Factory implements Factory<BillHistoryScreen.Presenter> {
  private final Provider<BillHistoryScreen.Runner> runnerProvider;

  public BillHistoryScreen_Presenter_Factory(Provider<BillHistoryScreen.Runner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public BillHistoryScreen.Presenter get() {
    return newInstance(runnerProvider.get());
  }

  public static BillHistoryScreen_Presenter_Factory create(Provider<BillHistoryScreen.Runner> runnerProvider) {
    return new BillHistoryScreen_Presenter_Factory(runnerProvider);
  }

  /**
   * Creates the presenter directly, without providers, from a runner that is already available.
   */
  public static BillHistoryScreen.Presenter newInstance(BillHistoryScreen.Runner runner) {
    return new BillHistoryScreen.Presenter(runner);
  }
}
