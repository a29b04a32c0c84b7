/*
 * Defines the tasks table and typed access to it: the schema string, column-name constants, row
 * accessors, a Factory that builds read queries with matching RowMappers, and compiled insert and
 * delete statements. Each query from the Factory pairs with one of its mappers: the count queries
 * with Long mappers that read column 0, and the SELECT * queries with Mapper, which rebuilds rows
 * through the caller's Creator. The table works as a queue whose head is the row with the smallest
 * _id; firstEntry reads that row and DeleteFirstEntry removes it.
 */
package com.squareup.queue.sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import shadow.com.squareup.sqldelight.prerelease.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface TasksModel {

  /**
   * entry_id has no unique constraint, so several rows can share an id. timestamp_ms must be
   * non-negative and is_local_payment must be 0 or 1, so writes that break these rules fail in the
   * database.
   */
  String CREATE_TABLE = "CREATE TABLE tasks (\n  -- Alias for ROWID.\n  _id INTEGER PRIMARY KEY,\n\n  /*\n   * Identifier associated with the task represented by this entry.\n   */\n  entry_id TEXT NOT NULL,\n\n  -- Timestamp of the task, in milliseconds since epoch.\n  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n\n  -- True (i.e., 1) if the task represents a local payment.\n  is_local_payment INTEGER NOT NULL CHECK (is_local_payment IN (0, 1)),\n\n  -- Binary representation of the task.\n  data BLOB NOT NULL\n)";

  @Deprecated
  String DATA = "data";

  @Deprecated
  String ENTRY_ID = "entry_id";

  @Deprecated
  String IS_LOCAL_PAYMENT = "is_local_payment";

  @Deprecated
  String TABLE_NAME = "tasks";

  @Deprecated
  String TIMESTAMP_MS = "timestamp_ms";

  @Deprecated
  String _ID = "_id";

  /**
   * Boxed Long because Mapper passes null when column 0 is SQL NULL.
   */
  Long _id();

  byte[] data();

  String entry_id();

  /**
   * Holds 0 or 1 per the table's CHECK constraint rather than a boolean.
   */
  long is_local_payment();

  long timestamp_ms();

  final class Factory<T extends TasksModel> {

    /**
     * Supplied by the caller, so every Mapper built from this factory produces the caller's own
     * TasksModel type.
     */
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    /**
     * Binds the cutoff timestamp to ?1 and counts local payments at or before it. For example, a
     * cutoff of 1000 counts rows with timestamp_ms 1000 but not 1001.
     */
    private final class RipenedLocalPaymentsCountQuery extends SqlDelightQuery {
      private final long timestamp_ms;

      RipenedLocalPaymentsCountQuery(long timestamp_ms) {
        super("SELECT COUNT(*)\nFROM tasks\nWHERE timestamp_ms <= ?1\n  AND is_local_payment = 1",
            new TableSet("tasks"));
        this.timestamp_ms = timestamp_ms;
      }

      @Override public void bindTo(SupportSQLiteProgram program) {
        program.bindLong(1, timestamp_ms);
      }
    }

    public SqlDelightQuery count() {
      return new SqlDelightQuery("SELECT COUNT(*)\nFROM tasks", new TableSet("tasks"));
    }

    public SqlDelightQuery localPaymentsCount() {
      return new SqlDelightQuery("SELECT COUNT(*)\nFROM tasks\nWHERE is_local_payment = 1",
          new TableSet("tasks"));
    }

    public SqlDelightQuery ripenedLocalPaymentsCount(long timestamp) {
      return new RipenedLocalPaymentsCountQuery(timestamp);
    }

    public SqlDelightQuery firstEntry() {
      // The subquery picks the lowest _id, so this returns at most one row, the head of the queue,
      // and no row when the table is empty.
      return new SqlDelightQuery("SELECT *\nFROM tasks\nWHERE _id = ( SELECT MIN(_id) FROM tasks )",
          new TableSet("tasks"));
    }

    public SqlDelightQuery getEntry(String entry_id) {
      return new GetEntryQuery(entry_id);
    }

    /**
     * Newest first, ordered by task timestamp rather than by insertion order.
     */
    public SqlDelightQuery allLocalPaymentEntries() {
      return new SqlDelightQuery(
          "SELECT *\nFROM tasks\nWHERE is_local_payment = 1\nORDER BY timestamp_ms DESC",
          new TableSet("tasks"));
    }

    public SqlDelightQuery allEntries() {
      return new SqlDelightQuery("SELECT *\nFROM tasks\nORDER BY timestamp_ms DESC",
          new TableSet("tasks"));
    }

    /**
     * COUNT(*) yields a single row with the count in column 0, which this mapper reads; the three
     * count mappers behave the same way.
     */
    public RowMapper<java.lang.Long> countMapper() {
      return new RowMapper<java.lang.Long>() {
        @Override public java.lang.Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    public RowMapper<java.lang.Long> localPaymentsCountMapper() {
      return new RowMapper<java.lang.Long>() {
        @Override public java.lang.Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    public RowMapper<java.lang.Long> ripenedLocalPaymentsCountMapper() {
      return new RowMapper<java.lang.Long>() {
        @Override public java.lang.Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    /**
     * Each SELECT * query gets a fresh Mapper bound to this factory's creator.
     */
    public Mapper<T> firstEntryMapper() {
      return new Mapper<T>(this);
    }

    public Mapper<T> getEntryMapper() {
      return new Mapper<T>(this);
    }

    public Mapper<T> allLocalPaymentEntriesMapper() {
      return new Mapper<T>(this);
    }

    public Mapper<T> allEntriesMapper() {
      return new Mapper<T>(this);
    }

    private final class GetEntryQuery extends SqlDelightQuery {
      private final String entry_id;

      GetEntryQuery(String entry_id) {
        // Because entry_id may repeat, the descending timestamp order with LIMIT 1 picks the
        // latest row for that id.
        super("SELECT *\nFROM tasks\nWHERE entry_id = ?1\nORDER BY timestamp_ms DESC\nLIMIT 1",
            new TableSet("tasks"));
        this.entry_id = entry_id;
      }

      @Override public void bindTo(SupportSQLiteProgram program) {
        program.bindString(1, entry_id);
      }
    }
  }

  final class Mapper<T extends TasksModel> implements RowMapper<T> {

    private final Factory<T> tasksModelFactory;

    public Mapper(Factory<T> tasksModelFactory) {
      this.tasksModelFactory = tasksModelFactory;
    }

    /**
     * Reads columns by position, so it relies on SELECT * returning them in CREATE TABLE order:
     * _id, entry_id, timestamp_ms, is_local_payment, data.
     */
    @Override public T map(Cursor cursor) {
      return tasksModelFactory.creator.create(
          cursor.isNull(0) ? null : cursor.getLong(0),
          cursor.getString(1),
          cursor.getLong(2),
          cursor.getLong(3),
          cursor.getBlob(4)
      );
    }
  }

  final class DeleteFirstEntry extends SqlDelightStatement {

    public DeleteFirstEntry(SupportSQLiteDatabase database) {
      // Removes the same row that firstEntry reads, so reading the head and then deleting it
      // consumes one queue element.
      super("tasks", database.compileStatement(
          "DELETE FROM tasks\nWHERE _id = ( SELECT MIN(_id) FROM tasks )"));
    }
  }

  final class DeleteAllEntries extends SqlDelightStatement {

    public DeleteAllEntries(SupportSQLiteDatabase database) {
      // WHERE 1 matches every row, which clears the table.
      super("tasks", database.compileStatement("DELETE FROM tasks\nWHERE 1"));
    }
  }

  final class InsertEntry extends SqlDelightStatement {

    public InsertEntry(SupportSQLiteDatabase database) {
      // _id is left out so that SQLite assigns it as the alias for ROWID.
      super("tasks", database.compileStatement(
          "INSERT INTO tasks (entry_id, timestamp_ms, is_local_payment, data)\nVALUES (?, ?, ?, ?)"));
    }

    /**
     * Values bind in the order of the VALUES placeholders, at indexes 1 through 4.
     */
    public void bind(String entry_id,
        long timestamp_ms,
        long is_local_payment,
        byte[] data) {
      bindString(1, entry_id);
      bindLong(2, timestamp_ms);
      bindLong(3, is_local_payment);
      bindBlob(4, data);
    }
  }

  /**
   * Callers implement this to turn raw column values into their model objects. Mapper calls it
   * with the values in table column order.
   */
  interface Creator<T extends TasksModel> {
    T create(
      Long _id,
      String entry_id,
      long timestamp_ms,
      long is_local_payment,
      byte[] data
    );
  }
}
