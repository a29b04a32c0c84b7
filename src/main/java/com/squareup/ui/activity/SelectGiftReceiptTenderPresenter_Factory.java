/*
 * Builds SelectGiftReceiptTenderPresenter instances for injection. get asks the Runner and Res
 * providers for values on each call and passes them to newInstance, which calls the
 * package-private constructor.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGiftReceiptTenderPresenter_Factory implements Factory<SelectGiftReceiptTenderPresenter> {
  private final Provider<AbstractActivityCardPresenter.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  public SelectGiftReceiptTenderPresenter_Factory(Provider<AbstractActivityCardPresenter.Runner> runnerProvider,
      Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SelectGiftReceiptTenderPresenter get() {
    // Runner is fetched before Res to match the constructor's parameter order, and every call
    // builds a new presenter.
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static SelectGiftReceiptTenderPresenter_Factory create(
      Provider<AbstractActivityCardPresenter.Runner> runnerProvider, Provider<Res> resProvider) {
    return new SelectGiftReceiptTenderPresenter_Factory(runnerProvider, resProvider);
  }

  /**
   * Constructs directly from values the caller already holds, without going through the providers.
   */
  public static SelectGiftReceiptTenderPresenter newInstance(AbstractActivityCardPresenter.Runner runner, Res res) {
    return new SelectGiftReceiptTenderPresenter(runner, res);
  }
}
