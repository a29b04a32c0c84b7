/*
 * Creates RealBuyerFlowWorkflowRunner objects from the buyer scope workflow, the POS container and
 * the BuyerScopeViewFactory. get resolves the three providers and passes them to newInstance,
 * which calls the constructor. create only stores the providers for later use.
 */
package com.squareup.ui.buyer.workflow;

import com.squareup.ui.buyer.BuyerScopeWorkflow;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerFlowWorkflowRunner_Factory implements Factory<RealBuyerFlowWorkflowRunner> {
  private final Provider<BuyerScopeWorkflow> buyerScopeWorkflowProvider;

  private final Provider<PosContainer> containerProvider;

  private final Provider<BuyerScopeViewFactory> viewFactoryProvider;

  public RealBuyerFlowWorkflowRunner_Factory(
      Provider<BuyerScopeWorkflow> buyerScopeWorkflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<BuyerScopeViewFactory> viewFactoryProvider) {
    this.buyerScopeWorkflowProvider = buyerScopeWorkflowProvider;
    this.containerProvider = containerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public RealBuyerFlowWorkflowRunner get() {
    // A new runner is built on each call. The view factory argument comes from whatever provider
    // is bound, for example one produced by BuyerScopeViewFactory_Factory.
    return newInstance(buyerScopeWorkflowProvider.get(), containerProvider.get(), viewFactoryProvider.get());
  }

  public static RealBuyerFlowWorkflowRunner_Factory create(
      Provider<BuyerScopeWorkflow> buyerScopeWorkflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<BuyerScopeViewFactory> viewFactoryProvider) {
    return new RealBuyerFlowWorkflowRunner_Factory(buyerScopeWorkflowProvider, containerProvider, viewFactoryProvider);
  }

  /**
   * Gives callers that already hold the three objects a way to build the runner without going
   * through providers.
   */
  public static RealBuyerFlowWorkflowRunner newInstance(BuyerScopeWorkflow buyerScopeWorkflow,
      PosContainer container, BuyerScopeViewFactory viewFactory) {
    return new RealBuyerFlowWorkflowRunner(buyerScopeWorkflow, container, viewFactory);
  }
}
