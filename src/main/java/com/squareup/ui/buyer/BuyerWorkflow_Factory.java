/*
 * Supplies BuyerWorkflow instances from twenty-one providers, one for each constructor argument.
 * get() pulls one value from every provider, in constructor order, and hands them to newInstance,
 * which calls the BuyerWorkflow constructor directly, so every get() call yields a new workflow.
 * create() is equivalent to the constructor, and newInstance lets code that already holds the
 * values build a workflow without any providers. The factory caches nothing itself, so whether two
 * workflows share a dependency depends only on how each provider is bound.
 */
package com.squareup.ui.buyer;

import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.payment.PaymentCapturer;
import com.squareup.payment.PostReceiptOperations;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.print.PrinterStations;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerWorkflow_Factory implements Factory<BuyerWorkflow> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<PaymentCapturer> paymentCapturerProvider;

  private final Provider<Res> resProvider;

  private final Provider<PostReceiptOperations> postReceiptOperationsProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * This is a Provider of a ReceiptAutoCloseProvider, so calling get() on it yields that provider
   * object itself.
   */
  private final Provider<ReceiptAutoCloseProvider> receiptAutoCloseProvider;

  private final Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider;

  /**
   * Yields a MerchantCountryCodeProvider object, not a country code value.
   */
  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<DisplayNameProvider> displayNameProvider;

  /**
   * Unlike most neighbours this supplies a plain CurrencyCode value, read afresh at each get().
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  /**
   * Arguments are only stored, with no null checks; no provider is called here.
   */
  public BuyerWorkflow_Factory(
      Provider<PrinterStations> printerStationsProvider,
      Provider<Transaction> transactionProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaymentCapturer> paymentCapturerProvider,
      Provider<Res> resProvider,
      Provider<PostReceiptOperations> postReceiptOperationsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptAutoCloseProvider> receiptAutoCloseProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<DisplayNameProvider> displayNameProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    this.printerStationsProvider = printerStationsProvider;
    this.transactionProvider = transactionProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.paymentCapturerProvider = paymentCapturerProvider;
    this.resProvider = resProvider;
    this.postReceiptOperationsProvider = postReceiptOperationsProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.receiptAutoCloseProvider = receiptAutoCloseProvider;
    this.buyerFlowReceiptManagerProvider = buyerFlowReceiptManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.displayNameProvider = displayNameProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
  }

  @Override
  public BuyerWorkflow get() {
    // Resolves every dependency eagerly, including ones the workflow may only use later; if any
    // provider throws, no workflow is built and the exception propagates to the caller. Values
    // pass through unchecked, so a null from a provider reaches the BuyerWorkflow constructor as
    // is.
    return newInstance(printerStationsProvider.get(), transactionProvider.get(), tipDeterminerFactoryProvider.get(), featuresProvider.get(), activeCardReaderProvider.get(), tenderInEditProvider.get(), paymentCapturerProvider.get(), resProvider.get(), postReceiptOperationsProvider.get(), skipReceiptScreenSettingsProvider.get(), settingsProvider.get(), hudToasterProvider.get(), tenderFactoryProvider.get(), moneyFormatterProvider.get(), receiptAutoCloseProvider.get(), buyerFlowReceiptManagerProvider.get(), countryCodeProvider.get(), displayNameProvider.get(), currencyCodeProvider.get(), loyaltySettingsProvider.get(), customerManagementSettingsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static BuyerWorkflow_Factory create(
      Provider<PrinterStations> printerStationsProvider,
      Provider<Transaction> transactionProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaymentCapturer> paymentCapturerProvider,
      Provider<Res> resProvider,
      Provider<PostReceiptOperations> postReceiptOperationsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<ReceiptAutoCloseProvider> receiptAutoCloseProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<DisplayNameProvider> displayNameProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider) {
    return new BuyerWorkflow_Factory(printerStationsProvider, transactionProvider, tipDeterminerFactoryProvider, featuresProvider, activeCardReaderProvider, tenderInEditProvider, paymentCapturerProvider, resProvider, postReceiptOperationsProvider, skipReceiptScreenSettingsProvider, settingsProvider, hudToasterProvider, tenderFactoryProvider, moneyFormatterProvider, receiptAutoCloseProvider, buyerFlowReceiptManagerProvider, countryCodeProvider, displayNameProvider, currencyCodeProvider, loyaltySettingsProvider, customerManagementSettingsProvider);
  }

  /**
   * All twenty-one parameter types are distinct, so a reordering here or in the BuyerWorkflow
   * constructor surfaces as a type error rather than a silently swapped dependency.
   */
  public static BuyerWorkflow newInstance(
      PrinterStations printerStations,
      Transaction transaction,
      TipDeterminerFactory tipDeterminerFactory,
      Features features,
      ActiveCardReader activeCardReader,
      TenderInEdit tenderInEdit,
      PaymentCapturer paymentCapturer,
      Res res,
      PostReceiptOperations postReceiptOperations,
      SkipReceiptScreenSettings skipReceiptScreenSettings,
      AccountStatusSettings settings,
      HudToaster hudToaster,
      TenderFactory tenderFactory,
      Formatter<Money> moneyFormatter,
      ReceiptAutoCloseProvider receiptAutoCloseProvider,
      BuyerFlowReceiptManager buyerFlowReceiptManager,
      MerchantCountryCodeProvider countryCodeProvider,
      DisplayNameProvider displayNameProvider,
      CurrencyCode currencyCode,
      LoyaltySettings loyaltySettings,
      CustomerManagementSettings customerManagementSettings) {
    // Positional call: the order must match the BuyerWorkflow constructor exactly.
    return new BuyerWorkflow(printerStations, transaction, tipDeterminerFactory, features, activeCardReader, tenderInEdit, paymentCapturer, res, postReceiptOperations, skipReceiptScreenSettings, settings, hudToaster, tenderFactory, moneyFormatter, receiptAutoCloseProvider, buyerFlowReceiptManager, countryCodeProvider, displayNameProvider, currencyCode, loyaltySettings, customerManagementSettings);
  }
}
