/*
 * Dagger factory for OrderEntryPagesRootScoped that stores five providers and, on each get call,
 * asks every provider for a value and passes the results to the constructor. The static create
 * method wraps a set of providers in a new factory, while newInstance skips providers entirely for
 * callers that already hold the five dependencies.
 */
package com.squareup.orderentry.pages;

import com.squareup.badbus.BadBus;
import com.squareup.cogs.Cogs;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.orderentry.OrderEntryScreenState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryPagesRootScoped_Factory
    implements Factory<OrderEntryPagesRootScoped> {
  private final Provider<BadBus> badBusProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<JailKeeper> jailKeeperProvider;

  private final Provider<OrderEntryPages> orderEntryPagesProvider;

  private final Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

  public OrderEntryPagesRootScoped_Factory(
      Provider<BadBus> badBusProvider,
      Provider<Cogs> cogsProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<OrderEntryPages> orderEntryPagesProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider) {
    this.badBusProvider = badBusProvider;
    this.cogsProvider = cogsProvider;
    this.jailKeeperProvider = jailKeeperProvider;
    this.orderEntryPagesProvider = orderEntryPagesProvider;
    this.orderEntryScreenStateProvider = orderEntryScreenStateProvider;
  }

  /**
   * Providers are queried in constructor-argument order, once per call, so each call builds a
   * separate OrderEntryPagesRootScoped instance.
   */
  @Override
  public OrderEntryPagesRootScoped get() {
    return newInstance(
        badBusProvider.get(),
        cogsProvider.get(),
        jailKeeperProvider.get(),
        orderEntryPagesProvider.get(),
        orderEntryScreenStateProvider.get());
  }

  public static OrderEntryPagesRootScoped_Factory create(
      Provider<BadBus> badBusProvider,
      Provider<Cogs> cogsProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<OrderEntryPages> orderEntryPagesProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider) {
    return new OrderEntryPagesRootScoped_Factory(
        badBusProvider,
        cogsProvider,
        jailKeeperProvider,
        orderEntryPagesProvider,
        orderEntryScreenStateProvider);
  }

  /**
   * Takes resolved dependencies in the same order as the constructor and forwards them unchanged.
   */
  public static OrderEntryPagesRootScoped newInstance(
      BadBus badBus,
      Cogs cogs,
      JailKeeper jailKeeper,
      OrderEntryPages orderEntryPages,
      OrderEntryScreenState orderEntryScreenState) {
    return new OrderEntryPagesRootScoped(
        badBus, cogs, jailKeeper, orderEntryPages, orderEntryScreenState);
  }
}
