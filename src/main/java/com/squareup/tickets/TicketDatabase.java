package com.squareup.tickets;

/** A store of tickets that {@link TicketsTask}s run against, through a {@link TicketsExecutor}. */
public interface TicketDatabase {
}
