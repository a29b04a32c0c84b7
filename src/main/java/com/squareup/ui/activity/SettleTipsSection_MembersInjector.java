/*
 * Fills the presenter field of an existing SettleTipsSection, taking one presenter from the
 * provider on each injectMembers call.
 */
package com.squareup.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleTipsSection_MembersInjector implements MembersInjector<SettleTipsSection> {
  private final Provider<SettleTipsSectionPresenter> presenterProvider;

  public SettleTipsSection_MembersInjector(Provider<SettleTipsSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettleTipsSection> create(
      Provider<SettleTipsSectionPresenter> presenterProvider) {
    return new SettleTipsSection_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettleTipsSection instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettleTipsSection instance,
      SettleTipsSectionPresenter presenter) {
    // Writes the field directly and overwrites any earlier value, so the field must stay visible
    // to this package.
    instance.presenter = presenter;
  }
}
