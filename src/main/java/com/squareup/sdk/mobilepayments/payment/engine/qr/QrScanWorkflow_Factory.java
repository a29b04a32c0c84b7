/*
 * Supplies QrScanWorkflow objects to Dagger by gathering six collaborators and passing them to the
 * workflow's constructor: a payment service client, push-payment and buyer-link helpers, a QR code
 * helper, a bitmap converter and analytics. The factory only holds providers, and nothing is
 * resolved until get() runs. get() calls each provider's get() and then newInstance. create() is
 * the static entry used to build the factory, while newInstance() skips providers entirely for
 * callers that already hold the objects.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr;

import com.squareup.qrpushpayments.buyerlink.QrCodeHelper;
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper;
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;
import com.squareup.util.bitmap.BitmapConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScanWorkflow_Factory implements Factory<QrScanWorkflow> {
  /**
   * One provider per constructor argument, kept in constructor order. Each is queried again on
   * every get() call, so any reuse of a dependency comes from how the binding behind the provider
   * is scoped, not from this class.
   */
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider;

  private final Provider<QrCodeHelper> qrCodeHelperProvider;

  private final Provider<BitmapConverter> bitmapConverterProvider;

  private final Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public QrScanWorkflow_Factory(Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<BitmapConverter> bitmapConverterProvider,
      Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.pushPaymentServiceHelperProvider = pushPaymentServiceHelperProvider;
    this.qrCodeHelperProvider = qrCodeHelperProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
    this.pushPaymentBuyerLinkHelperProvider = pushPaymentBuyerLinkHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QrScanWorkflow get() {
    // Providers are resolved left to right in the order newInstance expects. If any provider
    // throws, no workflow is built.
    return newInstance(paymentServiceClientProvider.get(), pushPaymentServiceHelperProvider.get(), qrCodeHelperProvider.get(), bitmapConverterProvider.get(), pushPaymentBuyerLinkHelperProvider.get(), analyticsProvider.get());
  }

  public static QrScanWorkflow_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<PushPaymentServiceHelper> pushPaymentServiceHelperProvider,
      Provider<QrCodeHelper> qrCodeHelperProvider,
      Provider<BitmapConverter> bitmapConverterProvider,
      Provider<PushPaymentBuyerLinkHelper> pushPaymentBuyerLinkHelperProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new QrScanWorkflow_Factory(paymentServiceClientProvider, pushPaymentServiceHelperProvider, qrCodeHelperProvider, bitmapConverterProvider, pushPaymentBuyerLinkHelperProvider, analyticsProvider);
  }

  /**
   * Arguments are forwarded by position, so this parameter list must keep the same order as the
   * QrScanWorkflow constructor. All six types differ, so a mismatch shows up as a compile error
   * rather than a silent swap.
   */
  public static QrScanWorkflow newInstance(PaymentServiceClient paymentServiceClient,
      PushPaymentServiceHelper pushPaymentServiceHelper, QrCodeHelper qrCodeHelper,
      BitmapConverter bitmapConverter, PushPaymentBuyerLinkHelper pushPaymentBuyerLinkHelper,
      MobilePaymentsSdkAnalytics analytics) {
    return new QrScanWorkflow(paymentServiceClient, pushPaymentServiceHelper, qrCodeHelper, bitmapConverter, pushPaymentBuyerLinkHelper, analytics);
  }
}
