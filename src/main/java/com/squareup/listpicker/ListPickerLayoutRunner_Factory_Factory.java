/*
 * Builds ListPickerLayoutRunner.Factory objects for Dagger. create stores a RecyclerFactory
 * provider. Every get call resolves that provider and hands the result to newInstance, so each
 * call constructs a new Factory object rather than reusing one.
 */
package com.squareup.listpicker;

import com.squareup.recycler.RecyclerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPickerLayoutRunner_Factory_Factory
    implements Factory<ListPickerLayoutRunner.Factory> {
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  public ListPickerLayoutRunner_Factory_Factory(Provider<RecyclerFactory> recyclerFactoryProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
  }

  @Override
  public ListPickerLayoutRunner.Factory get() {
    return newInstance(recyclerFactoryProvider.get());
  }

  public static ListPickerLayoutRunner_Factory_Factory create(
      Provider<RecyclerFactory> recyclerFactoryProvider) {
    return new ListPickerLayoutRunner_Factory_Factory(recyclerFactoryProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a RecyclerFactory.
   */
  public static ListPickerLayoutRunner.Factory newInstance(RecyclerFactory recyclerFactory) {
    return new ListPickerLayoutRunner.Factory(recyclerFactory);
  }
}
