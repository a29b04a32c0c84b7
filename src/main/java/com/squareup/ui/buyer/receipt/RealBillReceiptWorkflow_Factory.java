package com.squareup.ui.buyer.receipt;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.checkoutflow.receipt.ReceiptReaderHandler;
import com.squareup.checkoutflow.receipt.ReceiptWorkflow;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.BillPaymentTypeInfo;
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RealBillReceiptWorkflow. Each dependency is held as a Provider, so nothing is
 * resolved until get() is called, and every get() resolves all nine again.
 */
public final class RealBillReceiptWorkflow_Factory implements Factory<RealBillReceiptWorkflow> {
  private final Provider<ReceiptWorkflow> receiptWorkflowProvider;

  private final Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<ReceiptReaderHandler> receiptReaderHandlerProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CustomersShowAddCardConfiguration> showAddCardConfigurationProvider;

  private final Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider;

  /**
   * The parameter order must match the order newInstance passes to the RealBillReceiptWorkflow
   * constructor. Swapping two Providers of the same type would compile but wire the wrong
   * instance.
   */
  public RealBillReceiptWorkflow_Factory(
      Provider<ReceiptWorkflow> receiptWorkflowProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<ReceiptReaderHandler> receiptReaderHandlerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Features> featuresProvider,
      Provider<CustomersShowAddCardConfiguration> showAddCardConfigurationProvider,
      Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider) {
    this.receiptWorkflowProvider = receiptWorkflowProvider;
    this.buyerFlowReceiptManagerProvider = buyerFlowReceiptManagerProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.receiptReaderHandlerProvider = receiptReaderHandlerProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.featuresProvider = featuresProvider;
    this.showAddCardConfigurationProvider = showAddCardConfigurationProvider;
    this.billPaymentTypeInfoProvider = billPaymentTypeInfoProvider;
  }

  @Override
  public RealBillReceiptWorkflow get() {
    // Each Provider is asked once per call, in declaration order. Scoping, and so whether the same
    // instance comes back, is decided by the providers, not here.
    return newInstance(
        receiptWorkflowProvider.get(),
        buyerFlowReceiptManagerProvider.get(),
        loyaltySettingsProvider.get(),
        buyerLocaleOverrideProvider.get(),
        receiptReaderHandlerProvider.get(),
        cardReaderHubProvider.get(),
        featuresProvider.get(),
        showAddCardConfigurationProvider.get(),
        billPaymentTypeInfoProvider.get());
  }

  /**
   * Static entry point the generated component uses. It only stores the providers and calls none
   * of them, so construction has no side effects.
   */
  public static RealBillReceiptWorkflow_Factory create(
      Provider<ReceiptWorkflow> receiptWorkflowProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<ReceiptReaderHandler> receiptReaderHandlerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<Features> featuresProvider,
      Provider<CustomersShowAddCardConfiguration> showAddCardConfigurationProvider,
      Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider) {
    return new RealBillReceiptWorkflow_Factory(
        receiptWorkflowProvider,
        buyerFlowReceiptManagerProvider,
        loyaltySettingsProvider,
        buyerLocaleOverrideProvider,
        receiptReaderHandlerProvider,
        cardReaderHubProvider,
        featuresProvider,
        showAddCardConfigurationProvider,
        billPaymentTypeInfoProvider);
  }

  /**
   * Builds the workflow straight from resolved values. This lets callers outside the graph, such
   * as tests, pass instances without wrapping them in Providers.
   */
  public static RealBillReceiptWorkflow newInstance(
      ReceiptWorkflow receiptWorkflow,
      BuyerFlowReceiptManager buyerFlowReceiptManager,
      LoyaltySettings loyaltySettings,
      BuyerLocaleOverride buyerLocaleOverride,
      ReceiptReaderHandler receiptReaderHandler,
      CardReaderHub cardReaderHub,
      Features features,
      CustomersShowAddCardConfiguration showAddCardConfiguration,
      BillPaymentTypeInfo billPaymentTypeInfo) {
    return new RealBillReceiptWorkflow(
        receiptWorkflow,
        buyerFlowReceiptManager,
        loyaltySettings,
        buyerLocaleOverride,
        receiptReaderHandler,
        cardReaderHub,
        features,
        showAddCardConfiguration,
        billPaymentTypeInfo);
  }
}
