/*
 * Dagger members injector for RewardsSectionView. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the static injectPresenter. That
 * method writes straight into the view's presenter field, so the field has to be reachable from
 * this package.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a RewardsSectionView from a provider.
 */
public final class RewardsSectionView_MembersInjector implements MembersInjector<RewardsSectionView> {
  private final Provider<RewardsSectionPresenter> presenterProvider;

  public RewardsSectionView_MembersInjector(Provider<RewardsSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardsSectionView> create(Provider<RewardsSectionPresenter> presenterProvider) {
    return new RewardsSectionView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardsSectionView instance) {
    // The provider is asked on every injection, so whether two views share a presenter depends on
    // how its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RewardsSectionView instance, RewardsSectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
