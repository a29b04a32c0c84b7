/*
 * Dagger factory that wraps a BuyerLanguageSelectionWorkflow and a BuyerLocaleOverride into a
 * RealGlobalStateBuyerLanguageSelectionWorkflow. The two interfaces are resolved through whatever
 * bindings back the two providers.
 */
package com.squareup.buyer.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealGlobalStateBuyerLanguageSelectionWorkflow_Factory implements Factory<RealGlobalStateBuyerLanguageSelectionWorkflow> {
  private final Provider<BuyerLanguageSelectionWorkflow> workflowProvider;

  private final Provider<BuyerLocaleOverride> overrideProvider;

  public RealGlobalStateBuyerLanguageSelectionWorkflow_Factory(
      Provider<BuyerLanguageSelectionWorkflow> workflowProvider,
      Provider<BuyerLocaleOverride> overrideProvider) {
    this.workflowProvider = workflowProvider;
    this.overrideProvider = overrideProvider;
  }

  @Override
  public RealGlobalStateBuyerLanguageSelectionWorkflow get() {
    // The workflow is resolved before the override, matching the constructor's parameter order.
    // Each call yields a new wrapper object.
    return newInstance(workflowProvider.get(), overrideProvider.get());
  }

  public static RealGlobalStateBuyerLanguageSelectionWorkflow_Factory create(
      Provider<BuyerLanguageSelectionWorkflow> workflowProvider,
      Provider<BuyerLocaleOverride> overrideProvider) {
    return new RealGlobalStateBuyerLanguageSelectionWorkflow_Factory(workflowProvider, overrideProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping provider
   * lookups entirely.
   */
  public static RealGlobalStateBuyerLanguageSelectionWorkflow newInstance(
      BuyerLanguageSelectionWorkflow workflow, BuyerLocaleOverride override) {
    return new RealGlobalStateBuyerLanguageSelectionWorkflow(workflow, override);
  }
}
