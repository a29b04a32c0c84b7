package com.squareup.tickets;

/** Work on a ticket database that produces a result of type T. */
public interface TicketsTask<T, D extends TicketDatabase> {
  T perform(D ticketDb);
}
