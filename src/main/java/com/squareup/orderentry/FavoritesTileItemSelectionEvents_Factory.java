/*
 * Dagger factory for the events hub: get and newInstance each construct a new object, while create
 * hands out one shared factory.
 */
package com.squareup.orderentry;

import dagger.internal.Factory;

public final class FavoritesTileItemSelectionEvents_Factory
    implements Factory<FavoritesTileItemSelectionEvents> {
  @Override
  public FavoritesTileItemSelectionEvents get() {
    return newInstance();
  }

  public static FavoritesTileItemSelectionEvents_Factory create() {
    // The holder class is initialized on first access, so the factory singleton is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesTileItemSelectionEvents newInstance() {
    return new FavoritesTileItemSelectionEvents();
  }

  private static final class InstanceHolder {
    private static final FavoritesTileItemSelectionEvents_Factory INSTANCE =
        new FavoritesTileItemSelectionEvents_Factory();
  }
}
