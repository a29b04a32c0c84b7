/*
 * Builds SelectRefundTenderPresenter instances for injection from three providers: Runner, Clock
 * and Res. get asks each provider on every call and passes the values to newInstance, which calls
 * the package-private constructor. create is the static way to wrap the providers.
 */
package com.squareup.ui.activity;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRefundTenderPresenter_Factory implements Factory<SelectRefundTenderPresenter> {
  private final Provider<AbstractActivityCardPresenter.Runner> runnerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Res> resProvider;

  public SelectRefundTenderPresenter_Factory(Provider<AbstractActivityCardPresenter.Runner> runnerProvider,
      Provider<Clock> clockProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.clockProvider = clockProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SelectRefundTenderPresenter get() {
    // Values are fetched in the constructor's order, runner then clock then res, and each call
    // returns a new presenter.
    return newInstance(runnerProvider.get(), clockProvider.get(), resProvider.get());
  }

  public static SelectRefundTenderPresenter_Factory create(
      Provider<AbstractActivityCardPresenter.Runner> runnerProvider, Provider<Clock> clockProvider,
      Provider<Res> resProvider) {
    return new SelectRefundTenderPresenter_Factory(runnerProvider, clockProvider, resProvider);
  }

  /**
   * Constructs directly from values already in hand, without going through the providers.
   */
  public static SelectRefundTenderPresenter newInstance(AbstractActivityCardPresenter.Runner runner, Clock clock,
      Res res) {
    return new SelectRefundTenderPresenter(runner, clock, res);
  }
}
