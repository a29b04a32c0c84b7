/*
 * Builds AllFrequentItemsScreen.Presenter for dependency injection. get resolves a Runner and a
 * Res and passes them to newInstance. create wraps the providers, and newInstance builds from
 * resolved values.
 */
package com.squareup.ui.crm.cards;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFrequentItemsScreen_Presenter_Factory implements Factory<AllFrequentItemsScreen.Presenter> {
  private final Provider<AllFrequentItemsScreen.Runner> runnerProvider;
  private final Provider<Res> resProvider;

  public AllFrequentItemsScreen_Presenter_Factory(
      Provider<AllFrequentItemsScreen.Runner> runnerProvider,
      Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override public AllFrequentItemsScreen.Presenter get() {
    // A new Presenter is created on each call.
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static AllFrequentItemsScreen_Presenter_Factory create(
      Provider<AllFrequentItemsScreen.Runner> runnerProvider,
      Provider<Res> resProvider) {
    return new AllFrequentItemsScreen_Presenter_Factory(runnerProvider, resProvider);
  }

  public static AllFrequentItemsScreen.Presenter newInstance(AllFrequentItemsScreen.Runner runner, Res res) {
    return new AllFrequentItemsScreen.Presenter(runner, res);
  }
}
