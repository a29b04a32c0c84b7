/*
 * Supplies RealRefundWorkflowRunner from providers for the refund UI workflow, a Kotlin
 * CoroutineContext, the RefundActivityController and WorkflowInterceptors. get() resolves them in
 * that order and passes them to newInstance, which calls the runner's constructor. Every call
 * returns a fresh runner.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi;

import com.squareup.container.WorkflowInterceptors;
import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealRefundWorkflowRunner_Factory implements Factory<RealRefundWorkflowRunner> {
  private final Provider<RefundUiWorkflow> refundUiWorkflowProvider;

  /**
   * The context is passed on exactly as the provider yields it. Which dispatcher or job it carries
   * is decided by whoever binds this provider.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The same controller type is injected into MobilePaymentsSdkRefundActivity. Both see one object
   * only if this provider returns the same instance each time.
   */
  private final Provider<RefundActivityController> activityControllerProvider;

  private final Provider<WorkflowInterceptors> workflowInterceptorsProvider;

  public RealRefundWorkflowRunner_Factory(Provider<RefundUiWorkflow> refundUiWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RefundActivityController> activityControllerProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    this.refundUiWorkflowProvider = refundUiWorkflowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.workflowInterceptorsProvider = workflowInterceptorsProvider;
  }

  @Override
  public RealRefundWorkflowRunner get() {
    // If any provider throws, the later ones are skipped and no runner is built.
    return newInstance(refundUiWorkflowProvider.get(), coroutineContextProvider.get(), activityControllerProvider.get(), workflowInterceptorsProvider.get());
  }

  public static RealRefundWorkflowRunner_Factory create(
      Provider<RefundUiWorkflow> refundUiWorkflowProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RefundActivityController> activityControllerProvider,
      Provider<WorkflowInterceptors> workflowInterceptorsProvider) {
    return new RealRefundWorkflowRunner_Factory(refundUiWorkflowProvider, coroutineContextProvider, activityControllerProvider, workflowInterceptorsProvider);
  }

  public static RealRefundWorkflowRunner newInstance(RefundUiWorkflow refundUiWorkflow,
      CoroutineContext coroutineContext, RefundActivityController activityController,
      WorkflowInterceptors workflowInterceptors) {
    return new RealRefundWorkflowRunner(refundUiWorkflow, coroutineContext, activityController, workflowInterceptors);
  }
}
