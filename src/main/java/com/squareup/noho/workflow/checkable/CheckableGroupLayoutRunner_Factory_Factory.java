/*
 * Lets Dagger build CheckableGroupLayoutRunner.Factory objects: the RecyclerFactory provider is
 * kept at construction, and each get() takes a RecyclerFactory from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.squareup.noho.workflow.checkable;

import com.squareup.recycler.RecyclerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckableGroupLayoutRunner_Factory_Factory implements Factory<CheckableGroupLayoutRunner.Factory> {
  // The provider is asked again on every get(), so whether RecyclerFactory instances are shared
  // depends on its own scoping.
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  public CheckableGroupLayoutRunner_Factory_Factory(
      Provider<RecyclerFactory> recyclerFactoryProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
  }

  @Override
  public CheckableGroupLayoutRunner.Factory get() {
    return newInstance(recyclerFactoryProvider.get());
  }

  public static CheckableGroupLayoutRunner_Factory_Factory create(
      Provider<RecyclerFactory> recyclerFactoryProvider) {
    return new CheckableGroupLayoutRunner_Factory_Factory(recyclerFactoryProvider);
  }

  // Lets a caller that already holds a RecyclerFactory build the object without any provider.
  public static CheckableGroupLayoutRunner.Factory newInstance(RecyclerFactory recyclerFactory) {
    return new CheckableGroupLayoutRunner.Factory(recyclerFactory);
  }
}
