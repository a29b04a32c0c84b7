/*
 * Dagger module that wires the do-nothing tickets pieces. The two ticket interfaces map to
 * NoTickets and the store to NoTicketStore. The template count cache, sweeper, list scheduler and
 * predefined-ticket providers each return a shared no-op INSTANCE.
 */
package com.squareup.tickets;

import com.squareup.opentickets.AvailableTemplateCountCache;
import com.squareup.opentickets.NoOpAvailableTemplateCountCache;
import com.squareup.opentickets.NoOpTicketListScheduler;
import com.squareup.opentickets.NoOpTicketSweeperManager;
import com.squareup.opentickets.PredefinedTickets;
import com.squareup.opentickets.TicketsListScheduler;
import com.squareup.opentickets.TicketsSweeperManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * A set of tickets related bindings that does nothing.
 */
@Module
public abstract class NoTicketsModule {
  @Binds abstract TicketStore provideTicketStore(NoTicketStore ticketStore);
  /**
   * Tickets and InternalTickets both resolve to NoTickets, so either interface gives the same
   * do-nothing behavior.
   */
  @Binds abstract Tickets.InternalTickets provideInternalTickets(NoTickets tickets);
  @Binds abstract Tickets provideTickets(NoTickets tickets);

  /**
   * Returns the single INSTANCE constant instead of building a new object for each injection.
   */
  @Provides static AvailableTemplateCountCache provideAvailableTemplateCountCache() {
    return NoOpAvailableTemplateCountCache.INSTANCE;
  }

  @Provides static TicketsSweeperManager provideSweeperManager() {
    return NoOpTicketSweeperManager.INSTANCE;
  }

  @Provides static TicketsListScheduler provideListScheduler() {
    return NoOpTicketListScheduler.INSTANCE;
  }

  @Provides static PredefinedTickets providePredefinedTickets() {
    return PredefinedTickets.NoOp.INSTANCE;
  }
}
