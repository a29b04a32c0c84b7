/*
 * Dagger factory for InstrumentChangedWorkflowRunner. It keeps a provider for each of the runner's
 * four dependencies: the view factory, the workflow, the container and the result handler. On each
 * get it asks every provider for a value and constructs a new runner. create only bundles the
 * providers into a factory, while newInstance skips them and calls the runner's constructor, in
 * the same order, with values the caller already has. Nothing is cached here, so whether runners
 * or their parts are reused depends on how those providers are bound.
 */
package com.squareup.ui.instantdeposits;

import com.squareup.instantdeposit.InstrumentChangedViewFactory;
import com.squareup.instantdeposit.InstrumentChangedWorkflow;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentChangedWorkflowRunner_Factory implements Factory<InstrumentChangedWorkflowRunner> {
  private final Provider<InstrumentChangedViewFactory> viewFactoryProvider;

  private final Provider<InstrumentChangedWorkflow> workflowProvider;

  private final Provider<PosContainer> containerProvider;

  /**
   * The handler type is nested inside the runner, so this factory names it through the runner
   * class.
   */
  private final Provider<InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler> resultHandlerProvider;

  public InstrumentChangedWorkflowRunner_Factory(
      Provider<InstrumentChangedViewFactory> viewFactoryProvider,
      Provider<InstrumentChangedWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler> resultHandlerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.workflowProvider = workflowProvider;
    this.containerProvider = containerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public InstrumentChangedWorkflowRunner get() {
    return newInstance(viewFactoryProvider.get(), workflowProvider.get(), containerProvider.get(), resultHandlerProvider.get());
  }

  public static InstrumentChangedWorkflowRunner_Factory create(
      Provider<InstrumentChangedViewFactory> viewFactoryProvider,
      Provider<InstrumentChangedWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler> resultHandlerProvider) {
    return new InstrumentChangedWorkflowRunner_Factory(viewFactoryProvider, workflowProvider, containerProvider, resultHandlerProvider);
  }

  public static InstrumentChangedWorkflowRunner newInstance(
      InstrumentChangedViewFactory viewFactory,
      InstrumentChangedWorkflow workflow,
      PosContainer container,
      InstrumentChangedWorkflowRunner.InstrumentChangedWorkflowResultHandler resultHandler) {
    return new InstrumentChangedWorkflowRunner(viewFactory, workflow, container, resultHandler);
  }
}
