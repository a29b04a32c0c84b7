/*
 * Supplies SeeAllRewardTiersCoordinator instances from six providers: the screen's runner,
 * resources, a reward adapter helper, loyalty settings, feature flags and a reward recycler view
 * helper. get() resolves every provider on each call and passes the results to newInstance, which
 * calls the coordinator constructor in the same argument order. create wraps a set of providers in
 * a new factory. The runner provider is typed to the screen's own Runner interface, so any graph
 * that uses this factory must bind an implementation of it.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllRewardTiersCoordinator_Factory implements Factory<SeeAllRewardTiersCoordinator> {
  private final Provider<SeeAllRewardTiersScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<RewardAdapterHelper> rewardAdapterHelperProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider;

  /**
   * Only stores the six providers. None is resolved until get().
   */
  public SeeAllRewardTiersCoordinator_Factory(Provider<SeeAllRewardTiersScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<RewardAdapterHelper> rewardAdapterHelperProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider, Provider<Features> featuresProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.rewardAdapterHelperProvider = rewardAdapterHelperProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.featuresProvider = featuresProvider;
    this.rewardRecyclerViewHelperProvider = rewardRecyclerViewHelperProvider;
  }

  @Override
  public SeeAllRewardTiersCoordinator get() {
    // Builds a fresh coordinator on every call. The screen's Component.coordinator() returns
    // whatever this binding produces.
    return newInstance(runnerProvider.get(), resProvider.get(), rewardAdapterHelperProvider.get(), loyaltySettingsProvider.get(), featuresProvider.get(), rewardRecyclerViewHelperProvider.get());
  }

  public static SeeAllRewardTiersCoordinator_Factory create(Provider<SeeAllRewardTiersScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<RewardAdapterHelper> rewardAdapterHelperProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider, Provider<Features> featuresProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    return new SeeAllRewardTiersCoordinator_Factory(runnerProvider, resProvider, rewardAdapterHelperProvider, loyaltySettingsProvider, featuresProvider, rewardRecyclerViewHelperProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies. The argument order must
   * match the coordinator constructor.
   */
  public static SeeAllRewardTiersCoordinator newInstance(SeeAllRewardTiersScreen.Runner runner, Res res,
      RewardAdapterHelper rewardAdapterHelper, LoyaltySettings loyaltySettings,
      Features features, RewardRecyclerViewHelper rewardRecyclerViewHelper) {
    return new SeeAllRewardTiersCoordinator(runner, res, rewardAdapterHelper, loyaltySettings, features, rewardRecyclerViewHelper);
  }
}
