/*
 * Builds ChooseEmvOptionCoordinator instances for Dagger: it holds one Provider per constructor
 * dependency and, on each get(), pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. The static create wraps the providers, and newInstance lets a
 * caller that already has the dependencies skip the providers entirely.
 */
package com.squareup.ui.buyer.emv.chooseapplication;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseEmvOptionCoordinator_Factory implements Factory<ChooseEmvOptionCoordinator> {
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public ChooseEmvOptionCoordinator_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.featuresProvider = featuresProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  public ChooseEmvOptionCoordinator get() {
    // Each call asks every provider again and builds a new coordinator. Whether the dependencies
    // are shared between coordinators depends only on how each provider is scoped.
    return newInstance(buyerScopeRunnerProvider.get(), buyerLocaleOverrideProvider.get(), featuresProvider.get(), buyerAmountTextProvider.get());
  }

  public static ChooseEmvOptionCoordinator_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    // The providers are stored as given; none is called until get() runs.
    return new ChooseEmvOptionCoordinator_Factory(buyerScopeRunnerProvider, buyerLocaleOverrideProvider, featuresProvider, buyerAmountTextProvider);
  }

  public static ChooseEmvOptionCoordinator newInstance(BuyerScopeRunner buyerScopeRunner,
      BuyerLocaleOverride buyerLocaleOverride, Features features,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    // The arguments go to the constructor in the same order it declares them; changing that
    // constructor means changing this method and get() too.
    return new ChooseEmvOptionCoordinator(buyerScopeRunner, buyerLocaleOverride, features, buyerAmountTextProvider);
  }
}
