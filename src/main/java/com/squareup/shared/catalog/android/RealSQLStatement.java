/*
 * Adapts an Android SQLiteStatement to SQLStatement by forwarding each call. The bind methods take
 * the value before the index and swap them into SQLiteStatement's index-first order.
 */
package com.squareup.shared.catalog.android;

import android.database.sqlite.SQLiteStatement;

import com.squareup.shared.sql.SQLStatement;

class RealSQLStatement implements SQLStatement {
  private final SQLiteStatement statement;

  RealSQLStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  /**
   * SQLite bind indexes start at 1, so the first ? takes index 1.
   */
  @Override public void bindBlob(byte[] value, int index) {
    statement.bindBlob(index, value);
  }

  @Override public void bindLong(long value, int index) {
    statement.bindLong(index, value);
  }

  @Override public void bindNull(int index) {
    statement.bindNull(index);
  }

  @Override public void bindString(String value, int index) {
    statement.bindString(index, value);
  }

  @Override public void execute() {
    statement.execute();
  }

  /**
   * Returns the number of rows changed by an UPDATE or DELETE statement.
   */
  @Override public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override public void clearBindings() {
    statement.clearBindings();
  }
}
