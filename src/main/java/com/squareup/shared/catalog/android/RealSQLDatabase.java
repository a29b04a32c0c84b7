/*
 * Adapts an Android SQLiteDatabase to the shared SQLDatabase interface by forwarding each call and
 * wrapping compiled statements and query cursors in the shared statement and cursor types.
 */
package com.squareup.shared.catalog.android;

import android.database.sqlite.SQLiteDatabase;

import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatement;

/**
 * The catalog's {@link SQLDatabase} over an Android {@link SQLiteDatabase}.
 */
public class RealSQLDatabase implements SQLDatabase {
  private final SQLiteDatabase database;

  public RealSQLDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public void beginTransaction() {
    database.beginTransaction();
  }

  @Override public void endTransaction() {
    database.endTransaction();
  }

  /**
   * Must be called before endTransaction for the work to commit; SQLiteDatabase rolls back a
   * transaction that ends without it.
   */
  @Override public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  @Override public SQLStatement compileStatement(String sql) {
    return new RealSQLStatement(database.compileStatement(sql));
  }

  /**
   * The selectionArgs bind, in order, to the ? placeholders in sql.
   */
  @Override public SQLCursor rawQuery(String sql, String[] selectionArgs) {
    return new RealSQLCursor(database.rawQuery(sql, selectionArgs));
  }

  @Override public void execSQL(String query) {
    database.execSQL(query);
  }
}
