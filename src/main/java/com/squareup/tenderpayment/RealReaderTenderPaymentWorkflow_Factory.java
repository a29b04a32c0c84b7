/*
 * Builds RealReaderTenderPaymentWorkflow objects for Dagger from four providers. get() resolves
 * the reader state workflow, the pause-and-resume registrar and the reader session id generator
 * into values. It passes the PaymentInputHandler provider itself through, so the workflow receives
 * a provider and decides when to ask it for a handler. Each get() yields a new workflow via
 * newInstance.
 */
package com.squareup.tenderpayment;

import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.ui.main.errors.PaymentInputHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReaderTenderPaymentWorkflow_Factory implements Factory<RealReaderTenderPaymentWorkflow> {
  /**
   * This provider is handed on unresolved: get() never calls get() on it, so building the workflow
   * does not by itself create a handler.
   */
  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  private final Provider<ReaderStateWorkflow> readerStateWorkflowProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider;

  public RealReaderTenderPaymentWorkflow_Factory(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<ReaderStateWorkflow> readerStateWorkflowProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider) {
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.readerStateWorkflowProvider = readerStateWorkflowProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.readerSessionIdGeneratorProvider = readerSessionIdGeneratorProvider;
  }

  @Override
  public RealReaderTenderPaymentWorkflow get() {
    // The first argument is the provider object, matching newInstance's
    // Provider<PaymentInputHandler> parameter. The other three are resolved here, left to right; a
    // throwing provider stops construction.
    return newInstance(paymentInputHandlerProvider, readerStateWorkflowProvider.get(),
        pauseAndResumeRegistrarProvider.get(), readerSessionIdGeneratorProvider.get());
  }

  public static RealReaderTenderPaymentWorkflow_Factory create(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<ReaderStateWorkflow> readerStateWorkflowProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider) {
    return new RealReaderTenderPaymentWorkflow_Factory(paymentInputHandlerProvider, readerStateWorkflowProvider, pauseAndResumeRegistrarProvider, readerSessionIdGeneratorProvider);
  }

  public static RealReaderTenderPaymentWorkflow newInstance(
      Provider<PaymentInputHandler> paymentInputHandler, ReaderStateWorkflow readerStateWorkflow,
      PauseAndResumeRegistrar pauseAndResumeRegistrar,
      ReaderSessionIdGenerator readerSessionIdGenerator) {
    return new RealReaderTenderPaymentWorkflow(paymentInputHandler, readerStateWorkflow, pauseAndResumeRegistrar, readerSessionIdGenerator);
  }
}
