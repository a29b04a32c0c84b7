/*
 * Supplies RealPaymentUiWorkflow by keeping one provider per constructor argument. get() resolves
 * all seven and passes them to newInstance, which calls the constructor. create() builds the
 * factory from providers, and newInstance alone serves callers that already hold the values.
 * Nothing is cached, so each get() yields a new workflow.
 */
package com.squareup.sdk.mobilepayments.payment.ui;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.giftcard.GiftCards;
import com.squareup.pinpad.dialog.PinPadWorkflow;
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPaymentUiWorkflow_Factory implements Factory<RealPaymentUiWorkflow> {
  private final Provider<PaymentEngine> paymentEngineProvider;

  private final Provider<PinPadWorkflow> pinPadWorkflowProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<MerchantCountry> merchantCountryProvider;

  /**
   * This is a Provider<BuyerLanguageProvider>, so get() returns a BuyerLanguageProvider. That
   * object is separate from the BuyerLocaleOverride supplied by the next field.
   */
  private final Provider<BuyerLanguageProvider> buyerLanguageProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public RealPaymentUiWorkflow_Factory(Provider<PaymentEngine> paymentEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider, Provider<GiftCards> giftCardsProvider,
      Provider<MerchantCountry> merchantCountryProvider,
      Provider<BuyerLanguageProvider> buyerLanguageProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.paymentEngineProvider = paymentEngineProvider;
    this.pinPadWorkflowProvider = pinPadWorkflowProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.merchantCountryProvider = merchantCountryProvider;
    this.buyerLanguageProvider = buyerLanguageProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealPaymentUiWorkflow get() {
    // Providers are queried left to right in argument order. An exception from one skips the rest,
    // and no workflow is returned.
    return newInstance(paymentEngineProvider.get(), pinPadWorkflowProvider.get(), giftCardsProvider.get(), merchantCountryProvider.get(), buyerLanguageProvider.get(), buyerLocaleOverrideProvider.get(), analyticsProvider.get());
  }

  public static RealPaymentUiWorkflow_Factory create(
      Provider<PaymentEngine> paymentEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<MerchantCountry> merchantCountryProvider,
      Provider<BuyerLanguageProvider> buyerLanguageProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealPaymentUiWorkflow_Factory(paymentEngineProvider, pinPadWorkflowProvider, giftCardsProvider, merchantCountryProvider, buyerLanguageProvider, buyerLocaleOverrideProvider, analyticsProvider);
  }

  /**
   * The parameter order here matches the order get() uses. Adding a dependency means changing the
   * field, the constructor, create, get() and this method together.
   */
  public static RealPaymentUiWorkflow newInstance(PaymentEngine paymentEngine,
      PinPadWorkflow pinPadWorkflow, GiftCards giftCards, MerchantCountry merchantCountry,
      BuyerLanguageProvider buyerLanguageProvider, BuyerLocaleOverride buyerLocaleOverride,
      MobilePaymentsSdkAnalytics analytics) {
    return new RealPaymentUiWorkflow(paymentEngine, pinPadWorkflow, giftCards, merchantCountry, buyerLanguageProvider, buyerLocaleOverride, analytics);
  }
}
