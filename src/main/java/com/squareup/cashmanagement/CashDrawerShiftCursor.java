/*
 * Presents a database Cursor of cash drawer shifts as a read-only list of CashDrawerShiftRow. It
 * resolves the shift_id, started_date and description column indexes once, then reads those
 * columns on demand.
 */
package com.squareup.cashmanagement;

import android.database.Cursor;

import com.squareup.util.AbstractReadOnlyCursorList;

import java.util.Date;

public class CashDrawerShiftCursor extends AbstractReadOnlyCursorList<CashDrawerShiftRow> {

  private final int shiftIdIndex;
  private final int dateIndex;
  private final int descriptionIndex;

  public CashDrawerShiftCursor(Cursor cursor) {
    super(cursor);
    shiftIdIndex = getColumnIndex("shift_id");
    dateIndex = getColumnIndex("started_date");
    descriptionIndex = getColumnIndex("description");
  }

  /**
   * The row reads through the shared cursor when a getter is called, not when the row is created,
   * so its values reflect the cursor's position at call time.
   */
  @Override protected CashDrawerShiftRow getCurrent() {
    return new CashDrawerShiftRow() {

      @Override public String getId() {
        return getString(shiftIdIndex);
      }

      @Override public Date getDate() {
        // The stored long is passed to Date(long), which treats it as milliseconds since the
        // epoch.
        return new Date(getLong(dateIndex));
      }

      @Override public String getDescription() {
        return getString(descriptionIndex);
      }
    };
  }
}
