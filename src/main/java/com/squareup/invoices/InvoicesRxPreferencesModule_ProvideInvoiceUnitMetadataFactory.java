/*
 * Hands the object graph a Preference of UnitMetadataDisplayDetails, built by the
 * InvoicesRxPreferencesModule singleton from RxSharedPreferences, Res and a CurrencyCode. The
 * three providers are kept as fields and only dereferenced when get() runs, which forwards their
 * values to the static provideInvoiceUnitMetadata. That static method also serves callers that
 * already hold the three values and want the same null check.
 */
package com.squareup.invoices;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesRxPreferencesModule_ProvideInvoiceUnitMetadataFactory implements Factory<Preference<UnitMetadataDisplayDetails>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Res> resProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  public InvoicesRxPreferencesModule_ProvideInvoiceUnitMetadataFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Res> resProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.resProvider = resProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public Preference<UnitMetadataDisplayDetails> get() {
    // Each call fetches from all three providers anew; no Preference is cached here, so repeated
    // get() calls delegate to the module every time.
    return provideInvoiceUnitMetadata(preferencesProvider.get(), resProvider.get(), currencyCodeProvider.get());
  }

  public static InvoicesRxPreferencesModule_ProvideInvoiceUnitMetadataFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Res> resProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new InvoicesRxPreferencesModule_ProvideInvoiceUnitMetadataFactory(preferencesProvider, resProvider, currencyCodeProvider);
  }

  public static Preference<UnitMetadataDisplayDetails> provideInvoiceUnitMetadata(
      RxSharedPreferences preferences, Res res, CurrencyCode currencyCode) {
    return Preconditions.checkNotNull(InvoicesRxPreferencesModule.INSTANCE.provideInvoiceUnitMetadata(preferences, res, currencyCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
