package com.squareup.ui.buyer.receipt;

import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper;
import com.squareup.ui.main.TransactionMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReceiptResultHelper. It holds six providers and resolves them all again on
 * each get().
 */
public final class ReceiptResultHelper_Factory implements Factory<ReceiptResultHelper> {
  private final Provider<OfflineModeMonitor> offlineModeProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyRunnerProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  /**
   * The argument order follows newInstance and the ReceiptResultHelper constructor. The field name
   * emailAndLoyaltyRunnerProvider carries a ReceiptEmailAndLoyaltyHelper, so go by the type, not
   * the name.
   */
  public ReceiptResultHelper_Factory(
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyRunnerProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    this.offlineModeProvider = offlineModeProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.emailAndLoyaltyRunnerProvider = emailAndLoyaltyRunnerProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
  }

  @Override
  public ReceiptResultHelper get() {
    // Resolves every dependency on each call. A new helper is built every time unless an outer
    // scope caches the result.
    return newInstance(
        offlineModeProvider.get(),
        loyaltySettingsProvider.get(),
        emailAndLoyaltyRunnerProvider.get(),
        transactionMetricsProvider.get(),
        checkoutInformationEventLoggerProvider.get(),
        customerManagementSettingsProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is called until get().
   */
  public static ReceiptResultHelper_Factory create(
      Provider<OfflineModeMonitor> offlineModeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyRunnerProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    return new ReceiptResultHelper_Factory(
        offlineModeProvider,
        loyaltySettingsProvider,
        emailAndLoyaltyRunnerProvider,
        transactionMetricsProvider,
        checkoutInformationEventLoggerProvider,
        customerManagementSettingsProvider);
  }

  /**
   * Creates the helper from already resolved instances and bypasses the providers entirely.
   */
  public static ReceiptResultHelper newInstance(
      OfflineModeMonitor offlineModeMonitor,
      LoyaltySettings loyaltySettings,
      ReceiptEmailAndLoyaltyHelper emailAndLoyaltyRunner,
      TransactionMetrics transactionMetrics,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      CustomerManagementSettings customerManagementSettings) {
    return new ReceiptResultHelper(
        offlineModeMonitor,
        loyaltySettings,
        emailAndLoyaltyRunner,
        transactionMetrics,
        checkoutInformationEventLogger,
        customerManagementSettings);
  }
}
