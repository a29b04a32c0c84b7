/*
 * Dagger factory that assembles a RealBuyerLanguageSelectionWorkflowRunner from a view factory,
 * the global-state language selection workflow and a PosContainer. The constructor and create
 * store the three providers. Each get resolves them in constructor order and passes the results to
 * newInstance, which calls the runner constructor.
 */
package com.squareup.buyer.language;

import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerLanguageSelectionWorkflowRunner_Factory implements Factory<RealBuyerLanguageSelectionWorkflowRunner> {
  private final Provider<BuyerLanguageSelectionViewFactory> viewFactoryProvider;

  private final Provider<GlobalStateBuyerLanguageSelectionWorkflow> workflowProvider;

  private final Provider<PosContainer> containerProvider;

  public RealBuyerLanguageSelectionWorkflowRunner_Factory(
      Provider<BuyerLanguageSelectionViewFactory> viewFactoryProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.workflowProvider = workflowProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public RealBuyerLanguageSelectionWorkflowRunner get() {
    // Providers are read on every call. Whether dependencies are shared across runners is
    // therefore decided by the providers passed in, not here.
    return newInstance(viewFactoryProvider.get(), workflowProvider.get(), containerProvider.get());
  }

  public static RealBuyerLanguageSelectionWorkflowRunner_Factory create(
      Provider<BuyerLanguageSelectionViewFactory> viewFactoryProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider) {
    return new RealBuyerLanguageSelectionWorkflowRunner_Factory(viewFactoryProvider, workflowProvider, containerProvider);
  }

  /**
   * Static entry point that skips providers, so callers can pass ready instances directly.
   */
  public static RealBuyerLanguageSelectionWorkflowRunner newInstance(
      BuyerLanguageSelectionViewFactory viewFactory,
      GlobalStateBuyerLanguageSelectionWorkflow workflow, PosContainer container) {
    return new RealBuyerLanguageSelectionWorkflowRunner(viewFactory, workflow, container);
  }
}
