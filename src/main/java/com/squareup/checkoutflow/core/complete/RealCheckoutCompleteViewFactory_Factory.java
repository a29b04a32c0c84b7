/*
 * Dagger factory that builds RealCheckoutCompleteViewFactory around a
 * CheckoutCompleteLayoutRunner.Factory, the same type that
 * CheckoutCompleteLayoutRunner_Factory_Factory produces.
 */
package com.squareup.checkoutflow.core.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutCompleteViewFactory_Factory implements Factory<RealCheckoutCompleteViewFactory> {
  private final Provider<CheckoutCompleteLayoutRunner.Factory> layoutRunnerFactoryProvider;

  public RealCheckoutCompleteViewFactory_Factory(
      Provider<CheckoutCompleteLayoutRunner.Factory> layoutRunnerFactoryProvider) {
    this.layoutRunnerFactoryProvider = layoutRunnerFactoryProvider;
  }

  /**
   * Resolves the layout runner factory at call time, so each view factory receives whatever
   * instance the provider returns then; nothing is cached here.
   */
  @Override public RealCheckoutCompleteViewFactory get() {
    return newInstance(layoutRunnerFactoryProvider.get());
  }

  public static RealCheckoutCompleteViewFactory_Factory create(
      Provider<CheckoutCompleteLayoutRunner.Factory> layoutRunnerFactoryProvider) {
    return new RealCheckoutCompleteViewFactory_Factory(layoutRunnerFactoryProvider);
  }

  public static RealCheckoutCompleteViewFactory newInstance(
      CheckoutCompleteLayoutRunner.Factory layoutRunnerFactory) {
    return new RealCheckoutCompleteViewFactory(layoutRunnerFactory);
  }
}
