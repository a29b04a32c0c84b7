/*
 * Defines a SQLite table of pending write entries keyed by session id, sequence, object type and
 * object id, plus the SQL and row mapping needed to use it. The Factory gives two queries: one
 * tests whether the table has any row, and one reads every row in key order. Each query is paired
 * with a mapper that reads cursor columns by position, so a SELECT's column order must match its
 * mapper's indexes. Enqueue and DeleteRequest wrap compiled statements: callers bind values
 * through their bind methods before the statement runs.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import shadow.com.squareup.shared.serum.shaded.sqldelight.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface PendingWriteRequestObjectModel {

  @Deprecated String TABLE_NAME = "pending_write_requests_objects";

  @Deprecated String SESSION_ID = "session_id";
  @Deprecated String SEQ = "seq";
  @Deprecated String OBJECT_TYPE = "object_type";
  @Deprecated String OBJECT_ID = "object_id";
  @Deprecated String IS_DELETED = "is_deleted";
  @Deprecated String OBJECT_BLOB = "object_blob";

  /**
   * object_blob is the only nullable column. Because the primary key spans four columns, one
   * (session_id, seq) pair can hold several rows that differ by object type or id.
   */
  String CREATE_TABLE = ""
      + "CREATE TABLE pending_write_requests_objects (\n"
      + "  session_id INTEGER NOT NULL,\n"
      + "  seq INTEGER NOT NULL,\n"
      + "  object_type INTEGER NOT NULL,\n"
      + "  object_id TEXT NOT NULL,\n"
      + "  is_deleted INTEGER NOT NULL,\n"
      + "  object_blob BLOB, -- null if deleted\n"
      + "  PRIMARY KEY (session_id, seq, object_type, object_id)\n"
      + ")";

  long session_id();

  long seq();

  long object_type();

  String object_id();

  boolean is_deleted();

  /** null if deleted */
  byte[] object_blob();

  interface Creator<T extends PendingWriteRequestObjectModel> {
    T create(
        long session_id, long seq, long object_type, String object_id, boolean is_deleted,
        byte[] object_blob
    );
  }

  /**
   * Reads columns 0 to 5 in CREATE_TABLE order, so it fits only a cursor whose SELECT lists the
   * columns in that order, as readAll does. is_deleted becomes true only when the stored integer
   * is exactly 1; a stored 2 would map to false. The blob column is checked with isNull first, so
   * a NULL maps to a null array.
   */
  final class Mapper<T extends PendingWriteRequestObjectModel> implements RowMapper<T> {
    private final Factory<T> pendingWriteRequestObjectModelFactory;

    public Mapper(Factory<T> pendingWriteRequestObjectModelFactory) {
      this.pendingWriteRequestObjectModelFactory = pendingWriteRequestObjectModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      return pendingWriteRequestObjectModelFactory.creator.create(
          cursor.getLong(0),
          cursor.getLong(1),
          cursor.getLong(2),
          cursor.getString(3),
          cursor.getInt(4) == 1,
          cursor.isNull(5) ? null : cursor.getBlob(5)
      );
    }
  }

  /**
   * Same parameters as Creator, but the result only has to implement ReadAllModel rather than the
   * full table model.
   */
  interface ReadAllCreator<T extends ReadAllModel> {
    T create(
        long session_id, long seq, long object_type, String object_id, boolean is_deleted,
        byte[] object_blob
    );
  }

  /**
   * Uses the same column positions and the same boolean and null handling as Mapper.
   */
  final class ReadAllMapper<T extends ReadAllModel> implements RowMapper<T> {
    private final ReadAllCreator<T> creator;

    public ReadAllMapper(ReadAllCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      return creator.create(
          cursor.getLong(0),
          cursor.getLong(1),
          cursor.getLong(2),
          cursor.getString(3),
          cursor.getInt(4) == 1,
          cursor.isNull(5) ? null : cursor.getBlob(5)
      );
    }
  }

  interface ReadAllModel {
    long session_id();

    long seq();

    long object_type();

    String object_id();

    boolean is_deleted();

    byte[] object_blob();
  }

  final class Factory<T extends PendingWriteRequestObjectModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    /**
     * Returns at most one row holding the constant 1. An empty table gives an empty cursor, so
     * callers learn the answer from whether a row exists, not from the mapped value.
     */
    public SqlDelightQuery hasPutRequests() {
      return new SqlDelightQuery(""
          + "SELECT 1\n"
          + "FROM pending_write_requests_objects\n"
          + "LIMIT 1", new TableSet("pending_write_requests_objects"));
    }

    public RowMapper<Long> hasPutRequestsMapper() {
      return new RowMapper<Long>() {
        @Override
        public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    /**
     * Ordering by the whole primary key returns rows grouped by session and ascending by seq
     * within each session.
     */
    public SqlDelightQuery readAll() {
      return new SqlDelightQuery(""
          + "SELECT\n"
          + "  session_id,\n"
          + "  seq,\n"
          + "  object_type,\n"
          + "  object_id,\n"
          + "  is_deleted,\n"
          + "  object_blob\n"
          + "FROM pending_write_requests_objects\n"
          + "ORDER BY session_id, seq, object_type, object_id\n"
          + "  ASC", new TableSet("pending_write_requests_objects"));
    }

    public <R extends ReadAllModel> ReadAllMapper<R> readAllMapper(ReadAllCreator<R> creator) {
      return new ReadAllMapper<R>(creator);
    }
  }

  /**
   * INSERT OR ABORT makes the statement fail when a row with the same four key values already
   * exists, instead of overwriting it.
   */
  final class Enqueue extends SqlDelightStatement {
    public Enqueue(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "INSERT OR ABORT INTO pending_write_requests_objects (session_id, seq, object_type, object_id, is_deleted, object_blob)\n"
          + "VALUES (?, ?, ?, ?, ?, ?)"));
    }

    public void bind(
        long session_id, long seq, long object_type, String object_id, boolean is_deleted,
        byte[] object_blob
    ) {
      bindLong(1, session_id);
      bindLong(2, seq);
      bindLong(3, object_type);
      bindString(4, object_id);
      // Stores booleans as 1 or 0, which matches the mappers' test for exactly 1.
      bindLong(5, is_deleted ? 1L : 0L);
      // A null blob is bound as SQL NULL, which the schema allows for deleted entries.
      if (object_blob == null) {
        bindNull(6);
      } else {
        bindBlob(6, object_blob);
      }
    }
  }

  /**
   * Matches only session_id and seq, so one call removes every row for that pair, whatever its
   * object type or id.
   */
  final class DeleteRequest extends SqlDelightStatement {
    public DeleteRequest(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "DELETE FROM pending_write_requests_objects\n"
          + "WHERE session_id = ? AND seq = ?"));
    }

    public void bind(long session_id, long seq) {
      bindLong(1, session_id);
      bindLong(2, seq);
    }
  }
}
