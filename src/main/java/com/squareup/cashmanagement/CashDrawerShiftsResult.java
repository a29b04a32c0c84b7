package com.squareup.cashmanagement;

/**
 * The outcome of a cash drawer shift operation: get() gives its value, or throws its failure.
 */
public interface CashDrawerShiftsResult<T> {
  T get();
}
