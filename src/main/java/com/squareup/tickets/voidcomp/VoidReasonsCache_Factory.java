/*
 * Builds a new VoidReasonsCache on each get call using the Cogs from the injected provider.
 * newInstance reaches the package-private injected constructor, and create wraps a provider.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.cogs.Cogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoidReasonsCache_Factory implements Factory<VoidReasonsCache> {
  private final Provider<Cogs> cogsProvider;

  public VoidReasonsCache_Factory(Provider<Cogs> cogsProvider) {
    this.cogsProvider = cogsProvider;
  }

  @Override
  public VoidReasonsCache get() {
    return newInstance(cogsProvider.get());
  }

  public static VoidReasonsCache_Factory create(Provider<Cogs> cogsProvider) {
    return new VoidReasonsCache_Factory(cogsProvider);
  }

  public static VoidReasonsCache newInstance(Cogs cogs) {
    return new VoidReasonsCache(cogs);
  }
}
