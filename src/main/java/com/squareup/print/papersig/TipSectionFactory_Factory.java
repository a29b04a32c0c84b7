/*
 * Dagger factory that supplies TipSectionFactory instances. It stores one Provider for each of the
 * four constructor dependencies. On every get() it pulls a value from each provider and passes
 * them to newInstance, which calls the constructor directly, so each get() builds a new
 * TipSectionFactory. create is the static way to build this factory from the four providers.
 */
package com.squareup.print.papersig;

import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipSectionFactory_Factory implements Factory<TipSectionFactory> {
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;
  private final Provider<TenderHistoryTippingCalculator> historicalTippingCalculatorProvider;
  private final Provider<Transaction> transactionProvider;

  /**
   * The providers are only stored here; none is called until get().
   */
  public TipSectionFactory_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<TenderHistoryTippingCalculator> historicalTippingCalculatorProvider,
      Provider<Transaction> transactionProvider) {
    this.settingsProvider = settingsProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.historicalTippingCalculatorProvider = historicalTippingCalculatorProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public TipSectionFactory get() {
    // Dependencies are resolved at get() time rather than at construction, so each call asks every
    // provider again.
    return newInstance(settingsProvider.get(), paperSignatureSettingsProvider.get(),
        historicalTippingCalculatorProvider.get(), transactionProvider.get());
  }

  public static TipSectionFactory_Factory create(Provider<AccountStatusSettings> settingsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<TenderHistoryTippingCalculator> historicalTippingCalculatorProvider,
      Provider<Transaction> transactionProvider) {
    return new TipSectionFactory_Factory(settingsProvider, paperSignatureSettingsProvider,
        historicalTippingCalculatorProvider, transactionProvider);
  }

  /**
   * The arguments are passed positionally in the constructor's order: account settings,
   * paper-signature settings, historical calculator, transaction.
   */
  public static TipSectionFactory newInstance(AccountStatusSettings settings,
      PaperSignatureSettings paperSignatureSettings,
      TenderHistoryTippingCalculator historicalTippingCalculator, Transaction transaction) {
    return new TipSectionFactory(settings, paperSignatureSettings, historicalTippingCalculator,
        transaction);
  }
}
