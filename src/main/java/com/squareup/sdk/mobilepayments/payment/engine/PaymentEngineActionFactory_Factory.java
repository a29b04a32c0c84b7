/*
 * Builds PaymentEngineActionFactory from six providers: analytics, gift cards, a
 * HieroglyphKeyEncryptor, the card reader native interface, a payment request factory and
 * CardreaderPayments. Construction only records the providers. get resolves all six in field order
 * every time it is called and forwards them to newInstance, which calls the
 * PaymentEngineActionFactory constructor. RealPaymentEngine_Factory asks for a Provider of this
 * same type through its actionFactoryProvider.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.giftcard.GiftCards;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentEngineActionFactory_Factory implements Factory<PaymentEngineActionFactory> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<GiftCards> giftCardsProvider;

  /**
   * RealPaymentEngine_Factory requests the HieroglyphKeyEncryptor type separately, as
   * hieroglyphKeyEncryptorProvider. Whether the engine and this action factory share one encryptor
   * therefore depends on the providers passed in.
   */
  private final Provider<HieroglyphKeyEncryptor> encryptorProvider;

  private final Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  public PaymentEngineActionFactory_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<HieroglyphKeyEncryptor> encryptorProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.encryptorProvider = encryptorProvider;
    this.cardreaderNativeInterfaceProvider = cardreaderNativeInterfaceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
  }

  @Override
  public PaymentEngineActionFactory get() {
    // Each call constructs a new PaymentEngineActionFactory. Arguments are evaluated left to
    // right, so an exception from one provider stops construction after the earlier providers have
    // already been resolved.
    return newInstance(
        analyticsProvider.get(),
        giftCardsProvider.get(),
        encryptorProvider.get(),
        cardreaderNativeInterfaceProvider.get(),
        requestFactoryProvider.get(),
        cardreaderPaymentsProvider.get());
  }

  public static PaymentEngineActionFactory_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<HieroglyphKeyEncryptor> encryptorProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider) {
    return new PaymentEngineActionFactory_Factory(
        analyticsProvider,
        giftCardsProvider,
        encryptorProvider,
        cardreaderNativeInterfaceProvider,
        requestFactoryProvider,
        cardreaderPaymentsProvider);
  }

  /**
   * Arguments map by position onto the PaymentEngineActionFactory constructor. Reordering the
   * parameters here needs the same change there.
   */
  public static PaymentEngineActionFactory newInstance(MobilePaymentsSdkAnalytics analytics,
      GiftCards giftCards, HieroglyphKeyEncryptor encryptor,
      CardreaderNativeInterface cardreaderNativeInterface,
      CreatePaymentRequestFactory requestFactory,
      CardreaderPayments cardreaderPayments) {
    return new PaymentEngineActionFactory(analytics, giftCards, encryptor, cardreaderNativeInterface, requestFactory, cardreaderPayments);
  }
}
