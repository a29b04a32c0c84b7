/*
 * Hands the object graph a Preference holding a list of GetMetricsResponse.Metric values, built by
 * the InvoicesRxPreferencesModule singleton from RxSharedPreferences and a CurrencyCode. The
 * providers are stored at construction and read only inside get(). Each get() call therefore
 * fetches current values from them and forwards them to the static provideInvoiceMetrics.
 */
package com.squareup.invoices;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.common.CurrencyCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InvoicesRxPreferencesModule_ProvideInvoiceMetricsFactory implements Factory<Preference<List<GetMetricsResponse.Metric>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public InvoicesRxPreferencesModule_ProvideInvoiceMetricsFactory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public Preference<List<GetMetricsResponse.Metric>> get() {
    // Provider values are read in parameter order, preferences first and currency code second, and
    // no Preference is kept in this class, so every call goes back to the module.
    return provideInvoiceMetrics(preferencesProvider.get(), currencyCodeProvider.get());
  }

  public static InvoicesRxPreferencesModule_ProvideInvoiceMetricsFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new InvoicesRxPreferencesModule_ProvideInvoiceMetricsFactory(preferencesProvider, currencyCodeProvider);
  }

  public static Preference<List<GetMetricsResponse.Metric>> provideInvoiceMetrics(
      RxSharedPreferences preferences, CurrencyCode currencyCode) {
    return Preconditions.checkNotNull(InvoicesRxPreferencesModule.INSTANCE.provideInvoiceMetrics(preferences, currencyCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
