/*
 * Builds PayThirdPartyCardPresenter instances for Dagger from six providers, one per constructor
 * argument. get asks every provider for a value and passes them in constructor order to
 * newInstance, so each call yields a new presenter. The constructor and create only store the
 * providers. newInstance is static so other generated code can construct the presenter from values
 * it already holds.
 */
package com.squareup.ui.tender;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayThirdPartyCardPresenter_Factory implements Factory<PayThirdPartyCardPresenter> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  /**
   * Providers are stored, not called, so no dependency is resolved until get runs.
   */
  public PayThirdPartyCardPresenter_Factory(Provider<Transaction> transactionProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider) {
    this.transactionProvider = transactionProvider;
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
  }

  @Override
  public PayThirdPartyCardPresenter get() {
    // Each call resolves all six providers afresh; whether those values are shared depends on how
    // the providers are scoped, not on this class.
    return newInstance(transactionProvider.get(), moneyLocaleHelperProvider.get(), moneyFormatterProvider.get(), resProvider.get(), tenderScopeRunnerProvider.get(), tenderCompleterProvider.get());
  }

  /**
   * Equivalent to the public constructor: returns a factory bound to the given providers.
   */
  public static PayThirdPartyCardPresenter_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider) {
    return new PayThirdPartyCardPresenter_Factory(transactionProvider, moneyLocaleHelperProvider, moneyFormatterProvider, resProvider, tenderScopeRunnerProvider, tenderCompleterProvider);
  }

  /**
   * The presenter constructor is package-private, so this call compiles only from within
   * com.squareup.ui.tender.
   */
  public static PayThirdPartyCardPresenter newInstance(Transaction transaction,
      MoneyLocaleHelper moneyLocaleHelper, Formatter<Money> moneyFormatter, Res res,
      TenderScopeRunner tenderScopeRunner, TenderCompleter tenderCompleter) {
    return new PayThirdPartyCardPresenter(transaction, moneyLocaleHelper, moneyFormatter, res, tenderScopeRunner, tenderCompleter);
  }
}
