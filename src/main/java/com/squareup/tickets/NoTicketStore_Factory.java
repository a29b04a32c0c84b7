/*
 * Supplies NoTicketStore instances for injection; create() hands back one shared factory, while
 * get() builds a new store on each call.
 */
package com.squareup.tickets;

import dagger.internal.Factory;

public final class NoTicketStore_Factory implements Factory<NoTicketStore> {
  @Override
  public NoTicketStore get() {
    return newInstance();
  }

  public static NoTicketStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoTicketStore newInstance() {
    return new NoTicketStore();
  }

  private static final class InstanceHolder {
    private static final NoTicketStore_Factory INSTANCE = new NoTicketStore_Factory();
  }
}
