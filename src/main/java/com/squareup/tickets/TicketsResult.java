package com.squareup.tickets;

/** The outcome of a ticket task; get() returns the value or throws the task's failure. */
public interface TicketsResult<T> {
  T get();
}
