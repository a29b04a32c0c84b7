/*
 * Dagger factory for RealEmoneyWorkflow, which is composed of two child workflows, brand selection
 * and check balance. get() resolves both from their providers and passes them to newInstance,
 * while create() wraps the providers in a new factory instance.
 */
package com.squareup.checkoutflow.emoney;

import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionWorkflow;
import com.squareup.checkoutflow.emoney.checkbalance.EmoneyCheckBalanceWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyWorkflow_Factory implements Factory<RealEmoneyWorkflow> {
  private final Provider<EmoneyBrandSelectionWorkflow> emoneyBrandSelectionWorkflowProvider;

  private final Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider;

  public RealEmoneyWorkflow_Factory(
      Provider<EmoneyBrandSelectionWorkflow> emoneyBrandSelectionWorkflowProvider,
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider) {
    this.emoneyBrandSelectionWorkflowProvider = emoneyBrandSelectionWorkflowProvider;
    this.emoneyCheckBalanceWorkflowProvider = emoneyCheckBalanceWorkflowProvider;
  }

  @Override
  public RealEmoneyWorkflow get() {
    // The brand selection workflow is requested before the check balance workflow, and a new
    // RealEmoneyWorkflow is built on each call.
    return newInstance(emoneyBrandSelectionWorkflowProvider.get(), emoneyCheckBalanceWorkflowProvider.get());
  }

  public static RealEmoneyWorkflow_Factory create(
      Provider<EmoneyBrandSelectionWorkflow> emoneyBrandSelectionWorkflowProvider,
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider) {
    return new RealEmoneyWorkflow_Factory(emoneyBrandSelectionWorkflowProvider, emoneyCheckBalanceWorkflowProvider);
  }

  /**
   * Both arguments go straight to the constructor, so callers can build a RealEmoneyWorkflow from
   * child workflows they created themselves.
   */
  public static RealEmoneyWorkflow newInstance(
      EmoneyBrandSelectionWorkflow emoneyBrandSelectionWorkflow,
      EmoneyCheckBalanceWorkflow emoneyCheckBalanceWorkflow) {
    return new RealEmoneyWorkflow(emoneyBrandSelectionWorkflow, emoneyCheckBalanceWorkflow);
  }
}
