/*
 * Builds a RealSelectTenderViewFactory for Dagger from a SelectTenderCoordinator.Factory that an
 * injected provider supplies. get() reads the provider and passes the coordinator factory to
 * newInstance, which calls the constructor.
 */
package com.squareup.checkoutflow.selecttender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSelectTenderViewFactory_Factory implements Factory<RealSelectTenderViewFactory> {
  private final Provider<SelectTenderCoordinator.Factory> coordinatorFactoryProvider;

  public RealSelectTenderViewFactory_Factory(Provider<SelectTenderCoordinator.Factory> coordinatorFactoryProvider) {
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  @Override
  public RealSelectTenderViewFactory get() {
    // Reads the provider on each call and creates a new view factory each time.
    return newInstance(coordinatorFactoryProvider.get());
  }

  public static RealSelectTenderViewFactory_Factory create(
      Provider<SelectTenderCoordinator.Factory> coordinatorFactoryProvider) {
    return new RealSelectTenderViewFactory_Factory(coordinatorFactoryProvider);
  }

  /**
   * Builds the view factory directly when a coordinator factory is already available.
   */
  public static RealSelectTenderViewFactory newInstance(SelectTenderCoordinator.Factory coordinatorFactory) {
    return new RealSelectTenderViewFactory(coordinatorFactory);
  }
}
