/*
 * Fills the recyclerFactory and presenter fields of an existing ResourceSelectionView instead of
 * constructing one. injectMembers resolves a RecyclerFactory and a ResourceSelectionPresenter from
 * its providers and assigns them through the two static setters, which write the view's fields
 * directly. Those fields must therefore be accessible from this package.
 */
package com.squareup.configure.item.resource;

import com.squareup.recycler.RecyclerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceSelectionView_MembersInjector implements MembersInjector<ResourceSelectionView> {
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  private final Provider<ResourceSelectionPresenter> presenterProvider;

  public ResourceSelectionView_MembersInjector(
      Provider<RecyclerFactory> recyclerFactoryProvider,
      Provider<ResourceSelectionPresenter> presenterProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResourceSelectionView> create(
      Provider<RecyclerFactory> recyclerFactoryProvider,
      Provider<ResourceSelectionPresenter> presenterProvider) {
    return new ResourceSelectionView_MembersInjector(recyclerFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResourceSelectionView instance) {
    // Each call fetches fresh values, so injecting the same view twice replaces both fields with
    // whatever the providers return the second time.
    injectRecyclerFactory(instance, recyclerFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRecyclerFactory(ResourceSelectionView instance,
      RecyclerFactory recyclerFactory) {
    instance.recyclerFactory = recyclerFactory;
  }

  public static void injectPresenter(ResourceSelectionView instance,
      ResourceSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
