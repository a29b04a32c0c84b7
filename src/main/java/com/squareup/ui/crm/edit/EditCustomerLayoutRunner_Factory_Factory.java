/*
 * Creates the nested EditCustomerLayoutRunner.Factory from a single RecyclerFactory provider,
 * which is read only when get is called.
 */
package com.squareup.ui.crm.edit;

import com.squareup.recycler.RecyclerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerLayoutRunner_Factory_Factory
    implements Factory<EditCustomerLayoutRunner.Factory> {
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  public EditCustomerLayoutRunner_Factory_Factory(
      Provider<RecyclerFactory> recyclerFactoryProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
  }

  @Override
  public EditCustomerLayoutRunner.Factory get() {
    // A new layout runner factory is built on each get; whether the RecyclerFactory instance is
    // shared depends on how its provider is bound.
    return newInstance(recyclerFactoryProvider.get());
  }

  public static EditCustomerLayoutRunner_Factory_Factory create(
      Provider<RecyclerFactory> recyclerFactoryProvider) {
    return new EditCustomerLayoutRunner_Factory_Factory(recyclerFactoryProvider);
  }

  public static EditCustomerLayoutRunner.Factory newInstance(
      RecyclerFactory recyclerFactory) {
    return new EditCustomerLayoutRunner.Factory(recyclerFactory);
  }
}
