/*
 * Keeps a queue of serialized write requests in one table, keyed by a caller-supplied integer id.
 * enqueue adds a row and is rejected on a duplicate id. readAll returns rows in ascending id
 * order, delete removes one row by id, and hasPutRequests reports whether any row exists.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

// Holds pending write requests as serialized byte arrays, keyed by id.
public class PendingWriteRequestsTable {

  /*
   * Table name and columns.
   */
  public static final String NAME = "pending_write_requests";
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_REQUEST = "request";

  /**
   * Lazily created by the first instance() call.
   */
  private static PendingWriteRequestsTable INSTANCE;

  public static PendingWriteRequestsTable instance() {
    if (INSTANCE == null) INSTANCE = new PendingWriteRequestsTable();
    return INSTANCE;
  }

  public void create(SQLDatabase sqldb) {
    sqldb.execSQL(PendingWriteRequestsTable.Query.CREATE.getQuery());
  }

  public void enqueue(SQLDatabase sqldb, long id, byte[] request) {
    // INSERT OR ABORT makes a second enqueue with an existing id fail instead of overwriting the
    // stored request.
    SQLStatementBuilder.forStatement(sqldb, PendingWriteRequestsTable.Query.ENQUEUE.getQuery())
        .bindLong(id)
        .bindBlob(request)
        .execute();
  }

  public int delete(SQLDatabase sqldb, long id) {
    // Returns the number of rows removed: 1 when the id existed, 0 when it did not, since id is
    // the primary key.
    return SQLStatementBuilder.forStatement(sqldb, Query.DELETE.getQuery())
      .bindLong(id)
      .executeUpdateDelete();
  }

  public boolean hasPutRequests(SQLDatabase sqldb) {
    SQLCursor cursor = null;
    try {
      // Counts every row, not only one kind of request, so any queued entry makes this true.
      cursor = sqldb.rawQuery(Query.HAS_PUT_REQUESTS.getQuery(), null);
      if (cursor.moveToFirst() && cursor.getInt(0) > 0) return true;
      return false;
    } finally {
      // The null check covers rawQuery throwing before a cursor was assigned.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Rows come back as (id, request) in ascending id order; the caller must close the cursor.
   */
  public SQLCursor readAll(SQLDatabase sqldb) {
    return sqldb.rawQuery(Query.READ_ALL.getQuery(), null);
  }

  /**
   * Convenience inner class around the set of queries that pertain to this table.
   */
  public enum Query implements HasQuery{
    /**
     * id is an INTEGER PRIMARY KEY, so each id appears at most once.
     */
    CREATE(
        PhraseLite
            .from("CREATE TABLE {table} ({id} INTEGER PRIMARY KEY, {request} BLOB)")
            .put("table", PendingWriteRequestsTable.NAME)
            .put("id", PendingWriteRequestsTable.COLUMN_ID)
            .put("request", PendingWriteRequestsTable.COLUMN_REQUEST)
            .format()
            .toString()
    ),
    DELETE(
        PhraseLite
            .from("DELETE FROM {table} WHERE {id} = ?")
            .put("table", PendingWriteRequestsTable.NAME)
            .put("id", PendingWriteRequestsTable.COLUMN_ID)
            .format()
            .toString()
    ),
    ENQUEUE(
        PhraseLite
            .from("INSERT OR ABORT INTO {table} ({id}, {request}) VALUES (?, ?)")
            .put("table", PendingWriteRequestsTable.NAME)
            .put("id", PendingWriteRequestsTable.COLUMN_ID)
            .put("request", PendingWriteRequestsTable.COLUMN_REQUEST)
            .format()
            .toString()
    ),
    HAS_PUT_REQUESTS(
        PhraseLite
            .from("SELECT COUNT(*) FROM {table}")
            .put("table", PendingWriteRequestsTable.NAME)
            .format()
            .toString()
    ),
    READ_ALL(
        PhraseLite
            .from("SELECT {id}, {request} FROM {table} ORDER BY {id} ASC")
            .put("table", PendingWriteRequestsTable.NAME)
            .put("id", PendingWriteRequestsTable.COLUMN_ID)
            .put("request", PendingWriteRequestsTable.COLUMN_REQUEST)
            .format()
            .toString()
    );

    private final String query;

    Query(String query) {
      this.query = query;
    }

    public String getQuery() {
      return query;
    }
  }

}
