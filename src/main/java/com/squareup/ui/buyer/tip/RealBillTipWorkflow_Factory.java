/*
 * Builds RealBillTipWorkflow objects for dependency injection by holding one Provider for each of
 * the seven constructor arguments and resolving them only when an instance is requested. The
 * static create method wraps a set of providers in a factory. get pulls a current value from each
 * provider and hands them to newInstance, which calls the RealBillTipWorkflow constructor
 * directly. Callers that already hold the objects can call newInstance and skip the providers. The
 * seven final provider references are the only state kept.
 */
package com.squareup.ui.buyer.tip;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.GlobalStateBuyerLanguageSelectionWorkflow;
import com.squareup.checkoutflow.core.tip.TipWorkflow;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.Features;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBillTipWorkflow_Factory implements Factory<RealBillTipWorkflow> {
  /**
   * Providers are stored rather than their values, so no dependency is looked up until get runs.
   * Each field is assigned once in the constructor and never changed.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TipReaderHandler> tipReaderHandlerProvider;

  private final Provider<TipWorkflow> tipWorkflowProvider;

  private final Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageWorkflowProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  public RealBillTipWorkflow_Factory(Provider<Transaction> transactionProvider,
      Provider<TipReaderHandler> tipReaderHandlerProvider,
      Provider<TipWorkflow> tipWorkflowProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageWorkflowProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider, Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider) {
    this.transactionProvider = transactionProvider;
    this.tipReaderHandlerProvider = tipReaderHandlerProvider;
    this.tipWorkflowProvider = tipWorkflowProvider;
    this.buyerLanguageWorkflowProvider = buyerLanguageWorkflowProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.featuresProvider = featuresProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public RealBillTipWorkflow get() {
    // Each call resolves every provider again and constructs a new RealBillTipWorkflow, whether or
    // not an argument is shared between calls depends on how its provider is bound. Arguments
    // follow the constructor's order, so adding or reordering a dependency means changing this
    // call, the constructor, create and newInstance together.
    return newInstance(transactionProvider.get(), tipReaderHandlerProvider.get(), tipWorkflowProvider.get(), buyerLanguageWorkflowProvider.get(), buyerLocaleOverrideProvider.get(), featuresProvider.get(), countryCodeProvider.get());
  }

  public static RealBillTipWorkflow_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<TipReaderHandler> tipReaderHandlerProvider,
      Provider<TipWorkflow> tipWorkflowProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageWorkflowProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider, Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider) {
    return new RealBillTipWorkflow_Factory(transactionProvider, tipReaderHandlerProvider, tipWorkflowProvider, buyerLanguageWorkflowProvider, buyerLocaleOverrideProvider, featuresProvider, countryCodeProvider);
  }

  /**
   * Passes already resolved values straight through in the same order, so get and direct callers
   * share one construction path.
   */
  public static RealBillTipWorkflow newInstance(Transaction transaction,
      TipReaderHandler tipReaderHandler, TipWorkflow tipWorkflow,
      GlobalStateBuyerLanguageSelectionWorkflow buyerLanguageWorkflow,
      BuyerLocaleOverride buyerLocaleOverride, Features features,
      MerchantCountryCodeProvider countryCodeProvider) {
    return new RealBillTipWorkflow(transaction, tipReaderHandler, tipWorkflow, buyerLanguageWorkflow, buyerLocaleOverride, features, countryCodeProvider);
  }
}
