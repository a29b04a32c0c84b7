/*
 * Supplies RealBillSignatureWorkflow instances to Dagger from six providers: the signature
 * workflow, transaction, buyer locale override, tip determiner factory, AgreementBuilder and
 * account status settings. The constructor or create only stores the providers, and each get
 * resolves them and builds a new workflow. newInstance takes already resolved dependencies and
 * calls the same constructor directly.
 */
package com.squareup.ui.buyer.signature;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.checkoutflow.core.signature.SignatureWorkflow;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealBillSignatureWorkflow_Factory implements Factory<RealBillSignatureWorkflow> {
  private final Provider<SignatureWorkflow> signatureWorkflowProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<AgreementBuilder> agreementBuilderProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  // Stores the providers without calling any of them, so no dependency is resolved while the
  // factory is built.
  public RealBillSignatureWorkflow_Factory(Provider<SignatureWorkflow> signatureWorkflowProvider,
      Provider<Transaction> transactionProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<AgreementBuilder> agreementBuilderProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    this.signatureWorkflowProvider = signatureWorkflowProvider;
    this.transactionProvider = transactionProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.agreementBuilderProvider = agreementBuilderProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RealBillSignatureWorkflow get() {
    // Resolves all six providers on every call, in constructor argument order; whether calls share
    // instances depends on each provider's scoping.
    return new RealBillSignatureWorkflow(signatureWorkflowProvider.get(), transactionProvider.get(), buyerLocaleOverrideProvider.get(), tipDeterminerFactoryProvider.get(), agreementBuilderProvider.get(), settingsProvider.get());
  }

  public static RealBillSignatureWorkflow_Factory create(
      Provider<SignatureWorkflow> signatureWorkflowProvider,
      Provider<Transaction> transactionProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<AgreementBuilder> agreementBuilderProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    // Static entry point that wires the providers; it behaves the same as calling the constructor.
    return new RealBillSignatureWorkflow_Factory(signatureWorkflowProvider, transactionProvider, buyerLocaleOverrideProvider, tipDeterminerFactoryProvider, agreementBuilderProvider, settingsProvider);
  }

  public static RealBillSignatureWorkflow newInstance(SignatureWorkflow signatureWorkflow,
      Transaction transaction, BuyerLocaleOverride buyerLocaleOverride,
      TipDeterminerFactory tipDeterminerFactory, AgreementBuilder agreementBuilder,
      AccountStatusSettings settings) {
    // Skips the providers entirely, so callers must pass the six dependencies in the constructor's
    // order.
    return new RealBillSignatureWorkflow(signatureWorkflow, transaction, buyerLocaleOverride, tipDeterminerFactory, agreementBuilder, settings);
  }
}
