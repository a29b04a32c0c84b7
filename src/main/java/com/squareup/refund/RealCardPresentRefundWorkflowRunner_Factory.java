/*
 * Assembles RealCardPresentRefundWorkflowRunner for Dagger from the refund workflow, its result
 * handler, the PosContainer and a view factory. The constructor and create() store the four
 * providers without resolving them. get() resolves each provider once per call, in that order, and
 * passes the values to newInstance(), so repeated get() calls produce separate runners. The
 * workflow and view factory are declared as CardPresentRefundWorkflow and
 * CardPresentRefundViewFactory, so the runner receives whatever the graph binds to those types.
 */
package com.squareup.refund;

import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardPresentRefundWorkflowRunner_Factory
    implements Factory<RealCardPresentRefundWorkflowRunner> {
  private final Provider<CardPresentRefundWorkflow> workflowProvider;

  private final Provider<CardPresentRefundWorkflowResultHandler> workflowResultHandlerProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<CardPresentRefundViewFactory> viewFactoryProvider;

  public RealCardPresentRefundWorkflowRunner_Factory(
      Provider<CardPresentRefundWorkflow> workflowProvider,
      Provider<CardPresentRefundWorkflowResultHandler> workflowResultHandlerProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<CardPresentRefundViewFactory> viewFactoryProvider) {
    this.workflowProvider = workflowProvider;
    this.workflowResultHandlerProvider = workflowResultHandlerProvider;
    this.posContainerProvider = posContainerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public RealCardPresentRefundWorkflowRunner get() {
    // Every get() does a fresh lookup, so whether two runners share a workflow or handler depends
    // only on how those providers are bound.
    return newInstance(
        workflowProvider.get(),
        workflowResultHandlerProvider.get(),
        posContainerProvider.get(),
        viewFactoryProvider.get());
  }

  public static RealCardPresentRefundWorkflowRunner_Factory create(
      Provider<CardPresentRefundWorkflow> workflowProvider,
      Provider<CardPresentRefundWorkflowResultHandler> workflowResultHandlerProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<CardPresentRefundViewFactory> viewFactoryProvider) {
    return new RealCardPresentRefundWorkflowRunner_Factory(
        workflowProvider,
        workflowResultHandlerProvider,
        posContainerProvider,
        viewFactoryProvider);
  }

  /**
   * Direct construction path that get() also uses. The order workflow, result handler, container,
   * view factory must stay in step with the runner's constructor.
   */
  public static RealCardPresentRefundWorkflowRunner newInstance(
      CardPresentRefundWorkflow workflow,
      CardPresentRefundWorkflowResultHandler workflowResultHandler,
      PosContainer posContainer,
      CardPresentRefundViewFactory viewFactory) {
    return new RealCardPresentRefundWorkflowRunner(
        workflow, workflowResultHandler, posContainer, viewFactory);
  }
}
