/*
 * Holds one provider for each constructor argument of InvoicePaidPresenter. On get(), it resolves
 * all nine in constructor order and hands them to newInstance, which calls the constructor. The
 * constructor and create only store providers, so no dependency is fetched before get() is first
 * called. Whether repeated calls share objects such as the transaction depends on how each
 * provider is bound.
 */
package com.squareup.ui.buyer.invoice;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.TransactionMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter; a new presenter is created on each get().
 */
public final class InvoicePaidPresenter_Factory implements Factory<InvoicePaidPresenter> {
  /**
   * Supplies the metrics whose transaction the presenter ends, by the screen's unique key, when it
   * finishes.
   */
  private final Provider<TransactionMetrics> transactionMetricsProvider;

  /**
   * Supplies the runner that completes the buyer flow or opens the first add card screen.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  /**
   * Supplies the transaction whose last payment's receipt the presenter reads when loading and
   * finishing.
   */
  private final Provider<Transaction> transactionProvider;

  /**
   * Supplies the logger that records a finished checkout when the payment is complete.
   */
  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  /**
   * Supplies the handler the presenter registers with its scope on entering it.
   */
  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  /**
   * Supplies the action bar titles, the glyph texts and the add card glyph the presenter shows.
   */
  private final Provider<InvoicePaidScreenDataFactory> screenDataFactoryProvider;

  /**
   * Stores providers without calling them. They must line up with the presenter's constructor
   * parameters, since newInstance passes them by position.
   */
  public InvoicePaidPresenter_Factory(
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<InvoicePaidScreenDataFactory> screenDataFactoryProvider) {
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.screenDataFactoryProvider = screenDataFactoryProvider;
  }

  @Override
  public InvoicePaidPresenter get() {
    // Each call asks every provider again and builds a separate presenter.
    return newInstance(transactionMetricsProvider.get(),
        buyerScopeRunnerProvider.get(),
        transactionProvider.get(),
        checkoutInformationEventLoggerProvider.get(),
        customerManagementSettingsProvider.get(),
        offlineModeMonitorProvider.get(),
        cardReaderHubProvider.get(),
        emvDipScreenHandlerProvider.get(),
        screenDataFactoryProvider.get());
  }

  /**
   * Only forwards to the constructor, so a component can build the factory through a static call.
   */
  public static InvoicePaidPresenter_Factory create(
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<InvoicePaidScreenDataFactory> screenDataFactoryProvider) {
    return new InvoicePaidPresenter_Factory(transactionMetricsProvider, buyerScopeRunnerProvider, transactionProvider, checkoutInformationEventLoggerProvider, customerManagementSettingsProvider, offlineModeMonitorProvider, cardReaderHubProvider, emvDipScreenHandlerProvider, screenDataFactoryProvider);
  }

  /**
   * Builds a presenter from values already at hand, without going through the providers.
   */
  public static InvoicePaidPresenter newInstance(
      TransactionMetrics transactionMetrics,
      BuyerScopeRunner buyerScopeRunner,
      Transaction transaction,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      CustomerManagementSettings customerManagementSettings,
      OfflineModeMonitor offlineModeMonitor,
      CardReaderHub cardReaderHub,
      EmvDipScreenHandler emvDipScreenHandler,
      InvoicePaidScreenDataFactory screenDataFactory) {
    return new InvoicePaidPresenter(transactionMetrics, buyerScopeRunner, transaction, checkoutInformationEventLogger, customerManagementSettings, offlineModeMonitor, cardReaderHub, emvDipScreenHandler, screenDataFactory);
  }
}
