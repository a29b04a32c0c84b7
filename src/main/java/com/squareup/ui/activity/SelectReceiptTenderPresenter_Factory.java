/*
 * Builds SelectReceiptTenderPresenter instances for injection. get asks the Runner and Res
 * providers for values on each call and hands them to newInstance, which calls the package-private
 * constructor.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectReceiptTenderPresenter_Factory implements Factory<SelectReceiptTenderPresenter> {
  private final Provider<AbstractActivityCardPresenter.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  public SelectReceiptTenderPresenter_Factory(Provider<AbstractActivityCardPresenter.Runner> runnerProvider,
      Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SelectReceiptTenderPresenter get() {
    // Runner comes before Res to match the constructor, and each call returns a new presenter.
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static SelectReceiptTenderPresenter_Factory create(
      Provider<AbstractActivityCardPresenter.Runner> runnerProvider, Provider<Res> resProvider) {
    return new SelectReceiptTenderPresenter_Factory(runnerProvider, resProvider);
  }

  /**
   * Constructs directly from values the caller already holds, with no providers involved.
   */
  public static SelectReceiptTenderPresenter newInstance(AbstractActivityCardPresenter.Runner runner, Res res) {
    return new SelectReceiptTenderPresenter(runner, res);
  }
}
