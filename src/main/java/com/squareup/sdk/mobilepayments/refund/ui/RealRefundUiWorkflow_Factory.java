/*
 * Builds RealRefundUiWorkflow instances for Dagger from three injected providers: a refund engine,
 * a PIN pad workflow and an analytics sink. create only stores the providers. get resolves them
 * and passes the results to the constructor through newInstance, which callers that already hold
 * the three objects can use directly.
 */
package com.squareup.sdk.mobilepayments.refund.ui;

import com.squareup.pinpad.dialog.PinPadWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealRefundUiWorkflow_Factory implements Factory<RealRefundUiWorkflow> {
  private final Provider<RefundEngine> refundEngineProvider;

  private final Provider<PinPadWorkflow> pinPadWorkflowProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public RealRefundUiWorkflow_Factory(Provider<RefundEngine> refundEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.refundEngineProvider = refundEngineProvider;
    this.pinPadWorkflowProvider = pinPadWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call asks each provider again, in argument order, and this factory keeps no instance of
   * its own. Whether the three dependencies are shared or new therefore depends on how their
   * providers are scoped.
   */
  @Override
  public RealRefundUiWorkflow get() {
    return newInstance(refundEngineProvider.get(), pinPadWorkflowProvider.get(), analyticsProvider.get());
  }

  public static RealRefundUiWorkflow_Factory create(
      Provider<RefundEngine> refundEngineProvider, Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealRefundUiWorkflow_Factory(refundEngineProvider, pinPadWorkflowProvider, analyticsProvider);
  }

  public static RealRefundUiWorkflow newInstance(RefundEngine refundEngine,
      PinPadWorkflow pinPadWorkflow, MobilePaymentsSdkAnalytics analytics) {
    return new RealRefundUiWorkflow(refundEngine, pinPadWorkflow, analytics);
  }
}
