/*
 * Builds RealBuyerFlowStarter from seven providers. get() resolves six of them immediately but
 * wraps the Flow provider with DoubleCheck.lazy, so Flow is only fetched when the starter first
 * calls get() on that Lazy, after which the value is cached for that starter. create() mirrors the
 * constructor, and newInstance accepts ready values, including an already-made Lazy of Flow.
 */
package com.squareup.ui.buyer;

import com.squareup.api.ApiTransactionController;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.ui.main.Home;
import com.squareup.ui.main.PosContainer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class RealBuyerFlowStarter_Factory implements Factory<RealBuyerFlowStarter> {
  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<BuyerFlowEventNotifier> buyerFlowEventNotifierProvider;

  private final Provider<Home> homeProvider;

  /**
   * Never called directly here; it only backs the Lazy built in get().
   */
  private final Provider<Flow> flowProvider;

  private final Provider<BuyerWorkflow> buyerWorkflowProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  public RealBuyerFlowStarter_Factory(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<BuyerFlowEventNotifier> buyerFlowEventNotifierProvider,
      Provider<Home> homeProvider,
      Provider<Flow> flowProvider,
      Provider<BuyerWorkflow> buyerWorkflowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider) {
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.buyerFlowEventNotifierProvider = buyerFlowEventNotifierProvider;
    this.homeProvider = homeProvider;
    this.flowProvider = flowProvider;
    this.buyerWorkflowProvider = buyerWorkflowProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
  }

  @Override
  public RealBuyerFlowStarter get() {
    // A new Lazy is made on each get(), so every starter caches its own Flow and queries the Flow
    // provider on its own first use.
    return newInstance(apiTransactionControllerProvider.get(), buyerFlowEventNotifierProvider.get(), homeProvider.get(), DoubleCheck.lazy(flowProvider), buyerWorkflowProvider.get(), mainContainerProvider.get(), currentSecureTouchModeProvider.get());
  }

  public static RealBuyerFlowStarter_Factory create(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<BuyerFlowEventNotifier> buyerFlowEventNotifierProvider,
      Provider<Home> homeProvider,
      Provider<Flow> flowProvider,
      Provider<BuyerWorkflow> buyerWorkflowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider) {
    return new RealBuyerFlowStarter_Factory(apiTransactionControllerProvider, buyerFlowEventNotifierProvider, homeProvider, flowProvider, buyerWorkflowProvider, mainContainerProvider, currentSecureTouchModeProvider);
  }

  /**
   * Takes a Lazy of Flow rather than a Flow, so callers building a starter directly must supply
   * that wrapper themselves.
   */
  public static RealBuyerFlowStarter newInstance(
      ApiTransactionController apiTransactionController,
      BuyerFlowEventNotifier buyerFlowEventNotifier,
      Home home,
      Lazy<Flow> flowLazy,
      BuyerWorkflow buyerWorkflow,
      PosContainer mainContainer,
      CurrentSecureTouchMode currentSecureTouchMode) {
    return new RealBuyerFlowStarter(apiTransactionController, buyerFlowEventNotifier, home, flowLazy, buyerWorkflow, mainContainer, currentSecureTouchMode);
  }
}
