/*
 * Supplies NoTickets for injection; create() reuses one factory from its holder, and get()
 * constructs a new NoTickets on each call.
 */
package com.squareup.tickets;

import dagger.internal.Factory;

public final class NoTickets_Factory implements Factory<NoTickets> {
  @Override
  public NoTickets get() {
    return newInstance();
  }

  public static NoTickets_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoTickets newInstance() {
    return new NoTickets();
  }

  private static final class InstanceHolder {
    private static final NoTickets_Factory INSTANCE = new NoTickets_Factory();
  }
}
