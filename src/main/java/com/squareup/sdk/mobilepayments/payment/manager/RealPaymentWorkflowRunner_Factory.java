/*
 * Creates RealPaymentWorkflowRunner objects for Dagger from the payment orchestrator workflow, the
 * activity controller, a coroutine context and a set of workflow interceptors. The factory keeps
 * four providers and resolves them only when get() is called, then passes them through newInstance
 * to the runner's constructor. create() builds the factory from providers, and newInstance()
 * builds a runner from values already in hand.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.container.WorkflowInterceptors;
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealPaymentWorkflowRunner_Factory implements Factory<RealPaymentWorkflowRunner> {
  private final Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider;

  /**
   * The same PaymentActivityController type is also injected into the payment activity. Whether
   * both receive one shared instance depends on the binding's scope, not on this factory.
   */
  private final Provider<PaymentActivityController> activityControllerProvider;

  /**
   * A Kotlin CoroutineContext handed to the runner as is; the factory neither adds to it nor
   * inspects it.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<WorkflowInterceptors> workflowInterceptorsProvider;

  public RealPaymentWorkflowRunner_Factory(
      Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    this.paymentOrchestratorProvider = paymentOrchestratorProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.workflowInterceptorsProvider = workflowInterceptorsProvider;
  }

  @Override
  public RealPaymentWorkflowRunner get() {
    // Each call resolves all four providers and constructs a new runner, so this factory never
    // hands out the same runner twice.
    return newInstance(paymentOrchestratorProvider.get(), activityControllerProvider.get(), coroutineContextProvider.get(), workflowInterceptorsProvider.get());
  }

  public static RealPaymentWorkflowRunner_Factory create(
      Provider<PaymentOrchestratorWorkflow> paymentOrchestratorProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    return new RealPaymentWorkflowRunner_Factory(paymentOrchestratorProvider, activityControllerProvider, coroutineContextProvider, workflowInterceptorsProvider);
  }

  public static RealPaymentWorkflowRunner newInstance(
      PaymentOrchestratorWorkflow paymentOrchestrator,
      PaymentActivityController activityController, CoroutineContext coroutineContext,
      WorkflowInterceptors workflowInterceptors) {
    // The four argument types differ, so a change in the runner's constructor order surfaces as a
    // compile error here.
    return new RealPaymentWorkflowRunner(paymentOrchestrator, activityController, coroutineContext, workflowInterceptors);
  }
}
