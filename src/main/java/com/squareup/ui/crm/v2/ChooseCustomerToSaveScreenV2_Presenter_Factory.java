/*
 * Builds ChooseCustomerToSaveScreenV2.Presenter instances for Dagger. get() reads a Runner and a
 * Res from the providers and passes them to the presenter constructor. create wraps the providers,
 * and newInstance builds a presenter from values the caller already has.
 */
package com.squareup.ui.crm.v2;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCustomerToSaveScreenV2_Presenter_Factory
    implements Factory<ChooseCustomerToSaveScreenV2.Presenter> {
  private final Provider<ChooseCustomerToSaveScreenV2.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  public ChooseCustomerToSaveScreenV2_Presenter_Factory(
      Provider<ChooseCustomerToSaveScreenV2.Runner> runnerProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ChooseCustomerToSaveScreenV2.Presenter get() {
    // Every call asks both providers again and builds a new Presenter; how many instances exist is
    // decided by whoever calls get().
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static ChooseCustomerToSaveScreenV2_Presenter_Factory create(
      Provider<ChooseCustomerToSaveScreenV2.Runner> runnerProvider, Provider<Res> resProvider) {
    return new ChooseCustomerToSaveScreenV2_Presenter_Factory(runnerProvider, resProvider);
  }

  public static ChooseCustomerToSaveScreenV2.Presenter newInstance(
      ChooseCustomerToSaveScreenV2.Runner runner, Res res) {
    return new ChooseCustomerToSaveScreenV2.Presenter(runner, res);
  }
}
