/*
 * Produces RealManualCardEntryScreenDataHelper objects for Dagger from four providers: a
 * CnpFeesMessageHelper, a Res, a Money formatter and the current Transaction. The constructor and
 * create() only keep the providers. get() resolves all four, left to right, on every call and
 * hands them to newInstance, which simply calls the helper's constructor. Callers that already
 * hold the four values can call newInstance directly.
 */
package com.squareup.tenderpayment;

import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealManualCardEntryScreenDataHelper_Factory implements Factory<RealManualCardEntryScreenDataHelper> {
  private final Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider;

  private final Provider<Res> resProvider;

  /**
   * Typed as Formatter<Money>, so the graph must bind that exact parameterised type; a binding for
   * a Formatter of some other type argument does not satisfy it.
   */
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<Transaction> transactionProvider;

  public RealManualCardEntryScreenDataHelper_Factory(
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Transaction> transactionProvider) {
    this.cnpFeesMessageHelperProvider = cnpFeesMessageHelperProvider;
    this.resProvider = resProvider;
    this.formatterProvider = formatterProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public RealManualCardEntryScreenDataHelper get() {
    // A provider that throws stops the call before the later providers are queried, and no helper
    // is built.
    return newInstance(cnpFeesMessageHelperProvider.get(), resProvider.get(), formatterProvider.get(), transactionProvider.get());
  }

  public static RealManualCardEntryScreenDataHelper_Factory create(
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider, Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Transaction> transactionProvider) {
    return new RealManualCardEntryScreenDataHelper_Factory(cnpFeesMessageHelperProvider, resProvider, formatterProvider, transactionProvider);
  }

  public static RealManualCardEntryScreenDataHelper newInstance(
      CnpFeesMessageHelper cnpFeesMessageHelper, Res res, Formatter<Money> formatter,
      Transaction transaction) {
    return new RealManualCardEntryScreenDataHelper(cnpFeesMessageHelper, res, formatter, transaction);
  }
}
