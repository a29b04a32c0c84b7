/*
 * Lets Dagger build ItemPhoto.Factory. get takes a Picasso and a Thumbor from their providers on
 * each call and passes them to the injectable constructor; newInstance does the same with values
 * already in hand. Each call makes a new Factory with its own empty override map, so whether
 * overrides are shared depends on how the component scopes the result.
 */
package com.squareup.ui.photo;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.pollexor.Thumbor;

public final class ItemPhoto_Factory_Factory implements Factory<ItemPhoto.Factory> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Thumbor> thumborProvider;

  public ItemPhoto_Factory_Factory(Provider<Picasso> picassoProvider, Provider<Thumbor> thumborProvider) {
    this.picassoProvider = picassoProvider;
    this.thumborProvider = thumborProvider;
  }

  @Override
  public ItemPhoto.Factory get() {
    return newInstance(picassoProvider.get(), thumborProvider.get());
  }

  public static ItemPhoto_Factory_Factory create(Provider<Picasso> picassoProvider,
      Provider<Thumbor> thumborProvider) {
    return new ItemPhoto_Factory_Factory(picassoProvider, thumborProvider);
  }

  public static ItemPhoto.Factory newInstance(Picasso picasso, Thumbor thumbor) {
    return new ItemPhoto.Factory(picasso, thumbor);
  }
}
