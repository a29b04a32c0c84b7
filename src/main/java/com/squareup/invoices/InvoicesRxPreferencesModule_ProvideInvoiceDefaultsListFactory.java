/*
 * Hands the object graph a Preference holding a list of InvoiceDefaults by delegating to the
 * InvoicesRxPreferencesModule singleton. The constructor and create() only store the two
 * providers, and nothing is resolved until get() runs. get() asks each provider for its value and
 * passes both to the static provideInvoiceDefaultsList, which rejects a null result.
 */
package com.squareup.invoices;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.protos.client.invoice.InvoiceDefaults;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InvoicesRxPreferencesModule_ProvideInvoiceDefaultsListFactory implements Factory<Preference<List<InvoiceDefaults>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Res> resProvider;

  public InvoicesRxPreferencesModule_ProvideInvoiceDefaultsListFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Res> resProvider) {
    this.preferencesProvider = preferencesProvider;
    this.resProvider = resProvider;
  }

  @Override
  public Preference<List<InvoiceDefaults>> get() {
    return provideInvoiceDefaultsList(preferencesProvider.get(), resProvider.get());
  }

  public static InvoicesRxPreferencesModule_ProvideInvoiceDefaultsListFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Res> resProvider) {
    return new InvoicesRxPreferencesModule_ProvideInvoiceDefaultsListFactory(preferencesProvider, resProvider);
  }

  public static Preference<List<InvoiceDefaults>> provideInvoiceDefaultsList(
      RxSharedPreferences preferences, Res res) {
    // A null from the module becomes an immediate NullPointerException carrying this message, so
    // null never reaches whoever injects the preference.
    return Preconditions.checkNotNull(InvoicesRxPreferencesModule.INSTANCE.provideInvoiceDefaultsList(preferences, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
