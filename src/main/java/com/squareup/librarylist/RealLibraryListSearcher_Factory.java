/*
 * Dagger factory that wraps a Cogs instance, resolved on every get call, in a new
 * RealLibraryListSearcher.
 */
package com.squareup.librarylist;

import com.squareup.cogs.Cogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealLibraryListSearcher_Factory implements Factory<RealLibraryListSearcher> {
  private final Provider<Cogs> cogsProvider;

  public RealLibraryListSearcher_Factory(Provider<Cogs> cogsProvider) {
    this.cogsProvider = cogsProvider;
  }

  @Override
  public RealLibraryListSearcher get() {
    return newInstance(cogsProvider.get());
  }

  public static RealLibraryListSearcher_Factory create(Provider<Cogs> cogsProvider) {
    return new RealLibraryListSearcher_Factory(cogsProvider);
  }

  /**
   * Same construction that SimpleLibraryListModule performs in provideLibraryListSearcher.
   */
  public static RealLibraryListSearcher newInstance(Cogs cogs) {
    return new RealLibraryListSearcher(cogs);
  }
}
