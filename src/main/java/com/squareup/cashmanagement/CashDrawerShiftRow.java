package com.squareup.cashmanagement;

import java.util.Date;

/** One cash drawer shift in a list of shifts: its id, start date and description. */
public interface CashDrawerShiftRow {
  String getId();

  Date getDate();

  String getDescription();
}
