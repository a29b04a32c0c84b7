package com.squareup.tickets;

public enum TicketSort {
  NAME,
  RECENT,
  OLDEST,
  CREATED_AT,
  AMOUNT,
  /**
   * The order of these constants is not used in the code shown here.
   */
  EMPLOYEE_NAME,
  // For callers that don't need the ticket rows in a particular order.
  UNORDERED,
}
