package com.squareup.tickets;

/**
 * Factory methods for creating TicketsResult instances.
 */
public class TicketsResults {

  /**
   * A successful result; get() returns value as given, including null.
   */
  public static <T> TicketsResult<T> of(final T value) {
    return new TicketsResult<T>() {
      @Override public T get() {
        return value;
      }
    };
  }
}
