/*
 * Wires RealEmoneyPaymentProcessingWorkflow for Dagger from eight providers. These cover TMN
 * starting, the miryo workflow, TMN observables, failure messages, tender adding, analytics
 * logging, reader issue screens and dangling-auth handling. The constructor and create() only
 * store the providers. get() resolves all eight in a fixed order and forwards them through
 * newInstance() to the workflow constructor. Two of the dependencies are themselves products of
 * neighbouring factories: EmoneyAddTenderProcessor comes from EmoneyAddTenderProcessor_Factory.
 * The miryo dependency is requested as EmoneyMiryoWorkflow, so which implementation arrives is
 * left to the provider.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoWorkflow;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.tmn.EmoneyAnalyticsLogger;
import com.squareup.tmn.TmnObservablesHelper;
import com.squareup.tmn.TmnStarterWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyPaymentProcessingWorkflow_Factory implements Factory<RealEmoneyPaymentProcessingWorkflow> {
  private final Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider;

  /**
   * Typed as EmoneyMiryoWorkflow rather than RealEmoneyMiryoWorkflow; this factory never names the
   * concrete class.
   */
  private final Provider<EmoneyMiryoWorkflow> emoneyMiryoWorkflowProvider;

  private final Provider<TmnObservablesHelper> tmnObservablesHelperProvider;

  private final Provider<FailureMessageFactory> failureMessageFactoryProvider;

  /**
   * Supplies the tender processor that EmoneyAddTenderProcessor_Factory builds from a
   * TenderFactory and TenderInEdit.
   */
  private final Provider<EmoneyAddTenderProcessor> emoneyAddTenderProcessorProvider;

  private final Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<DanglingAuth> danglingAuthProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so constructing this factory cannot
   * trigger building any of the eight collaborators.
   */
  public RealEmoneyPaymentProcessingWorkflow_Factory(
      Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider,
      Provider<EmoneyMiryoWorkflow> emoneyMiryoWorkflowProvider,
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider,
      Provider<FailureMessageFactory> failureMessageFactoryProvider,
      Provider<EmoneyAddTenderProcessor> emoneyAddTenderProcessorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<DanglingAuth> danglingAuthProvider) {
    this.tmnStarterWorkflowProvider = tmnStarterWorkflowProvider;
    this.emoneyMiryoWorkflowProvider = emoneyMiryoWorkflowProvider;
    this.tmnObservablesHelperProvider = tmnObservablesHelperProvider;
    this.failureMessageFactoryProvider = failureMessageFactoryProvider;
    this.emoneyAddTenderProcessorProvider = emoneyAddTenderProcessorProvider;
    this.emoneyAnalyticsLoggerProvider = emoneyAnalyticsLoggerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.danglingAuthProvider = danglingAuthProvider;
  }

  @Override
  public RealEmoneyPaymentProcessingWorkflow get() {
    // Calls every provider exactly once per invocation, in constructor parameter order, and builds
    // a new workflow each time. If one provider throws, later providers are never asked and no
    // workflow is created.
    return newInstance(tmnStarterWorkflowProvider.get(), emoneyMiryoWorkflowProvider.get(), tmnObservablesHelperProvider.get(), failureMessageFactoryProvider.get(), emoneyAddTenderProcessorProvider.get(), emoneyAnalyticsLoggerProvider.get(), readerIssueScreenRequestSinkProvider.get(), danglingAuthProvider.get());
  }

  public static RealEmoneyPaymentProcessingWorkflow_Factory create(
      Provider<TmnStarterWorkflow> tmnStarterWorkflowProvider,
      Provider<EmoneyMiryoWorkflow> emoneyMiryoWorkflowProvider,
      Provider<TmnObservablesHelper> tmnObservablesHelperProvider,
      Provider<FailureMessageFactory> failureMessageFactoryProvider,
      Provider<EmoneyAddTenderProcessor> emoneyAddTenderProcessorProvider,
      Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<DanglingAuth> danglingAuthProvider) {
    return new RealEmoneyPaymentProcessingWorkflow_Factory(tmnStarterWorkflowProvider, emoneyMiryoWorkflowProvider, tmnObservablesHelperProvider, failureMessageFactoryProvider, emoneyAddTenderProcessorProvider, emoneyAnalyticsLoggerProvider, readerIssueScreenRequestSinkProvider, danglingAuthProvider);
  }

  /**
   * Arguments are positional; because all eight parameter types differ, passing them in the wrong
   * order fails to compile rather than wiring the wrong dependency.
   */
  public static RealEmoneyPaymentProcessingWorkflow newInstance(
      TmnStarterWorkflow tmnStarterWorkflow, EmoneyMiryoWorkflow emoneyMiryoWorkflow,
      TmnObservablesHelper tmnObservablesHelper, FailureMessageFactory failureMessageFactory,
      EmoneyAddTenderProcessor emoneyAddTenderProcessor,
      EmoneyAnalyticsLogger emoneyAnalyticsLogger,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink, DanglingAuth danglingAuth) {
    return new RealEmoneyPaymentProcessingWorkflow(tmnStarterWorkflow, emoneyMiryoWorkflow, tmnObservablesHelper, failureMessageFactory, emoneyAddTenderProcessor, emoneyAnalyticsLogger, readerIssueScreenRequestSink, danglingAuth);
  }
}
