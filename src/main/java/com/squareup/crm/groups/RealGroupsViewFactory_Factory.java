/*
 * Provides RealGroupsViewFactory through a single CheckableGroupViewFactory provider, which get()
 * resolves on every call before passing the result to the constructor.
 */
package com.squareup.crm.groups;

import com.squareup.noho.workflow.checkable.CheckableGroupViewFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealGroupsViewFactory_Factory implements Factory<RealGroupsViewFactory> {
  private final Provider<CheckableGroupViewFactory> factoryProvider;

  public RealGroupsViewFactory_Factory(Provider<CheckableGroupViewFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RealGroupsViewFactory get() {
    return newInstance(factoryProvider.get());
  }

  public static RealGroupsViewFactory_Factory create(
      Provider<CheckableGroupViewFactory> factoryProvider) {
    return new RealGroupsViewFactory_Factory(factoryProvider);
  }

  /**
   * Builds the view factory from an already resolved CheckableGroupViewFactory, so callers outside
   * the graph can skip the provider.
   */
  public static RealGroupsViewFactory newInstance(CheckableGroupViewFactory factory) {
    return new RealGroupsViewFactory(factory);
  }
}
