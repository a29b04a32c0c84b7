/*
 * Builds RealEmoneyWorkflow objects from six Dagger providers that are stored at construction but
 * not read until get. Each get call resolves all six in field order and passes the results to
 * newInstance, which calls the RealEmoneyWorkflow constructor directly. newInstance can also be
 * called alone with ready-built objects, skipping the providers. The only state is the set of
 * final provider references.
 */
package com.squareup.sdk.mobilepayments.payment.emoney;

import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.services.payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyWorkflow_Factory implements Factory<RealEmoneyWorkflow> {
  private final Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider;

  private final Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider;

  /**
   * The field is named readerMessengerProvider but is typed as a CardreaderPayments provider. Its
   * value becomes the readerMessenger argument of RealEmoneyWorkflow.
   */
  private final Provider<CardreaderPayments> readerMessengerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  /**
   * No provider is read or null-checked here. A null or failing provider therefore only throws at
   * the first get call, not when the factory is built.
   */
  public RealEmoneyWorkflow_Factory(
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider,
      Provider<CardreaderPayments> readerMessengerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    this.emoneyCheckBalanceWorkflowProvider = emoneyCheckBalanceWorkflowProvider;
    this.emoneyPaymentProcessingWorkflowProvider = emoneyPaymentProcessingWorkflowProvider;
    this.readerMessengerProvider = readerMessengerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RealEmoneyWorkflow get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // listed. If one throws, the ones before it have already been resolved and no workflow is
    // built. Each call builds a new RealEmoneyWorkflow, but whether its dependencies are new
    // depends on the providers.
    return newInstance(
        emoneyCheckBalanceWorkflowProvider.get(),
        emoneyPaymentProcessingWorkflowProvider.get(),
        readerMessengerProvider.get(),
        paymentServiceProvider.get(),
        base64EncoderProvider.get(),
        requestFactoryProvider.get());
  }

  /**
   * This returns a fresh factory on every call, because each factory carries its own providers.
   */
  public static RealEmoneyWorkflow_Factory create(
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider,
      Provider<CardreaderPayments> readerMessengerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    return new RealEmoneyWorkflow_Factory(
        emoneyCheckBalanceWorkflowProvider,
        emoneyPaymentProcessingWorkflowProvider,
        readerMessengerProvider,
        paymentServiceProvider,
        base64EncoderProvider,
        requestFactoryProvider);
  }

  public static RealEmoneyWorkflow newInstance(EmoneyCheckBalanceWorkflow emoneyCheckBalanceWorkflow,
      EmoneyPaymentProcessingWorkflow emoneyPaymentProcessingWorkflow,
      CardreaderPayments readerMessenger, PaymentService paymentService, Base64Encoder base64Encoder,
      CreatePaymentRequestFactory requestFactory) {
    // Arguments are matched by position to the RealEmoneyWorkflow constructor.
    return new RealEmoneyWorkflow(emoneyCheckBalanceWorkflow, emoneyPaymentProcessingWorkflow, readerMessenger, paymentService, base64Encoder, requestFactory);
  }
}
