package com.squareup.tickets;

/** Runs work and {@link TicketsTask}s against a ticket database off the main thread. */
public interface TicketsExecutor<D extends TicketDatabase> {
  void execute(Runnable work);

  /** Runs the task and hands its result to the callback. */
  <T> void execute(TicketsTask<T, D> task, TicketsCallback<T> callback);
}
