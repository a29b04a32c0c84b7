/*
 * SQLDelight-style model for the stored_payments table: column names, the schema, read queries
 * with row mappers that turn their cursors into typed objects, and compiled insert and delete
 * statements. Factory holds a Creator that each Mapper uses, so callers decide how rows become
 * objects and read them through the query and mapper pair of the same name. First-entry reads and
 * deletes go by _id, while oldest, latest and distinct reads order by timestamp_ms. Several rows
 * may share one entry_id.
 */
package com.squareup.queue.sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import shadow.com.squareup.sqldelight.prerelease.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface StoredPaymentsModel {
  @Deprecated
  String TABLE_NAME = "stored_payments";

  @Deprecated
  String _ID = "_id";

  @Deprecated
  String ENTRY_ID = "entry_id";

  @Deprecated
  String TIMESTAMP_MS = "timestamp_ms";

  @Deprecated
  String DATA = "data";

  String CREATE_TABLE = ""
      + "CREATE TABLE stored_payments (\n"
      + "  -- Alias for ROWID.\n"
      + "  _id INTEGER PRIMARY KEY,\n"
      + "\n"
      + "  -- Identifier associated with the stored payment represented by this entry. Possibly non-unique.\n"
      + "  entry_id TEXT NOT NULL,\n"
      + "\n"
      + "  -- Timestamp of the stored payment, in milliseconds since epoch.\n"
      + "  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n"
      + "\n"
      + "  -- Binary representation of the stored payment.\n"
      + "  data BLOB NOT NULL\n"
      + ")";

  Long _id();

  String entry_id();

  long timestamp_ms();

  byte[] data();

  interface Creator<T extends StoredPaymentsModel> {
    T create(Long _id, String entry_id, long timestamp_ms, byte[] data);
  }

  /**
   * Columns are read by position, so this only fits queries that return _id, entry_id,
   * timestamp_ms, data in that order, as SELECT * on this table does; a null _id stays null rather
   * than becoming 0.
   */
  final class Mapper<T extends StoredPaymentsModel> implements RowMapper<T> {
    private final Factory<T> storedPaymentsModelFactory;

    public Mapper(Factory<T> storedPaymentsModelFactory) {
      this.storedPaymentsModelFactory = storedPaymentsModelFactory;
    }

    @Override public T map(Cursor cursor) {
      return storedPaymentsModelFactory.creator.create(
          cursor.isNull(0) ? null : cursor.getLong(0),
          cursor.getString(1),
          cursor.getLong(2),
          cursor.getBlob(3)
      );
    }
  }

  interface AllDistinctEntriesModel {
    Long _id();

    String entry_id();

    long timestamp_ms();

    byte[] data();
  }

  interface AllDistinctEntriesCreator<T extends AllDistinctEntriesModel> {
    T create(Long _id, String entry_id, long timestamp_ms, byte[] data);
  }

  /**
   * Same positional mapping as Mapper, but for the four columns of allDistinctEntries, whose third
   * column is the highest timestamp for each id.
   */
  final class AllDistinctEntriesMapper<T extends AllDistinctEntriesModel>
      implements RowMapper<T> {
    private final AllDistinctEntriesCreator<T> creator;

    public AllDistinctEntriesMapper(AllDistinctEntriesCreator<T> creator) {
      this.creator = creator;
    }

    @Override public T map(Cursor cursor) {
      return creator.create(
          cursor.isNull(0) ? null : cursor.getLong(0),
          cursor.getString(1),
          cursor.getLong(2),
          cursor.getBlob(3)
      );
    }
  }

  final class Factory<T extends StoredPaymentsModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public SqlDelightQuery count() {
      return new SqlDelightQuery(""
          + "SELECT COUNT(*)\n"
          + "FROM stored_payments"
          , new TableSet("stored_payments")
      );
    }

    /**
     * Counts entry ids, so three rows sharing one id count once here and three times in count.
     */
    public SqlDelightQuery distinctCount() {
      return new SqlDelightQuery(""
          + "SELECT COUNT(DISTINCT entry_id)\n"
          + "FROM stored_payments"
          , new TableSet("stored_payments")
      );
    }

    /**
     * Returns the row with the lowest _id; on an empty table the subquery yields NULL and no row
     * comes back.
     */
    public SqlDelightQuery firstEntry() {
      return new SqlDelightQuery(""
          + "SELECT *\n"
          + "FROM stored_payments\n"
          + "WHERE _id = ( SELECT MIN(_id) FROM stored_payments )"
          , new TableSet("stored_payments")
      );
    }

    public SqlDelightQuery getEntry(String entry_id) {
      return new GetEntryQuery(entry_id);
    }

    /**
     * If several rows share the earliest timestamp, all of them are returned.
     */
    public SqlDelightQuery oldestEntry() {
      return new SqlDelightQuery(""
          + "SELECT *\n"
          + "FROM stored_payments\n"
          + "WHERE timestamp_ms = ( SELECT MIN(timestamp_ms) FROM stored_payments )"
          , new TableSet("stored_payments")
      );
    }

    /**
     * One row per entry_id; SQLite fills the bare columns _id and data from the row holding
     * MAX(timestamp_ms), and the groups are listed newest first.
     */
    public SqlDelightQuery allDistinctEntries() {
      return new SqlDelightQuery(""
          + "SELECT _id, entry_id, MAX(timestamp_ms) AS timestamp_ms, data\n"
          + "FROM stored_payments\n"
          + "GROUP BY entry_id\n"
          + "ORDER BY timestamp_ms DESC"
          , new TableSet("stored_payments")
      );
    }

    public SqlDelightQuery allDistinctEntryIds() {
      return new SqlDelightQuery(""
          + "SELECT DISTINCT(entry_id)\n"
          + "FROM stored_payments"
          , new TableSet("stored_payments")
      );
    }

    public RowMapper<Long> countMapper() {
      return new RowMapper<Long>() {
        @Override public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    public RowMapper<Long> distinctCountMapper() {
      return new RowMapper<Long>() {
        @Override public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    public Mapper<T> firstEntryMapper() {
      return new Mapper<>(this);
    }

    public Mapper<T> getEntryMapper() {
      return new Mapper<>(this);
    }

    public Mapper<T> oldestEntryMapper() {
      return new Mapper<>(this);
    }

    public <R extends AllDistinctEntriesModel> AllDistinctEntriesMapper<R> allDistinctEntriesMapper(
        AllDistinctEntriesCreator<R> creator) {
      return new AllDistinctEntriesMapper<>(creator);
    }

    public RowMapper<String> allDistinctEntryIdsMapper() {
      return new RowMapper<String>() {
        @Override public String map(Cursor cursor) {
          return cursor.getString(0);
        }
      };
    }

    private final class GetEntryQuery extends SqlDelightQuery {
      private final String entry_id;

      GetEntryQuery(String entry_id) {
        // Among rows with this id, only the one with the latest timestamp is returned.
        super(""
            + "SELECT *\n"
            + "FROM stored_payments\n"
            + "WHERE entry_id = ?1\n"
            + "ORDER BY timestamp_ms DESC\n"
            + "LIMIT 1"
            , new TableSet("stored_payments")
        );
        this.entry_id = entry_id;
      }

      @Override public void bindTo(SupportSQLiteProgram statement) {
        statement.bindString(1, entry_id);
      }
    }
  }

  final class DeleteAllEntries extends SqlDelightStatement {
    public DeleteAllEntries(SupportSQLiteDatabase database) {
      // WHERE 1 matches every row, so this clears the table.
      super("stored_payments", database.compileStatement(""
          + "DELETE FROM stored_payments\n"
          + "WHERE 1"));
    }
  }

  final class DeleteFirstEntry extends SqlDelightStatement {
    public DeleteFirstEntry(SupportSQLiteDatabase database) {
      // Deletes the same row that firstEntry reads, so a read followed by this delete removes the
      // entry just read, as long as nothing is inserted in between.
      super("stored_payments", database.compileStatement(""
          + "DELETE FROM stored_payments\n"
          + "WHERE _id = ( SELECT MIN(_id) FROM stored_payments )"));
    }
  }

  final class InsertEntry extends SqlDelightStatement {
    public InsertEntry(SupportSQLiteDatabase database) {
      // _id is left out so SQLite assigns it as the ROWID alias.
      super("stored_payments", database.compileStatement(""
          + "INSERT INTO stored_payments (entry_id, timestamp_ms, data)\n"
          + "VALUES (?, ?, ?)"));
    }

    /**
     * Indices 1 to 3 follow the placeholder order; a negative timestamp_ms breaks the table's
     * CHECK and the insert fails.
     */
    public void bind(String entry_id, long timestamp_ms, byte[] data) {
      bindString(1, entry_id);
      bindLong(2, timestamp_ms);
      bindBlob(3, data);
    }
  }
}
