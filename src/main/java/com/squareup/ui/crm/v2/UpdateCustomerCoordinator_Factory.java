/*
 * Builds UpdateCustomerCoordinator for injection from four providers, one for each constructor
 * argument. create only stores the providers, and none is resolved until get runs. Each get call
 * resolves all four and builds a new coordinator, with nothing cached here. newInstance skips the
 * providers and takes the four values directly.
 */
package com.squareup.ui.crm.v2;

import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerCoordinator_Factory
    implements Factory<UpdateCustomerCoordinator> {
  private final Provider<UpdateCustomerScopeRunner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<ErrorsBarPresenter> errorBarPresenterProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  public UpdateCustomerCoordinator_Factory(
      Provider<UpdateCustomerScopeRunner> runnerProvider,
      Provider<Res> resProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.errorBarPresenterProvider = errorBarPresenterProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
  }

  @Override
  public UpdateCustomerCoordinator get() {
    // The providers are resolved in constructor-parameter order: runner, res, errors bar
    // presenter, then the screen runner.
    return newInstance(runnerProvider.get(),
        resProvider.get(),
        errorBarPresenterProvider.get(),
        x2ScreenRunnerProvider.get());
  }

  /**
   * This static factory only stores the providers, so nothing is created until get.
   */
  public static UpdateCustomerCoordinator_Factory create(
      Provider<UpdateCustomerScopeRunner> runnerProvider,
      Provider<Res> resProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider) {
    return new UpdateCustomerCoordinator_Factory(runnerProvider, resProvider, errorBarPresenterProvider, x2ScreenRunnerProvider);
  }

  /**
   * Builds a coordinator from values already resolved, without going through any provider.
   */
  public static UpdateCustomerCoordinator newInstance(UpdateCustomerScopeRunner runner,
      Res res, ErrorsBarPresenter errorBarPresenter, MaybeX2SellerScreenRunner x2ScreenRunner) {
    return new UpdateCustomerCoordinator(runner, res, errorBarPresenter, x2ScreenRunner);
  }
}
