/*
 * Supplies BuyerScopeViewFactory instances built from a store-and-forward quick-enable layout
 * runner factory, a separated printouts view factory and a set of workflow view factories. get
 * resolves the three providers and passes the values to newInstance. Its output is what
 * RealBuyerFlowWorkflowRunner_Factory receives through its view factory provider.
 */
package com.squareup.ui.buyer.workflow;

import com.squareup.separatedprintouts.api.SeparatedPrintoutsViewFactory;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableLayoutRunner;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.workflow.WorkflowViewFactory;

public final class BuyerScopeViewFactory_Factory implements Factory<BuyerScopeViewFactory> {
  private final Provider<StoreAndForwardQuickEnableLayoutRunner.Factory>
      storeAndForwardQuickEnableFactoryProvider;

  private final Provider<SeparatedPrintoutsViewFactory> separatedPrintoutsViewFactoryProvider;

  /**
   * The whole set comes from a single provider, so every contributor to it is resolved together
   * whenever get runs, and the set object is handed over as is.
   */
  private final Provider<Set<WorkflowViewFactory>> viewFactoriesProvider;

  public BuyerScopeViewFactory_Factory(
      Provider<StoreAndForwardQuickEnableLayoutRunner.Factory>
          storeAndForwardQuickEnableFactoryProvider,
      Provider<SeparatedPrintoutsViewFactory> separatedPrintoutsViewFactoryProvider,
      Provider<Set<WorkflowViewFactory>> viewFactoriesProvider) {
    this.storeAndForwardQuickEnableFactoryProvider = storeAndForwardQuickEnableFactoryProvider;
    this.separatedPrintoutsViewFactoryProvider = separatedPrintoutsViewFactoryProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
  }

  @Override
  public BuyerScopeViewFactory get() {
    // Builds a new BuyerScopeViewFactory on each call, using the current value of each of the
    // three providers.
    return newInstance(storeAndForwardQuickEnableFactoryProvider.get(), separatedPrintoutsViewFactoryProvider.get(), viewFactoriesProvider.get());
  }

  public static BuyerScopeViewFactory_Factory create(
      Provider<StoreAndForwardQuickEnableLayoutRunner.Factory>
          storeAndForwardQuickEnableFactoryProvider,
      Provider<SeparatedPrintoutsViewFactory> separatedPrintoutsViewFactoryProvider,
      Provider<Set<WorkflowViewFactory>> viewFactoriesProvider) {
    return new BuyerScopeViewFactory_Factory(storeAndForwardQuickEnableFactoryProvider, separatedPrintoutsViewFactoryProvider, viewFactoriesProvider);
  }

  /**
   * The arguments go to the constructor in the same order, so any change to this parameter list
   * must be mirrored in get and create.
   */
  public static BuyerScopeViewFactory newInstance(
      StoreAndForwardQuickEnableLayoutRunner.Factory storeAndForwardQuickEnableFactory,
      SeparatedPrintoutsViewFactory separatedPrintoutsViewFactory,
      Set<WorkflowViewFactory> viewFactories) {
    return new BuyerScopeViewFactory(storeAndForwardQuickEnableFactory, separatedPrintoutsViewFactory, viewFactories);
  }
}
