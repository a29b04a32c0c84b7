/*
 * Builds ChooseCustomer3ScreenV2.Presenter for Dagger from a Runner provider and a Res provider.
 * Each get() pulls a fresh value from both providers and constructs a new presenter through
 * newInstance, so the factory keeps no presenter of its own. The static create and newInstance let
 * callers build the factory or a presenter without holding an instance.
 */
package com.squareup.ui.crm.v2;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCustomer3ScreenV2_Presenter_Factory
    implements Factory<ChooseCustomer3ScreenV2.Presenter> {
  private final Provider<ChooseCustomer3ScreenV2.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  public ChooseCustomer3ScreenV2_Presenter_Factory(
      Provider<ChooseCustomer3ScreenV2.Runner> runnerProvider,
      Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ChooseCustomer3ScreenV2.Presenter get() {
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static ChooseCustomer3ScreenV2_Presenter_Factory create(
      Provider<ChooseCustomer3ScreenV2.Runner> runnerProvider,
      Provider<Res> resProvider) {
    return new ChooseCustomer3ScreenV2_Presenter_Factory(runnerProvider, resProvider);
  }

  /** Proxies {@link ChooseCustomer3ScreenV2.Presenter#Presenter} */
  public static ChooseCustomer3ScreenV2.Presenter newInstance(
      ChooseCustomer3ScreenV2.Runner runner, Res res) {
    // Same package as the presenter, so it can reach the package-private constructor.
    return new ChooseCustomer3ScreenV2.Presenter(runner, res);
  }
}
