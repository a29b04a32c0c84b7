/*
 * Builds a RealSeparateTenderViewFactory for Dagger from two coordinator factories, one for
 * SeparateTenderCoordinator and one for SeparateCustomEvenCoordinator, each taken from its own
 * provider. get() reads both and passes them to newInstance in that order.
 */
package com.squareup.checkoutflow.separatetender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSeparateTenderViewFactory_Factory implements Factory<RealSeparateTenderViewFactory> {
  /**
   * Supplies the factory for SeparateTenderCoordinator, which becomes the first constructor
   * argument.
   */
  private final Provider<SeparateTenderCoordinator.Factory> tenderCoordinatorFactoryProvider;

  /**
   * Supplies the factory for SeparateCustomEvenCoordinator, which becomes the second constructor
   * argument.
   */
  private final Provider<SeparateCustomEvenCoordinator.Factory> customEvenCoordinatorFactoryProvider;

  public RealSeparateTenderViewFactory_Factory(
      Provider<SeparateTenderCoordinator.Factory> tenderCoordinatorFactoryProvider,
      Provider<SeparateCustomEvenCoordinator.Factory> customEvenCoordinatorFactoryProvider) {
    this.tenderCoordinatorFactoryProvider = tenderCoordinatorFactoryProvider;
    this.customEvenCoordinatorFactoryProvider = customEvenCoordinatorFactoryProvider;
  }

  @Override
  public RealSeparateTenderViewFactory get() {
    // Reads both providers on every call and returns a new view factory each time.
    return newInstance(tenderCoordinatorFactoryProvider.get(), customEvenCoordinatorFactoryProvider.get());
  }

  public static RealSeparateTenderViewFactory_Factory create(
      Provider<SeparateTenderCoordinator.Factory> tenderCoordinatorFactoryProvider,
      Provider<SeparateCustomEvenCoordinator.Factory> customEvenCoordinatorFactoryProvider) {
    return new RealSeparateTenderViewFactory_Factory(tenderCoordinatorFactoryProvider, customEvenCoordinatorFactoryProvider);
  }

  /**
   * Both parameters are distinct factory types, so a wrong argument order is caught at compile
   * time.
   */
  public static RealSeparateTenderViewFactory newInstance(SeparateTenderCoordinator.Factory tenderCoordinatorFactory,
      SeparateCustomEvenCoordinator.Factory customEvenCoordinatorFactory) {
    return new RealSeparateTenderViewFactory(tenderCoordinatorFactory, customEvenCoordinatorFactory);
  }
}
