/*
 * Builds a PaymentWorkflow for Dagger from two providers, a PaymentChildWorkflowFactory and a
 * StateLoggerFactory. get() resolves both providers on each call and passes them to newInstance,
 * which calls the constructor directly, so every get() returns a fresh workflow.
 */
package com.squareup.cdx.payment;

import com.squareup.cardreaders.StateLoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWorkflow_Factory implements Factory<PaymentWorkflow> {
  private final Provider<PaymentChildWorkflowFactory> childWorkflowFactoryProvider;

  private final Provider<StateLoggerFactory> stateLoggerFactoryProvider;

  public PaymentWorkflow_Factory(Provider<PaymentChildWorkflowFactory> childWorkflowFactoryProvider,
      Provider<StateLoggerFactory> stateLoggerFactoryProvider) {
    this.childWorkflowFactoryProvider = childWorkflowFactoryProvider;
    this.stateLoggerFactoryProvider = stateLoggerFactoryProvider;
  }

  @Override
  public PaymentWorkflow get() {
    // The providers are read in constructor-argument order: the child workflow factory first, then
    // the state logger factory.
    return newInstance(childWorkflowFactoryProvider.get(), stateLoggerFactoryProvider.get());
  }

  public static PaymentWorkflow_Factory create(
      Provider<PaymentChildWorkflowFactory> childWorkflowFactoryProvider,
      Provider<StateLoggerFactory> stateLoggerFactoryProvider) {
    return new PaymentWorkflow_Factory(childWorkflowFactoryProvider, stateLoggerFactoryProvider);
  }

  /**
   * Callers that already hold both dependencies can build a workflow here and skip the providers.
   */
  public static PaymentWorkflow newInstance(PaymentChildWorkflowFactory childWorkflowFactory,
      StateLoggerFactory stateLoggerFactory) {
    return new PaymentWorkflow(childWorkflowFactory, stateLoggerFactory);
  }
}
