/*
 * Builds RealPinPadWorkflowRunner objects for Dagger from three providers: the pin pad workflow, a
 * view factory and the container. Each get call pulls a value from every provider, so whether
 * those values are shared or fresh depends on the providers, not on this class.
 */
package com.squareup.pinpad.dialog;

import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPinPadWorkflowRunner_Factory implements Factory<RealPinPadWorkflowRunner> {
  private final Provider<PinPadWorkflow> workflowProvider;

  private final Provider<PinPadViewFactory> viewFactoryProvider;

  private final Provider<PosContainer> containerProvider;

  public RealPinPadWorkflowRunner_Factory(Provider<PinPadWorkflow> workflowProvider,
      Provider<PinPadViewFactory> viewFactoryProvider, Provider<PosContainer> containerProvider) {
    this.workflowProvider = workflowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public RealPinPadWorkflowRunner get() {
    return newInstance(workflowProvider.get(), viewFactoryProvider.get(), containerProvider.get());
  }

  public static RealPinPadWorkflowRunner_Factory create(
      Provider<PinPadWorkflow> workflowProvider, Provider<PinPadViewFactory> viewFactoryProvider,
      Provider<PosContainer> containerProvider) {
    return new RealPinPadWorkflowRunner_Factory(workflowProvider, viewFactoryProvider, containerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the runner directly, without
   * providers; get goes through this method, so both paths construct the runner the same way.
   */
  public static RealPinPadWorkflowRunner newInstance(PinPadWorkflow workflow,
      PinPadViewFactory viewFactory, PosContainer container) {
    return new RealPinPadWorkflowRunner(workflow, viewFactory, container);
  }
}
