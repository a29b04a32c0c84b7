/*
 * Builds PayContactlessScreen.Presenter objects for Dagger. The factory holds ten providers and
 * calls none of them until get() runs. get() then takes one value from each provider and passes
 * them to newInstance, which calls the Presenter constructor. create is a static form of the
 * constructor. newInstance lets a caller that already holds the ten dependencies build a presenter
 * without any providers. The factory caches nothing, so each get() builds a new Presenter and asks
 * every provider again. Whether those providers return fresh or shared objects depends on how they
 * are bound.
 */
package com.squareup.ui.buyer.emv.contactless;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.TenderInEdit;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.main.SmartPaymentFlowStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayContactlessScreen_Presenter_Factory implements Factory<PayContactlessScreen.Presenter> {
  /**
   * Each provider field is read only in get(), and the fields follow the same order as the
   * Presenter constructor's parameters.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public PayContactlessScreen_Presenter_Factory(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public PayContactlessScreen.Presenter get() {
    // Calls the providers once each, left to right. If one provider throws, the providers after it
    // are never asked and no Presenter is built.
    return newInstance(activeCardReaderProvider.get(), buyerScopeRunnerProvider.get(), emvDipScreenHandlerProvider.get(), nameFetchInfoProvider.get(), nfcProcessorProvider.get(), paymentCounterProvider.get(), smartPaymentFlowStarterProvider.get(), tenderInEditProvider.get(), buyerAmountTextProvider.get(), buyerLocaleOverrideProvider.get());
  }

  public static PayContactlessScreen_Presenter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    // Same result as calling the constructor directly, with the providers passed through
    // unchanged.
    return new PayContactlessScreen_Presenter_Factory(activeCardReaderProvider, buyerScopeRunnerProvider, emvDipScreenHandlerProvider, nameFetchInfoProvider, nfcProcessorProvider, paymentCounterProvider, smartPaymentFlowStarterProvider, tenderInEditProvider, buyerAmountTextProvider, buyerLocaleOverrideProvider);
  }

  public static PayContactlessScreen.Presenter newInstance(ActiveCardReader activeCardReader,
      BuyerScopeRunner buyerScopeRunner, EmvDipScreenHandler emvDipScreenHandler,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo, NfcProcessor nfcProcessor,
      PaymentCounter paymentCounter, SmartPaymentFlowStarter smartPaymentFlowStarter,
      TenderInEdit tenderInEdit, BuyerAmountTextProvider buyerAmountTextProvider,
      BuyerLocaleOverride buyerLocaleOverride) {
    // Hands the ten values straight to the Presenter constructor and does no null check of its
    // own.
    return new PayContactlessScreen.Presenter(activeCardReader, buyerScopeRunner, emvDipScreenHandler, nameFetchInfo, nfcProcessor, paymentCounter, smartPaymentFlowStarter, tenderInEdit, buyerAmountTextProvider, buyerLocaleOverride);
  }
}
