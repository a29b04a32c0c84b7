/*
 * Holds providers for the container, the PairingStarterWorkflow and the PairingViewFactory. On
 * each get() it pulls one value from each, in that order, and builds a PairingWorkflowRunner
 * through newInstance. create() is equivalent to the constructor. newInstance lets a caller that
 * already holds the three values build a runner without providers, and its argument order must
 * match the PairingWorkflowRunner constructor.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.cdx.blepairing.PairingStarterWorkflow;
import com.squareup.cdx.blepairing.PairingViewFactory;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for [PairingWorkflowRunner].
 */
public final class PairingWorkflowRunner_Factory implements Factory<PairingWorkflowRunner> {
  private final Provider<PosContainer> containerProvider;

  private final Provider<PairingStarterWorkflow> workflowProvider;

  private final Provider<PairingViewFactory> viewFactoryProvider;

  public PairingWorkflowRunner_Factory(Provider<PosContainer> containerProvider,
      Provider<PairingStarterWorkflow> workflowProvider,
      Provider<PairingViewFactory> viewFactoryProvider) {
    this.containerProvider = containerProvider;
    this.workflowProvider = workflowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public PairingWorkflowRunner get() {
    // Nothing is cached, so every get() constructs a new runner.
    return newInstance(containerProvider.get(), workflowProvider.get(), viewFactoryProvider.get());
  }

  public static PairingWorkflowRunner_Factory create(Provider<PosContainer> containerProvider,
      Provider<PairingStarterWorkflow> workflowProvider,
      Provider<PairingViewFactory> viewFactoryProvider) {
    return new PairingWorkflowRunner_Factory(containerProvider, workflowProvider, viewFactoryProvider);
  }

  public static PairingWorkflowRunner newInstance(PosContainer container,
      PairingStarterWorkflow workflow, PairingViewFactory viewFactory) {
    return new PairingWorkflowRunner(container, workflow, viewFactory);
  }
}
