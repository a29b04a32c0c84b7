package com.squareup.cashmanagement;

import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.util.ReadOnlyCursorList;

import java.util.Date;
import java.util.List;

/**
 * The cash drawer shifts kept on the device, by their server id.
 */
public interface CashDrawerShiftStore {
  /** The shifts in {@code state}, as rows of a cursor. */
  ReadOnlyCursorList<CashDrawerShiftRow> getCashDrawerShifts(CashDrawerShift.State state);

  /** The open shift, or null when there is none. */
  CashDrawerShift getOpenCashDrawerShift();

  /** The shift with {@code serverId}, or null. */
  CashDrawerShift getCashDrawerShift(String serverId);

  /** Adds the shift, or replaces the one with its id. */
  void saveCashDrawerShift(CashDrawerShift shift);

  /** Replaces every stored shift with {@code shifts}. */
  void repopulateCashDrawerShifts(List<CashDrawerShift> shifts);

  /** Drops the shifts in {@code state} that ended before {@code priorToDate}. */
  void dropCashDrawerShifts(CashDrawerShift.State state, Date priorToDate);

  void dropAllCashDrawerShifts();

  /** Releases the store; called when the logged-in session ends. */
  void close();
}
