/*
 * Builds RealCheckableGroupViewFactory for Dagger from a provider of
 * CheckableGroupLayoutRunner.Factory; each get() takes one factory from that provider and wraps it
 * through newInstance.
 */
package com.squareup.noho.workflow.checkable;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealCheckableGroupViewFactory_Factory implements Factory<RealCheckableGroupViewFactory> {
  private final Provider<CheckableGroupLayoutRunner.Factory> factoryProvider;

  public RealCheckableGroupViewFactory_Factory(
      Provider<CheckableGroupLayoutRunner.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RealCheckableGroupViewFactory get() {
    return newInstance(factoryProvider.get());
  }

  // Unlike the dependency-free factories, this returns a new object per call, because each one
  // must hold the provider it was given.
  public static RealCheckableGroupViewFactory_Factory create(
      Provider<CheckableGroupLayoutRunner.Factory> factoryProvider) {
    return new RealCheckableGroupViewFactory_Factory(factoryProvider);
  }

  public static RealCheckableGroupViewFactory newInstance(
      CheckableGroupLayoutRunner.Factory factory) {
    return new RealCheckableGroupViewFactory(factory);
  }
}
