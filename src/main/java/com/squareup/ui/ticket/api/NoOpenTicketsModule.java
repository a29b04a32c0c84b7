/*
 * Dagger module that binds open-tickets dependencies to do-nothing versions. The open-tickets home
 * screen selector, the general home screen selector and the ticket card name handler each bind to
 * a no-op class, and the included module supplies no-op comp/void control.
 */
package com.squareup.ui.ticket.api;

import com.squareup.compvoidcontroller.NoopCompVoidControllerModule;
import com.squareup.tickets.NoOpTicketCardNameHandler;
import com.squareup.tickets.TicketCardNameHandler;
import com.squareup.ui.main.HomeScreenSelector;
import com.squareup.ui.main.NoopHomeScreenSelector;

import dagger.Binds;

/**
 * Noop Open Tickets module.
 */
@dagger.Module(includes = NoopCompVoidControllerModule.class)
public abstract class NoOpenTicketsModule {

  @Binds
  abstract OpenTicketsHomeScreenSelector provideOpenTicketsHomeScreenSelector(
      NoOpenTicketsHomeScreenSelector selector);

  @Binds
  abstract HomeScreenSelector provideHomeScreenSelector(NoopHomeScreenSelector noopSelector);


  @Binds
  abstract TicketCardNameHandler provideTicketCardNameHandler(NoOpTicketCardNameHandler handler);
}
