/*
 * Dagger factory that builds a RealPayOtherViewFactory from a PayOtherLayoutRunner.Factory.
 */
package com.squareup.checkoutflow.payother;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPayOtherViewFactory_Factory implements Factory<RealPayOtherViewFactory> {
  private final Provider<PayOtherLayoutRunner.Factory> factoryProvider;

  public RealPayOtherViewFactory_Factory(Provider<PayOtherLayoutRunner.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RealPayOtherViewFactory get() {
    // Each call reads the runner factory from the provider and builds a new
    // RealPayOtherViewFactory.
    return newInstance(factoryProvider.get());
  }

  public static RealPayOtherViewFactory_Factory create(
      Provider<PayOtherLayoutRunner.Factory> factoryProvider) {
    return new RealPayOtherViewFactory_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a runner factory build one directly, without going through a
   * provider.
   */
  public static RealPayOtherViewFactory newInstance(PayOtherLayoutRunner.Factory factory) {
    return new RealPayOtherViewFactory(factory);
  }
}
