/*
 * Wraps either a value or a Throwable in a CashDrawerShiftsResult, deferring any failure until
 * get() is called.
 */
package com.squareup.cashmanagement;

/**
 * Factory methods for creating CashDrawerShiftsResult instances.
 */
public class CashDrawerShiftsResults {

  public static <T> CashDrawerShiftsResult<T> of(final T value) {
    return new CashDrawerShiftsResult<T>() {
      @Override public T get() {
        return value;
      }
    };
  }

  public static <T> CashDrawerShiftsResult<T> failure(final Throwable failure) {
    return new CashDrawerShiftsResult<T>() {
      @Override public T get() {
        // Runtime exceptions are rethrown unchanged; everything else is wrapped. For example, an
        // IOException surfaces as a RuntimeException whose cause is that IOException, and every
        // get() throws again.
        if (failure instanceof RuntimeException) {
          throw (RuntimeException) failure;
        }
        throw new RuntimeException(failure);
      }
    };
  }
}
