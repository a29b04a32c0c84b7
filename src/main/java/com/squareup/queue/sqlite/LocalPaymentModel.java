/*
 * Schema and SQL for the local_payments_tasks table. Each row holds an entry id, a millisecond
 * timestamp and the serialized task bytes. Factory builds the read queries, tagged with the table
 * they read, and Mapper turns each SELECT * row into a model through the Creator. The statement
 * classes compile their SQL against a given database for deleting and inserting rows. "First"
 * always means the smallest _id, so reads and deletes of the first entry address the same row.
 */
package com.squareup.queue.sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import shadow.com.squareup.sqldelight.prerelease.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface LocalPaymentModel {
    @Deprecated
    String TABLE_NAME = "local_payments_tasks";

    /**
     * Identifier associated with the local_payments_tasks represented by this entry.
     */
    @Deprecated
    String ENTRY_ID = "entry_id";

    /**
     * Timestamp of the local_payments_tasks, in milliseconds since epoch.
     */
    @Deprecated
    String TIMESTAMP_MS = "timestamp_ms";

    /**
     * Binary representation of the local_payments_tasks.
     */
    @Deprecated
    String DATA = "data";

    /**
     * Alias for ROWID.
     */
    @Deprecated
    String _ID = "_id";

    /**
     * _id INTEGER PRIMARY KEY aliases the SQLite rowid, so inserts that omit it get an id above
     * the current maximum. The CHECK rejects any insert with a negative timestamp_ms.
     */
    String CREATE_TABLE = "CREATE TABLE local_payments_tasks (\n"
            + "  -- Alias for ROWID.\n"
            + "  _id INTEGER PRIMARY KEY,\n"
            + "\n"
            + "  /*\n"
            + "   * Identifier associated with the local_payments_tasks represented by this entry.\n"
            + "   */\n"
            + "  entry_id TEXT NOT NULL,\n"
            + "\n"
            + "  -- Timestamp of the local_payments_tasks, in milliseconds since epoch.\n"
            + "  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n"
            + "\n"
            + "  -- Binary representation of the local_payments_tasks.\n"
            + "  data BLOB NOT NULL\n"
            + ")";

    /**
     * Boxed because Mapper passes a NULL column through as null.
     */
    Long _id();

    String entry_id();

    long timestamp_ms();

    byte[] data();

    /**
     * Supplied by the caller so rows map to its own implementation of this interface.
     */
    interface Creator<T extends LocalPaymentModel> {
        T create(Long _id, String entry_id, long timestamp_ms, byte[] data);
    }

    /**
     * WHERE 1 is always true, so every row is removed.
     */
    final class DeleteAllEntries extends SqlDelightStatement {
        public DeleteAllEntries(SupportSQLiteDatabase database) {
            super(TABLE_NAME,
                    database.compileStatement("DELETE FROM local_payments_tasks\n"
                            + "WHERE 1"));
        }
    }

    /**
     * On an empty table the subquery yields NULL, nothing matches, and no row is deleted.
     */
    final class DeleteFirstEntry extends SqlDelightStatement {
        public DeleteFirstEntry(SupportSQLiteDatabase database) {
            super(TABLE_NAME,
                    database.compileStatement(""
                            + "DELETE FROM local_payments_tasks\n"
                            + "WHERE _id = ( SELECT MIN(_id) FROM local_payments_tasks )"));
        }
    }

    /**
     * _id is left out of the column list so SQLite assigns it.
     */
    final class InsertEntry extends SqlDelightStatement {
        public InsertEntry(SupportSQLiteDatabase database) {
            super(TABLE_NAME,
                    database.compileStatement("INSERT INTO local_payments_tasks (entry_id, timestamp_ms, data)\n"
                            + "VALUES (?, ?, ?)"));
        }

        /**
         * Indices 1 to 3 follow the placeholder order in the INSERT; each call replaces the
         * previous bindings.
         */
        public void bind(String entry_id, long timestamp_ms, byte[] data) {
            bindString(1, entry_id);
            bindLong(2, timestamp_ms);
            bindBlob(3, data);
        }
    }

    final class Factory<T extends LocalPaymentModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Returns one row with one column, read by countMapper.
         */
        public SqlDelightQuery count() {
            return new SqlDelightQuery(""
                    + "SELECT COUNT(*)\n"
                    + "FROM local_payments_tasks", new TableSet(TABLE_NAME));
        }

        /**
         * Counts rows at or before the given time; with rows at 100, 200 and 300 and an argument
         * of 200 the count is 2.
         */
        public SqlDelightQuery ripenedCount(long timestamp_ms) {
            return new RipenedCountQuery(timestamp_ms);
        }

        public RowMapper<Long> countMapper() {
            return new RowMapper<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    // COUNT(*) yields exactly one row, so column 0 always holds the count, 0 on an
                    // empty table.
                    return cursor.getLong(0);
                }
            };
        }

        public RowMapper<Long> ripenedCountMapper() {
            return new RowMapper<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }

        /**
         * Uses the same MIN(_id) test as DeleteFirstEntry, so a read followed by that delete
         * removes the row just read if nothing changes the table in between.
         */
        public SqlDelightQuery firstEntry() {
            return new SqlDelightQuery(""
                    + "SELECT *\n"
                    + "FROM local_payments_tasks\n"
                    + "WHERE _id = ( SELECT MIN(_id) FROM local_payments_tasks )", new TableSet(TABLE_NAME));
        }

        /**
         * When several rows share an entry_id, only the one with the latest timestamp comes back;
         * no match gives no rows.
         */
        public SqlDelightQuery getEntry(String entry_id) {
            return new GetEntryQuery(entry_id);
        }

        public SqlDelightQuery allEntries() {
            // Newest first; rows with equal timestamps come back in no set order.
            return new SqlDelightQuery(""
                    + "SELECT *\n"
                    + "FROM local_payments_tasks\n"
                    + "ORDER BY timestamp_ms DESC", new TableSet(TABLE_NAME));
        }

        /**
         * Every query here is SELECT *, so each mapper is the same column-position Mapper.
         */
        public Mapper<T> firstEntryMapper() {
            return new Mapper<>(this);
        }

        public Mapper<T> getEntryMapper() {
            return new Mapper<>(this);
        }

        public Mapper<T> allEntriesMapper() {
            return new Mapper<>(this);
        }

        private final class RipenedCountQuery extends SqlDelightQuery {
            private final long timestamp_ms;

            RipenedCountQuery(long timestamp_ms) {
                super("SELECT COUNT(*)\n"
                        + "FROM local_payments_tasks\n"
                        + "WHERE timestamp_ms <= ?1", new TableSet(TABLE_NAME));
                this.timestamp_ms = timestamp_ms;
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                statement.bindLong(1, timestamp_ms);
            }
        }

        private final class GetEntryQuery extends SqlDelightQuery {
            private final String entry_id;

            GetEntryQuery(String entry_id) {
                super("SELECT *\n"
                        + "FROM local_payments_tasks\n"
                        + "WHERE entry_id = ?1\n"
                        + "ORDER BY timestamp_ms DESC\n"
                        + "LIMIT 1", new TableSet(TABLE_NAME));
                this.entry_id = entry_id;
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                // entry_id is bound as text and must be non-null for the comparison to match a NOT
                // NULL column.
                statement.bindString(1, entry_id);
            }
        }
    }

    /**
     * Reads columns by position, so it depends on SELECT * returning them in CREATE_TABLE order:
     * _id, entry_id, timestamp_ms, data.
     */
    final class Mapper<T extends LocalPaymentModel> implements RowMapper<T> {
        private final Factory<T> localPaymentModelFactory;

        public Mapper(Factory<T> localPaymentModelFactory) {
            this.localPaymentModelFactory = localPaymentModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // isNull is checked first so a NULL _id reaches the Creator as null instead of a
            // number.
            return localPaymentModelFactory.creator.create(cursor.isNull(0) ? null : cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getBlob(3));
        }
    }
}
