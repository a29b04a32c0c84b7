/*
 * Stores catalog sync metadata as the columns of a single row in one table. create must run once
 * to build the table and insert the default row. Every update is an UPDATE with no WHERE clause
 * that changes whatever rows exist, and every read takes the first row returned. The typed public
 * accessors all funnel into writeLong, writeString, readJavaLong or readString, which put a column
 * name into the shared UPDATE_COLUMN or SELECT_COLUMN template. Booleans are stored as 1 or 0 and
 * dates as ISO 8601 text.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.TimeUtils;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Date;

// Holds catalog metadata in a single row, created with default values.
public class MetadataTable {

  public static final String NAME = "catalog_metadata";

  public static final String COLUMN_SESSION_ID = "session_id";
  public static final String COLUMN_LAST_SYNC_TIMESTAMP = "last_sync_timestamp";
  public static final String COLUMN_CLIENT_STATE_SEQ = "seq";
  public static final String COLUMN_COGS_APPLIED_SERVER_VERSION = "cogs_server_version";
  public static final String COLUMN_VERSION_SYNC_INCOMPLETE = "version_sync_incomplete";

  /**
   * Created lazily by the first instance() call and reused afterwards; the object holds no data
   * itself, since everything lives in the database passed to each method.
   */
  private static MetadataTable INSTANCE;

  public static MetadataTable instance() {
    if (INSTANCE == null) INSTANCE = new MetadataTable();
    return INSTANCE;
  }

  public void create(SQLDatabase sqldb) {
    // The table must exist before the default row is inserted; without that row, updates match
    // nothing and reads fall back to null or 0.
    sqldb.execSQL(MetadataTable.Query.CREATE.getQuery());
    sqldb.execSQL(MetadataTable.Query.INSERT_INITIAL_ROW.getQuery());
  }

  public void updateSessionId(long sessionId, SQLDatabase sqldb) {
    writeLong(sessionId, COLUMN_SESSION_ID, sqldb);
  }

  /**
   * Returns null while the column still holds the initial row's null, unlike the primitive
   * readers, which turn null into 0.
   */
  public Long selectSessionId(SQLDatabase sqldb) {
    return readJavaLong(COLUMN_SESSION_ID, sqldb);
  }

  public void updateCogsAppliedServerVersion(long cogsAppliedServerVersion, SQLDatabase sqldb) {
    writeLong(cogsAppliedServerVersion, COLUMN_COGS_APPLIED_SERVER_VERSION, sqldb);
  }

  public long selectCogsAppliedServerVersion(SQLDatabase sqldb) {
    return readLong(COLUMN_COGS_APPLIED_SERVER_VERSION, sqldb);
  }

  public void updateSyncIncomplete(boolean syncIncomplete, SQLDatabase sqldb) {
    // Stored as 1 for true and 0 for false; selectSyncIncomplete reports true only for an exact 1.
    long db_sync_incomplete = syncIncomplete ? 1L : 0L;
    writeLong(db_sync_incomplete, COLUMN_VERSION_SYNC_INCOMPLETE, sqldb);
  }

  public boolean selectSyncIncomplete(SQLDatabase sqldb) {
    return 1L == readLong(COLUMN_VERSION_SYNC_INCOMPLETE, sqldb);
  }

  public void updateSyncTimestamp(Date syncStartTimestamp, SQLDatabase sqldb) {
    String lastSyncTime = TimeUtils.asIso8601(syncStartTimestamp);
    writeString(lastSyncTime, COLUMN_LAST_SYNC_TIMESTAMP, sqldb);
  }

  public Date selectSyncTimestamp(SQLDatabase sqldb) {
    // The initial row holds null here, so before the first updateSyncTimestamp a null string is
    // what reaches the parser.
    return TimeUtils.tryParseIso8601Date(readString(COLUMN_LAST_SYNC_TIMESTAMP, sqldb));
  }

  public void updateClientStateSeq(long newSeq, SQLDatabase sqldb) {
    writeLong(newSeq, COLUMN_CLIENT_STATE_SEQ, sqldb);
  }

  public long selectClientStateSeq(SQLDatabase sqldb) {
    return readLong(COLUMN_CLIENT_STATE_SEQ, sqldb);
  }

  private void writeLong(long value, String columnName, SQLDatabase sqldb) {
    // The column name is spliced into the SQL text with String.format, not bound, so it must be
    // one of this class's column constants; e.g. COLUMN_CLIENT_STATE_SEQ gives UPDATE
    // catalog_metadata SET seq = ? with the value bound to the ?.
    SQLStatementBuilder.forStatement(sqldb, String.format(Query.UPDATE_COLUMN.getQuery(), columnName))
        .bindLong(value)
        .execute();
  }

  private long readLong(String columnName, SQLDatabase sqldb) {
    Long value = readJavaLong(columnName, sqldb);
    // A missing row and an SQL NULL both read as 0.
    return value == null ? 0L : value;
  }

  private Long readJavaLong(String columnName, SQLDatabase sqldb) {
    SQLCursor cursor = sqldb.rawQuery(String.format(Query.SELECT_COLUMN.getQuery(), columnName), null);
    try {
      // No row means create has not run; report null instead of reading from an empty cursor.
      if (!cursor.moveToFirst()) {
        return null;
      }
      // Checked before getLong so a NULL column comes back as null rather than being read as a
      // number.
      if (cursor.isNull(0)) return null;
      return new Long(cursor.getLong(0));
    } finally {
      // Runs on every path, including the early null returns, so the cursor is released each time.
      cursor.close();
    }
  }

  private void writeString(String value, String columnName, SQLDatabase sqldb) {
    SQLStatementBuilder.forStatement(sqldb, String.format(Query.UPDATE_COLUMN.getQuery(), columnName))
        .bindString(value)
        .execute();
  }

  private String readString(String columnName, SQLDatabase sqldb) {
    SQLCursor cursor = sqldb.rawQuery(String.format(Query.SELECT_COLUMN.getQuery(), columnName), null);
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      if (cursor.isNull(0)) return null;
      return cursor.getString(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Convenience inner class around the set of queries that pertain to this table.
   */
  public enum Query implements HasQuery {
    CREATE(
        PhraseLite
            .from("CREATE TABLE {table} ("
                + "{session_id} INTEGER, "
                + "{seq} INTEGER, "
                + "{cogs_server_version} INTEGER, "
                + "{timestamp} STRING, "
                + "{sync_incomplete} INTEGER)")
        .put("table", MetadataTable.NAME)
        .put("session_id", COLUMN_SESSION_ID)
        .put("seq", COLUMN_CLIENT_STATE_SEQ)
        .put("cogs_server_version", COLUMN_COGS_APPLIED_SERVER_VERSION)
        .put("timestamp", COLUMN_LAST_SYNC_TIMESTAMP)
        .put("sync_incomplete", COLUMN_VERSION_SYNC_INCOMPLETE)
        .format()
        .toString()
    ),
    /**
     * Default row: no session id, sequence 0, applied server version 0, no sync timestamp, and
     * sync not marked incomplete.
     */
    INSERT_INITIAL_ROW(
        PhraseLite
            .from("INSERT INTO {table} ("
                + "{session_id}, "
                + "{seq}, "
                + "{cogs_server_version}, "
                + "{timestamp}, "
                + "{sync_incomplete}"
                + ") VALUES (null, 0, 0, null, 0)")
        .put("table", MetadataTable.NAME)
        .put("session_id", COLUMN_SESSION_ID)
        .put("seq", COLUMN_CLIENT_STATE_SEQ)
        .put("cogs_server_version", COLUMN_COGS_APPLIED_SERVER_VERSION)
        .put("timestamp", COLUMN_LAST_SYNC_TIMESTAMP)
        .put("sync_incomplete", COLUMN_VERSION_SYNC_INCOMPLETE)
        .format()
        .toString()
    ),
    // Update a given column in the database to a new value.
    // Arguments:
    //   1) The column to update.
    //   2) The new value to set.
    UPDATE_COLUMN(
        PhraseLite.from("UPDATE {table} SET %s = ?")
        .put("table", MetadataTable.NAME)
        .format()
        .toString()
    ),
    // Returns a single value for the given column.
    // Arguments:
    //   1) The column to select.
    SELECT_COLUMN(
        PhraseLite.from("SELECT %s FROM {table}")
        .put("table", MetadataTable.NAME)
        .format()
        .toString()
    );

    /**
     * Finished SQL for the constant, formatted once at enum initialization; UPDATE_COLUMN and
     * SELECT_COLUMN still carry a %s for the column name.
     */
    private final String query;

    Query(String query) {
      this.query = query;
    }

    public String getQuery() {
      return query;
    }
  }
}
