/*
 * Dagger factory for RealCheckoutCompleteWorkflow, whose constructor takes a merchant image
 * workflow and analytics. create stores the two providers, and get resolves them and hands the
 * values to newInstance.
 */
package com.squareup.checkoutflow.core.complete;

import com.squareup.analytics.Analytics;
import com.squareup.merchantimages.MerchantImageWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutCompleteWorkflow_Factory implements Factory<RealCheckoutCompleteWorkflow> {
  private final Provider<MerchantImageWorkflow> merchantImageWorkflowProvider;

  private final Provider<Analytics> analyticsProvider;

  public RealCheckoutCompleteWorkflow_Factory(
      Provider<MerchantImageWorkflow> merchantImageWorkflowProvider,
      Provider<Analytics> analyticsProvider) {
    this.merchantImageWorkflowProvider = merchantImageWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Queries the providers in constructor order on every call and returns a new workflow each time
   * without caching.
   */
  @Override public RealCheckoutCompleteWorkflow get() {
    return newInstance(merchantImageWorkflowProvider.get(), analyticsProvider.get());
  }

  public static RealCheckoutCompleteWorkflow_Factory create(
      Provider<MerchantImageWorkflow> merchantImageWorkflowProvider,
      Provider<Analytics> analyticsProvider) {
    return new RealCheckoutCompleteWorkflow_Factory(merchantImageWorkflowProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers entirely.
   */
  public static RealCheckoutCompleteWorkflow newInstance(
      MerchantImageWorkflow merchantImageWorkflow, Analytics analytics) {
    return new RealCheckoutCompleteWorkflow(merchantImageWorkflow, analytics);
  }
}
