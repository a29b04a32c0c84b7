/*
 * Builds a new InvoicePaidScreenDataFactory on each get() call from six injected providers. The
 * constructor and create() only store the providers. Nothing is resolved until get() asks each
 * provider for its current value and hands the six values, in a fixed order, to newInstance, which
 * calls the real constructor. Callers that already hold the six values can call newInstance
 * directly and skip the providers.
 */
package com.squareup.ui.buyer.invoice;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePaidScreenDataFactory_Factory implements Factory<InvoicePaidScreenDataFactory> {
  /**
   * Providers are held instead of values, so each get() resolves the dependencies again; whether
   * that yields shared or new objects depends on how each provider is bound.
   */
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<OfflineModeMonitor> offlineModeProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  public InvoicePaidScreenDataFactory_Factory(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.transactionProvider = transactionProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order; if
   * one throws, the later ones are not queried and nothing is built.
   */
  @Override
  public InvoicePaidScreenDataFactory get() {
    return newInstance(
        resProvider.get(),
        moneyFormatterProvider.get(),
        transactionProvider.get(),
        cardReaderHubProvider.get(),
        offlineModeProvider.get(),
        customerManagementSettingsProvider.get());
  }

  public static InvoicePaidScreenDataFactory_Factory create(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    return new InvoicePaidScreenDataFactory_Factory(resProvider, moneyFormatterProvider, transactionProvider, cardReaderHubProvider, offlineModeProvider, customerManagementSettingsProvider);
  }

  /**
   * Argument order must match the InvoicePaidScreenDataFactory constructor; all six parameter
   * types differ, so a transposed argument fails to compile instead of binding the wrong value.
   */
  public static InvoicePaidScreenDataFactory newInstance(
      Res res, Formatter<Money> moneyFormatter, Transaction transaction, CardReaderHub cardReaderHub, OfflineModeMonitor offlineModeMonitor, CustomerManagementSettings customerManagementSettings) {
    return new InvoicePaidScreenDataFactory(res, moneyFormatter, transaction, cardReaderHub, offlineModeMonitor, customerManagementSettings);
  }
}
