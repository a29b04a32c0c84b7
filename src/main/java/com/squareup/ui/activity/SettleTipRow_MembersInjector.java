/*
 * Fills SettleTipRow's single presenter field from a provider, either through injectMembers or
 * through the static injectPresenter helper. Each injectMembers call asks the provider again, so
 * rows share a presenter only if the provider returns the same one.
 */
package com.squareup.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleTipRow_MembersInjector implements MembersInjector<SettleTipRow> {
  private final Provider<SettleTipsSectionPresenter> presenterProvider;

  public SettleTipRow_MembersInjector(Provider<SettleTipsSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettleTipRow> create(
      Provider<SettleTipsSectionPresenter> presenterProvider) {
    return new SettleTipRow_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettleTipRow instance) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettleTipRow instance, SettleTipsSectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
