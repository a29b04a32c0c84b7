/*
 * Creates RealEmoneyPaymentProcessingViewFactory instances for Dagger. It wraps the layout runner
 * Factory produced by EmoneyPaymentProcessingLayoutRunner_Factory_Factory, which it obtains from a
 * provider at get() time.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEmoneyPaymentProcessingViewFactory_Factory implements Factory<RealEmoneyPaymentProcessingViewFactory> {
  /**
   * Holds a provider of the layout runner's Factory, not of the layout runner itself.
   */
  private final Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  public RealEmoneyPaymentProcessingViewFactory_Factory(
      Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RealEmoneyPaymentProcessingViewFactory get() {
    // Resolves the runner Factory per call and returns a new view factory each time.
    return newInstance(factoryProvider.get());
  }

  public static RealEmoneyPaymentProcessingViewFactory_Factory create(
      Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider) {
    return new RealEmoneyPaymentProcessingViewFactory_Factory(factoryProvider);
  }

  public static RealEmoneyPaymentProcessingViewFactory newInstance(
      EmoneyPaymentProcessingLayoutRunner.Factory factory) {
    return new RealEmoneyPaymentProcessingViewFactory(factory);
  }
}
