/*
 * Builds TenderSettingsFactory objects for Dagger from five providers, one per constructor
 * argument. create only stores the providers. get asks each provider for a value on every call and
 * hands the five values to newInstance. newInstance calls the constructor directly, so the object
 * can also be made from values already in hand.
 */
package com.squareup.tenderpayment;

import com.squareup.api.ApiTransactionState;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.payment.Transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderSettingsFactory_Factory implements Factory<TenderSettingsFactory> {
  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<TenderSettingsManager> tenderSettingsManagerProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<InvoiceTenderSetting> invoiceTenderSettingProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Holds the providers without calling them, so no dependency is resolved until get runs.
   */
  public TenderSettingsFactory_Factory(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<TenderSettingsManager> tenderSettingsManagerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<InvoiceTenderSetting> invoiceTenderSettingProvider,
      Provider<Transaction> transactionProvider) {
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.tenderSettingsManagerProvider = tenderSettingsManagerProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.invoiceTenderSettingProvider = invoiceTenderSettingProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public TenderSettingsFactory get() {
    // Resolves all five providers again on each call, in constructor parameter order, and returns
    // a new TenderSettingsFactory. Whether the dependencies inside are shared or fresh depends
    // only on what each provider returns.
    return newInstance(
        apiTransactionStateProvider.get(),
        tenderSettingsManagerProvider.get(),
        customerManagementSettingsProvider.get(),
        invoiceTenderSettingProvider.get(),
        transactionProvider.get());
  }

  public static TenderSettingsFactory_Factory create(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<TenderSettingsManager> tenderSettingsManagerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<InvoiceTenderSetting> invoiceTenderSettingProvider,
      Provider<Transaction> transactionProvider) {
    return new TenderSettingsFactory_Factory(
        apiTransactionStateProvider,
        tenderSettingsManagerProvider,
        customerManagementSettingsProvider,
        invoiceTenderSettingProvider,
        transactionProvider);
  }

  /**
   * Skips the providers entirely, and get delegates here. The argument order passed on must stay
   * aligned with the TenderSettingsFactory constructor's parameters.
   */
  public static TenderSettingsFactory newInstance(
      ApiTransactionState apiTransactionState,
      TenderSettingsManager tenderSettingsManager,
      CustomerManagementSettings customerManagementSettings,
      InvoiceTenderSetting invoiceTenderSetting,
      Transaction transaction) {
    return new TenderSettingsFactory(apiTransactionState, tenderSettingsManager,
        customerManagementSettings, invoiceTenderSetting, transaction);
  }
}
