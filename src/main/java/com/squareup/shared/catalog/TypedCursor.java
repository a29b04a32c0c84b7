/*
 * Wraps a SQLCursor and forwards every cursor operation to it unchanged. It adds get(), which
 * subclasses implement to turn the current row into a T. toList moves through the remaining rows,
 * collects each converted row, and then closes the cursor.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.sql.SQLCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a SQL query and its typed result set.
 * @param <T> type of each row of the Cursor
 */
public abstract class TypedCursor<T> implements SQLCursor {
  private final SQLCursor delegate;

  public TypedCursor(SQLCursor delegate) {
    this.delegate = delegate;
  }

  /**
   * Converts the row at the cursor's current position, so it should be called only after a
   * successful move.
   */
  public abstract T get();

  public List<T> toList() {
    // The capacity is the number of rows from the current position onward. The loop moves before
    // reading, so the current row itself is skipped. With 10 rows and position 3, the capacity is
    // 7 and rows 4 to 9 are collected, which is six elements.
    List<T> list = new ArrayList<>(getCount() - getPosition());
    while (this.moveToNext()) {
      list.add(get());
    }
    // The underlying cursor is closed once drained, so it cannot be read again after toList.
    this.close();
    return Collections.unmodifiableList(list);
  }

  @Override public boolean moveToFirst() {
    return delegate.moveToFirst();
  }

  @Override public boolean moveToNext() {
    return delegate.moveToNext();
  }

  @Override public boolean moveToPosition(int position) {
    return delegate.moveToPosition(position);
  }

  @Override public int getCount() {
    return delegate.getCount();
  }

  @Override public int getPosition() {
    return delegate.getPosition();
  }

  @Override public boolean isNull(int columnIndex) {
    return delegate.isNull(columnIndex);
  }

  @Override public byte[] getBlob(int col) {
    return delegate.getBlob(col);
  }

  @Override public int getInt(int col) {
    return delegate.getInt(col);
  }

  @Override public long getLong(int col) {
    return delegate.getLong(col);
  }

  @Override public String getString(int col) {
    return delegate.getString(col);
  }

  @Override public int getColumnIndex(String columnName) {
    return delegate.getColumnIndex(columnName);
  }

  @Override public void close() {
    delegate.close();
  }

  @Override public boolean isClosed() {
    return delegate.isClosed();
  }

  @Override public SQLCursor mergeWithCursors(SQLCursor... cursors) {
    return delegate.mergeWithCursors(cursors);
  }
}
