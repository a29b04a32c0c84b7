/*
 * Supplies RewardRecyclerViewHelper instances to the injection graph from three providers: loyalty
 * settings, a points-terms formatter and a recycler factory. get() resolves each provider on every
 * call and passes the values to newInstance, which calls the constructor in that same order.
 * create wraps a set of providers in a new factory.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.recycler.RecyclerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRecyclerViewHelper_Factory implements Factory<RewardRecyclerViewHelper> {
  private final Provider<LoyaltySettings> settingsProvider;

  private final Provider<PointsTermsFormatter> formatterProvider;

  private final Provider<RecyclerFactory> factoryProvider;

  /**
   * Keeps the providers unresolved. Nothing is fetched until get() runs.
   */
  public RewardRecyclerViewHelper_Factory(Provider<LoyaltySettings> settingsProvider,
      Provider<PointsTermsFormatter> formatterProvider, Provider<RecyclerFactory> factoryProvider) {
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RewardRecyclerViewHelper get() {
    return newInstance(settingsProvider.get(), formatterProvider.get(), factoryProvider.get());
  }

  public static RewardRecyclerViewHelper_Factory create(Provider<LoyaltySettings> settingsProvider,
      Provider<PointsTermsFormatter> formatterProvider, Provider<RecyclerFactory> factoryProvider) {
    return new RewardRecyclerViewHelper_Factory(settingsProvider, formatterProvider, factoryProvider);
  }

  public static RewardRecyclerViewHelper newInstance(LoyaltySettings settings,
      PointsTermsFormatter formatter, RecyclerFactory factory) {
    return new RewardRecyclerViewHelper(settings, formatter, factory);
  }
}
