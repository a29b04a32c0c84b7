/*
 * Dagger factory for the enum chooser presenter. Each get call draws the runner and res from their
 * providers and constructs a new presenter. That constructor reads the runner's enum attribute
 * right away, so the runner must have it ready before get is called.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseEnumAttributeScreenV2_Presenter_Factory implements Factory<ChooseEnumAttributeScreenV2.Presenter> {
  private final Provider<ChooseEnumAttributeScreenV2.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  public ChooseEnumAttributeScreenV2_Presenter_Factory(
      Provider<ChooseEnumAttributeScreenV2.Runner> runnerProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ChooseEnumAttributeScreenV2.Presenter get() {
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static ChooseEnumAttributeScreenV2_Presenter_Factory create(
      Provider<ChooseEnumAttributeScreenV2.Runner> runnerProvider, Provider<Res> resProvider) {
    return new ChooseEnumAttributeScreenV2_Presenter_Factory(runnerProvider, resProvider);
  }

  public static ChooseEnumAttributeScreenV2.Presenter newInstance(
      ChooseEnumAttributeScreenV2.Runner runner, Res res) {
    return new ChooseEnumAttributeScreenV2.Presenter(runner, res);
  }
}
