package com.squareup.cashmanagement;

/**
 * Receives the result of a cash drawer shift operation, on the main thread.
 */
public interface CashDrawerShiftsCallback<T> {
  void call(CashDrawerShiftsResult<T> result);
}
