/*
 * Dagger factory that builds a new PaymentFlowHistoryFactoryStarter on every get() from a
 * PaymentFlowHistoryFactory and a deferred Flow.
 */
package com.squareup.ui.main;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class PaymentFlowHistoryFactoryStarter_Factory
    implements Factory<PaymentFlowHistoryFactoryStarter> {
  private final Provider<PaymentFlowHistoryFactory> factoryProvider;

  private final Provider<Flow> flowProvider;

  public PaymentFlowHistoryFactoryStarter_Factory(
      Provider<PaymentFlowHistoryFactory> factoryProvider,
      Provider<Flow> flowProvider) {
    this.factoryProvider = factoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public PaymentFlowHistoryFactoryStarter get() {
    return newInstance(
        factoryProvider.get(),
        DoubleCheck.lazy(flowProvider)
        );
  }

  public static PaymentFlowHistoryFactoryStarter_Factory create(
      Provider<PaymentFlowHistoryFactory> factoryProvider,
      Provider<Flow> flowProvider) {
    return new PaymentFlowHistoryFactoryStarter_Factory(factoryProvider, flowProvider);
  }

  /**
   * Takes the Lazy as it is given, so callers may pass any Lazy<Flow>.
   */
  public static PaymentFlowHistoryFactoryStarter newInstance(
      PaymentFlowHistoryFactory factory,
      Lazy<Flow> flow) {
    return new PaymentFlowHistoryFactoryStarter(factory, flow);
  }
}
