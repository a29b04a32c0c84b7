/*
 * Supplies RealSquarewaveLibraryFactory objects. get() pulls a ParentComponent from the injected
 * provider and passes it to the constructor through newInstance, so every get() makes a new
 * factory holding whatever parent the provider returns at that moment.
 */
package com.squareup.squarewave.library;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSquarewaveLibraryFactory_Factory implements Factory<RealSquarewaveLibraryFactory> {
  private final Provider<SquarewaveLibraryComponent.ParentComponent> parentComponentProvider;

  public RealSquarewaveLibraryFactory_Factory(
      Provider<SquarewaveLibraryComponent.ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  @Override
  public RealSquarewaveLibraryFactory get() {
    // The parent is resolved on each get(), not when this factory is constructed.
    return newInstance(parentComponentProvider.get());
  }

  public static RealSquarewaveLibraryFactory_Factory create(
      Provider<SquarewaveLibraryComponent.ParentComponent> parentComponentProvider) {
    return new RealSquarewaveLibraryFactory_Factory(parentComponentProvider);
  }

  /** Proxies {@link RealSquarewaveLibraryFactory#RealSquarewaveLibraryFactory}. */
  public static RealSquarewaveLibraryFactory newInstance(
      SquarewaveLibraryComponent.ParentComponent parentComponent) {
    return new RealSquarewaveLibraryFactory(parentComponent);
  }
}
