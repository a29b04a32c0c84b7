/*
 * Hands out NoTicketsModule's predefined-tickets binding, the PredefinedTickets.NoOp singleton.
 * create() returns the same factory on every call.
 */
package com.squareup.tickets;

import com.squareup.opentickets.PredefinedTickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoTicketsModule_ProvidePredefinedTicketsFactory
    implements Factory<PredefinedTickets> {
  @Override
  public PredefinedTickets get() {
    return providePredefinedTickets();
  }

  public static NoTicketsModule_ProvidePredefinedTicketsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedTickets providePredefinedTickets() {
    // A null return from the module throws with this message rather than reaching callers.
    return Preconditions.checkNotNull(
        NoTicketsModule.providePredefinedTickets(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class loaded on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NoTicketsModule_ProvidePredefinedTicketsFactory INSTANCE =
        new NoTicketsModule_ProvidePredefinedTicketsFactory();
  }
}
