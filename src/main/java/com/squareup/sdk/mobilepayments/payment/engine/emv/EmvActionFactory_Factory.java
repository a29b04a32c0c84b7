/*
 * Dagger factory for EmvActionFactory. It stores providers for analytics, the payment-request
 * factory, the Base64 encoder, cardreader payments, cardreaders and server features. On each get()
 * it resolves all six and hands the values to newInstance, which calls the constructor. create is
 * the static way to build the factory, and newInstance lets callers that already hold the six
 * values skip the providers.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmvActionFactory_Factory implements Factory<EmvActionFactory> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building this factory
   * has no side effects on the dependencies.
   */
  public EmvActionFactory_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Features> featuresProvider) {
    this.analyticsProvider = analyticsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Resolves every provider on each call, in the constructor's parameter order; no result is
   * cached here, so any sharing of instances comes from the providers themselves.
   */
  @Override
  public EmvActionFactory get() {
    return newInstance(analyticsProvider.get(), requestFactoryProvider.get(), base64EncoderProvider.get(), cardreaderPaymentsProvider.get(), cardreadersProvider.get(), featuresProvider.get());
  }

  /**
   * Same as the public constructor, taking the providers in the same order.
   */
  public static EmvActionFactory_Factory create(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Features> featuresProvider) {
    return new EmvActionFactory_Factory(analyticsProvider, requestFactoryProvider, base64EncoderProvider, cardreaderPaymentsProvider, cardreadersProvider, featuresProvider);
  }

  /**
   * Parameter order matches EmvActionFactory's constructor and the order in which get() resolves
   * the providers; DaggerPaymentEngineComponent builds the same object with the same argument
   * order.
   */
  public static EmvActionFactory newInstance(MobilePaymentsSdkAnalytics analytics,
      CreatePaymentRequestFactory requestFactory, Base64Encoder base64Encoder,
      CardreaderPayments cardreaderPayments, Cardreaders cardreaders, Features features) {
    return new EmvActionFactory(analytics, requestFactory, base64Encoder, cardreaderPayments, cardreaders, features);
  }
}
