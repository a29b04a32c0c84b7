/*
 * Builds ThirdPartyCardChargedPresenter for injection. create stores one provider per constructor
 * argument. Each get() pulls a fresh value from every provider, in constructor order, and hands
 * them to newInstance, which calls the presenter's package-private constructor. Nothing is cached
 * here, so every get() returns a new presenter, while each dependency's sharing is left to its own
 * provider.
 */
package com.squareup.ui.tender;

import com.squareup.money.MoneyLocaleHelper;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyCardChargedPresenter_Factory implements Factory<ThirdPartyCardChargedPresenter> {
  /**
   * Each field below holds the provider for the constructor argument of the same name; the fields
   * are set once and never reassigned.
   */
  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  /**
   * Providers are kept unresolved, so no dependency is created until get() runs.
   */
  public ThirdPartyCardChargedPresenter_Factory(
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider,
      Provider<Transaction> transactionProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
    this.transactionProvider = transactionProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  @Override
  public ThirdPartyCardChargedPresenter get() {
    // Argument order must match newInstance and the presenter constructor exactly, because several
    // of the parameters are not interchangeable but are all resolved here in one call.
    return newInstance(moneyLocaleHelperProvider.get(), moneyFormatterProvider.get(), resProvider.get(), transactionProvider.get(), tenderInEditProvider.get(), tenderScopeRunnerProvider.get());
  }

  /**
   * This is a static entry point that simply wraps the constructor. It adds no checks, so null
   * providers are only noticed when get() calls them.
   */
  public static ThirdPartyCardChargedPresenter_Factory create(
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider,
      Provider<Transaction> transactionProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new ThirdPartyCardChargedPresenter_Factory(moneyLocaleHelperProvider, moneyFormatterProvider, resProvider, transactionProvider, tenderInEditProvider, tenderScopeRunnerProvider);
  }

  public static ThirdPartyCardChargedPresenter newInstance(MoneyLocaleHelper moneyLocaleHelper,
      Formatter<Money> moneyFormatter, Res res, Transaction transaction, TenderInEdit tenderInEdit,
      TenderScopeRunner tenderScopeRunner) {
    return new ThirdPartyCardChargedPresenter(moneyLocaleHelper, moneyFormatter, res, transaction, tenderInEdit, tenderScopeRunner);
  }
}
