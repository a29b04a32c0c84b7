/*
 * Builds PartialAuthWarningPresenter for Dagger from five providers. The constructor only stores
 * the providers, and each get() resolves all five at that moment and builds a new presenter.
 * Whether two presenters share a tender or runner depends on how those providers are scoped.
 * create() wraps the providers, and newInstance() lets callers that already hold the values skip
 * the providers.
 */
package com.squareup.ui.buyer.partialauth;

import com.squareup.api.ApiTransactionState;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialAuthWarningPresenter_Factory
    implements Factory<PartialAuthWarningPresenter> {
  /**
   * Providers are stored unresolved, so building the factory never touches the transaction or the
   * runner.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<BaseCardTender> lastAddedTenderProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<Features> featuresProvider;

  public PartialAuthWarningPresenter_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<BaseCardTender> lastAddedTenderProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.lastAddedTenderProvider = lastAddedTenderProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PartialAuthWarningPresenter get() {
    // Arguments are passed in the presenter constructor's order: runner, tender, transaction
    // state, locale override, features. Any change to that constructor must be mirrored here and
    // in newInstance.
    return newInstance(buyerScopeRunnerProvider.get(), lastAddedTenderProvider.get(),
        apiTransactionStateProvider.get(), buyerLocaleOverrideProvider.get(),
        featuresProvider.get());
  }

  public static PartialAuthWarningPresenter_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<BaseCardTender> lastAddedTenderProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<Features> featuresProvider) {
    return new PartialAuthWarningPresenter_Factory(buyerScopeRunnerProvider,
        lastAddedTenderProvider, apiTransactionStateProvider, buyerLocaleOverrideProvider,
        featuresProvider);
  }

  /**
   * Calls the injectable constructor directly with ready values; no provider is consulted.
   */
  public static PartialAuthWarningPresenter newInstance(BuyerScopeRunner buyerScopeRunner,
      BaseCardTender lastAddedTender, ApiTransactionState apiTransactionState,
      BuyerLocaleOverride buyerLocaleOverride, Features features) {
    return new PartialAuthWarningPresenter(buyerScopeRunner, lastAddedTender, apiTransactionState,
        buyerLocaleOverride, features);
  }
}
