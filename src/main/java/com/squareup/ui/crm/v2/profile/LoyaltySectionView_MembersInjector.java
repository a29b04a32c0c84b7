/*
 * Fills LoyaltySectionView's injected fields, the presenter and the reward recycler helper.
 * injectMembers asks each provider for one value and assigns it through the static setters, which
 * write the package-private fields directly. create only wraps the two providers, and nothing is
 * resolved until injection runs.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltySectionView_MembersInjector implements MembersInjector<LoyaltySectionView> {
  private final Provider<LoyaltySectionPresenter> presenterProvider;

  private final Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider;

  public LoyaltySectionView_MembersInjector(Provider<LoyaltySectionPresenter> presenterProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.rewardRecyclerViewHelperProvider = rewardRecyclerViewHelperProvider;
  }

  public static MembersInjector<LoyaltySectionView> create(
      Provider<LoyaltySectionPresenter> presenterProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    return new LoyaltySectionView_MembersInjector(presenterProvider, rewardRecyclerViewHelperProvider);
  }

  @Override
  public void injectMembers(LoyaltySectionView instance) {
    // The presenter is set before the helper; each call fetches new values from the providers.
    injectPresenter(instance, presenterProvider.get());
    injectRewardRecyclerViewHelper(instance, rewardRecyclerViewHelperProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and in the same
   * package.
   */
  public static void injectPresenter(LoyaltySectionView instance,
      LoyaltySectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRewardRecyclerViewHelper(LoyaltySectionView instance,
      RewardRecyclerViewHelper rewardRecyclerViewHelper) {
    instance.rewardRecyclerViewHelper = rewardRecyclerViewHelper;
  }
}
