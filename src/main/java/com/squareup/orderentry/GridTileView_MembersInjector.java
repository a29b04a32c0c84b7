/*
 * Dagger members injector that sets GridTileView's Picasso field, pulling a fresh value from the
 * provider on each injectMembers call.
 */
package com.squareup.orderentry;

import dagger.MembersInjector;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Picasso;

public final class GridTileView_MembersInjector implements MembersInjector<GridTileView> {
  private final Provider<Picasso> picassoProvider;

  public GridTileView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GridTileView> create(Provider<Picasso> picassoProvider) {
    return new GridTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(GridTileView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static so generated components can inject a known Picasso instance directly without a
   * provider.
   */
  public static void injectPicasso(GridTileView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
