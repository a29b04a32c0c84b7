/*
 * Hands out NoTicketsModule's sweeper manager binding, the NoOpTicketSweeperManager singleton.
 * create() returns the same factory on every call.
 */
package com.squareup.tickets;

import com.squareup.opentickets.TicketsSweeperManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoTicketsModule_ProvideSweeperManagerFactory
    implements Factory<TicketsSweeperManager> {
  @Override
  public TicketsSweeperManager get() {
    return provideSweeperManager();
  }

  public static NoTicketsModule_ProvideSweeperManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsSweeperManager provideSweeperManager() {
    // A null return from the module throws with this message rather than being injected.
    return Preconditions.checkNotNull(
        NoTicketsModule.provideSweeperManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class loaded on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NoTicketsModule_ProvideSweeperManagerFactory INSTANCE =
        new NoTicketsModule_ProvideSweeperManagerFactory();
  }
}
