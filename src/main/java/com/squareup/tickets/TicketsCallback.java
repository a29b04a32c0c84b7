package com.squareup.tickets;

/** Receives the result of a ticket task, on the main thread. */
public interface TicketsCallback<T> {
  void call(TicketsResult<T> result);
}
