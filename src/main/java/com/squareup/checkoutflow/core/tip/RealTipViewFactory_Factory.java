/*
 * Dagger factory that builds a RealTipViewFactory from two injected runner factories. The
 * constructor only stores their providers; get() resolves both and passes them to newInstance;
 * create() is the static entry point a component uses to obtain this factory.
 */
package com.squareup.checkoutflow.core.tip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTipViewFactory_Factory implements Factory<RealTipViewFactory> {
  private final Provider<TipLayoutRunner.Factory> layoutRunnerFactoryProvider;

  private final Provider<TipInputLayoutRunner.Factory> inputLayoutRunnerFactoryProvider;

  public RealTipViewFactory_Factory(Provider<TipLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<TipInputLayoutRunner.Factory> inputLayoutRunnerFactoryProvider) {
    this.layoutRunnerFactoryProvider = layoutRunnerFactoryProvider;
    this.inputLayoutRunnerFactoryProvider = inputLayoutRunnerFactoryProvider;
  }

  @Override
  public RealTipViewFactory get() {
    // Each call constructs a new RealTipViewFactory, and the providers are asked in argument
    // order, layout runner factory first.
    return newInstance(layoutRunnerFactoryProvider.get(), inputLayoutRunnerFactoryProvider.get());
  }

  public static RealTipViewFactory_Factory create(
      Provider<TipLayoutRunner.Factory> layoutRunnerFactoryProvider,
      Provider<TipInputLayoutRunner.Factory> inputLayoutRunnerFactoryProvider) {
    return new RealTipViewFactory_Factory(layoutRunnerFactoryProvider, inputLayoutRunnerFactoryProvider);
  }

  /**
   * Static, so a caller that already holds both runner factories can build one without any
   * providers.
   */
  public static RealTipViewFactory newInstance(TipLayoutRunner.Factory layoutRunnerFactory,
      TipInputLayoutRunner.Factory inputLayoutRunnerFactory) {
    return new RealTipViewFactory(layoutRunnerFactory, inputLayoutRunnerFactory);
  }
}
