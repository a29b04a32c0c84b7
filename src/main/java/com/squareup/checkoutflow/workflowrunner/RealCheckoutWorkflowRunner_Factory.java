/*
 * Supplies RealCheckoutWorkflowRunner instances for dependency injection by holding one Provider
 * per constructor argument and resolving them only on demand. get() pulls a value from each of the
 * five providers, in constructor order, and passes them to newInstance, which calls the
 * constructor directly. create only wraps the given providers in a new factory.
 */
package com.squareup.checkoutflow.workflowrunner;

import com.squareup.checkoutflow.CheckoutWorkflow;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.tenderpayment.PaymentViewFactory;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutWorkflowRunner_Factory implements Factory<RealCheckoutWorkflowRunner> {
  /**
   * The five provider fields stay unresolved, so each get() call asks them again; whether a
   * provider hands back a shared object or a new one is decided by the provider, not by this
   * factory.
   */
  private final Provider<CheckoutWorkflow> workflowProvider;

  private final Provider<PaymentViewFactory> paymentViewFactoryProvider;

  private final Provider<CheckoutWorkflowRunner.CheckoutScopeParentProvider> scopeParentProvider;

  private final Provider<PosContainer> containerProvider;

  private final Provider<PaymentProcessingEventSink> eventSinkProvider;

  public RealCheckoutWorkflowRunner_Factory(
      Provider<CheckoutWorkflow> workflowProvider,
      Provider<PaymentViewFactory> paymentViewFactoryProvider,
      Provider<CheckoutWorkflowRunner.CheckoutScopeParentProvider> scopeParentProvider,
      Provider<PosContainer> containerProvider,
      Provider<PaymentProcessingEventSink> eventSinkProvider) {
    this.workflowProvider = workflowProvider;
    this.paymentViewFactoryProvider = paymentViewFactoryProvider;
    this.scopeParentProvider = scopeParentProvider;
    this.containerProvider = containerProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public RealCheckoutWorkflowRunner get() {
    // Each provider is resolved on every call, so a provider that builds its value lazily is only
    // triggered when a runner is actually requested.
    return newInstance(
        workflowProvider.get(),
        paymentViewFactoryProvider.get(),
        scopeParentProvider.get(),
        containerProvider.get(),
        eventSinkProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no caching, so each call yields a distinct
   * factory.
   */
  public static RealCheckoutWorkflowRunner_Factory create(
      Provider<CheckoutWorkflow> workflowProvider,
      Provider<PaymentViewFactory> paymentViewFactoryProvider,
      Provider<CheckoutWorkflowRunner.CheckoutScopeParentProvider> scopeParentProvider,
      Provider<PosContainer> containerProvider,
      Provider<PaymentProcessingEventSink> eventSinkProvider) {
    return new RealCheckoutWorkflowRunner_Factory(
        workflowProvider,
        paymentViewFactoryProvider,
        scopeParentProvider,
        containerProvider,
        eventSinkProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds all five dependencies can build a
   * runner without wrapping them.
   */
  public static RealCheckoutWorkflowRunner newInstance(
      CheckoutWorkflow workflow,
      PaymentViewFactory paymentViewFactory,
      CheckoutWorkflowRunner.CheckoutScopeParentProvider scopeParentProvider,
      PosContainer container,
      PaymentProcessingEventSink eventSink) {
    return new RealCheckoutWorkflowRunner(
        workflow, paymentViewFactory, scopeParentProvider, container, eventSink);
  }
}
