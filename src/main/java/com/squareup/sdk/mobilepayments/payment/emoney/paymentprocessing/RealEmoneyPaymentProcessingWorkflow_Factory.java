/*
 * Builds RealEmoneyPaymentProcessingWorkflow from six providers: a miryo workflow, analytics, a
 * DanglingMiryoV2, the payment service, a Base64Encoder and a payment request factory. The
 * constructor and create only store the providers. get resolves them in field order on each call
 * and hands the values to newInstance, which invokes the workflow constructor. newInstance can
 * also be used directly with objects that are already built, bypassing the providers.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing;

import com.squareup.emoney.miryo.DanglingMiryoV2;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.services.payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyPaymentProcessingWorkflow_Factory implements Factory<RealEmoneyPaymentProcessingWorkflow> {
  private final Provider<EmoneyMiryoWorkflow> miryoWorkflowProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<DanglingMiryoV2> danglingMiryoProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  /**
   * The providers are kept unresolved, so each get call receives whatever each provider returns at
   * that moment. Nulls are not checked here and would only fail inside get.
   */
  public RealEmoneyPaymentProcessingWorkflow_Factory(Provider<EmoneyMiryoWorkflow> miryoWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<DanglingMiryoV2> danglingMiryoProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    this.miryoWorkflowProvider = miryoWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
    this.danglingMiryoProvider = danglingMiryoProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RealEmoneyPaymentProcessingWorkflow get() {
    // A new workflow is built on every call. The providers are resolved left to right, so if
    // danglingMiryoProvider throws, the miryo workflow and analytics have already been obtained
    // and no workflow is returned.
    return newInstance(
        miryoWorkflowProvider.get(),
        analyticsProvider.get(),
        danglingMiryoProvider.get(),
        paymentServiceProvider.get(),
        base64EncoderProvider.get(),
        requestFactoryProvider.get());
  }

  public static RealEmoneyPaymentProcessingWorkflow_Factory create(
      Provider<EmoneyMiryoWorkflow> miryoWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<DanglingMiryoV2> danglingMiryoProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    return new RealEmoneyPaymentProcessingWorkflow_Factory(
        miryoWorkflowProvider,
        analyticsProvider,
        danglingMiryoProvider,
        paymentServiceProvider,
        base64EncoderProvider,
        requestFactoryProvider);
  }

  /**
   * Positional arguments must stay in the constructor's order. Base64Encoder, PaymentService and
   * CreatePaymentRequestFactory are also requested by RealEmoneyWorkflow_Factory. Whether both
   * workflows receive the same objects depends only on the providers passed to each factory's
   * create.
   */
  public static RealEmoneyPaymentProcessingWorkflow newInstance(EmoneyMiryoWorkflow miryoWorkflow,
      MobilePaymentsSdkAnalytics analytics, DanglingMiryoV2 danglingMiryo,
      PaymentService paymentService, Base64Encoder base64Encoder,
      CreatePaymentRequestFactory requestFactory) {
    return new RealEmoneyPaymentProcessingWorkflow(miryoWorkflow, analytics, danglingMiryo, paymentService, base64Encoder, requestFactory);
  }
}
