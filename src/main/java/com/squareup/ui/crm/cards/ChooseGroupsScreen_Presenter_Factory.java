/*
 * Builds ChooseGroupsScreen.Presenter instances from three providers. Each get call fetches a
 * runner, a group loader and Res and passes them to newInstance, so every call yields a new
 * presenter. The presenter's constructor reads the runner's contact, so the runner must already
 * hold a contact when get is called.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexGroupLoader;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGroupsScreen_Presenter_Factory implements Factory<ChooseGroupsScreen.Presenter> {
  private final Provider<ChooseGroupsScreen.Runner> runnerProvider;

  private final Provider<RolodexGroupLoader> groupLoaderProvider;

  private final Provider<Res> resProvider;

  public ChooseGroupsScreen_Presenter_Factory(Provider<ChooseGroupsScreen.Runner> runnerProvider,
      Provider<RolodexGroupLoader> groupLoaderProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.groupLoaderProvider = groupLoaderProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ChooseGroupsScreen.Presenter get() {
    return newInstance(runnerProvider.get(), groupLoaderProvider.get(), resProvider.get());
  }

  public static ChooseGroupsScreen_Presenter_Factory create(
      Provider<ChooseGroupsScreen.Runner> runnerProvider,
      Provider<RolodexGroupLoader> groupLoaderProvider, Provider<Res> resProvider) {
    return new ChooseGroupsScreen_Presenter_Factory(runnerProvider, groupLoaderProvider, resProvider);
  }

  /**
   * Passes its arguments straight to the constructor in runner, loader, resources order.
   */
  public static ChooseGroupsScreen.Presenter newInstance(ChooseGroupsScreen.Runner runner,
      RolodexGroupLoader groupLoader, Res res) {
    return new ChooseGroupsScreen.Presenter(runner, groupLoader, res);
  }
}
