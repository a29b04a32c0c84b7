/*
 * Adapts an Android Cursor to SQLCursor through CursorWrapper. Merging returns a cursor over this
 * one's rows followed by each argument's rows, in argument order.
 */
package com.squareup.shared.catalog.android;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MergeCursor;

import com.squareup.shared.sql.SQLCursor;

class RealSQLCursor extends CursorWrapper implements SQLCursor {
  RealSQLCursor(Cursor c) {
    super(c);
  }

  @Override public SQLCursor mergeWithCursors(SQLCursor... cursors) {
    Cursor[] newCursors = new Cursor[cursors.length + 1];
    newCursors[0] = this;
    for(int i=0; i<cursors.length; ++i) {
      // The cast requires each argument to also be an Android Cursor, such as another
      // RealSQLCursor. Any other SQLCursor implementation fails with ClassCastException.
      newCursors[i + 1] = (Cursor) cursors[i];
    }
    return new RealSQLCursor(new MergeCursor(newCursors));
  }
}
