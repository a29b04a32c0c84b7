/*
 * Keeps a per-user SQLite ledger of opaque byte entries, each stamped with its insert time, and
 * reads them back oldest first. createDbHelper builds the file path and the helper. addEntry
 * writes rows, and expireOldPayments and clearLedger delete them. The read methods turn rows into
 * Base64 strings or TransactionLedgerEntry protos with ISO 8601 timestamps. Ranged reads are split
 * into pages of 15000 rows: transactionLedgerEntriesIterators counts the rows in range, then
 * returns one lazily opened iterable per page. Every read method other than those paged iterables
 * opens the database, walks a cursor and closes both before returning.
 */
package com.squareup.payment.ledger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.phrase.Phrase;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry;
import com.squareup.user.Users;
import com.squareup.util.Base64;
import com.squareup.util.Clock;
import com.squareup.util.Times;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.okio.ByteString;
import shadow.timber.log.Timber;

public class TransactionLedgerDbHelper extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "ledger";
  private static final int DATABASE_VERSION = 1;
  private static final String LEDGER_TABLE_NAME = "ledger";
  private static final String ID = "id";
  private static final String TIMESTAMP = "timestamp";
  private static final String DATA = "data";
  private static final String INDEX = TIMESTAMP + "_index";
  private static final String DATABASE_DIR_NAME = "transaction-ledger";

  /**
   * Page size for uploads: the LIMIT of each ranged query and the step between page offsets.
   */
  private static final int NUMBER_OF_ELEMENTS_FOR_LEDGER_UPLOAD = 15000;
  /**
   * expireOldPayments removes rows older than this; 30 days is 2,592,000,000 ms.
   */
  private static final long EXPIRATION_TIME_MILLIS_TIME_UNIT = TimeUnit.DAYS.toMillis(30);
  /**
   * Minimum spacing between expiry deletes: one hour, or 3,600,000 ms.
   */
  private static final long EXPIRE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

  private final Clock clock;
  /**
   * Earliest clock time at which the next expiry delete may run; it starts at 0, so the first call
   * runs the delete.
   */
  private long nextExpireTimeMillis;

  /**
   * Selects only the data column, so readers of this query find the blob at column 0.
   */
  private static final String SELECT_ALL_DATA_QUERY = Phrase.from(
      "SELECT {data} " + "FROM {table} " + "ORDER BY {time_stamp} ASC")
      .put("data", DATA)
      .put("table", LEDGER_TABLE_NAME)
      .put("time_stamp", TIMESTAMP)
      .format().toString();
  /**
   * Holds start_time and end_time placeholders that getNumberOfElementsForLedgerUpload fills
   * before each query; only the row count of its result is used.
   */
  private static Phrase SELECT_ALL_IN_DATE_RANGE_QUERY = Phrase.from(
      "SELECT {data} " + "FROM {table} "
          + "WHERE {time_stamp} >= {start_time} AND {time_stamp} <= {end_time} "
          + "ORDER BY {time_stamp} ASC")
      .put("data", String.format("%s,%s", TIMESTAMP, DATA))
      .put("table", LEDGER_TABLE_NAME)
      .put("time_stamp", TIMESTAMP);

  /**
   * Readers rely on the column order timestamp, data: getLong(0) for the time and getBlob(1) for
   * the bytes.
   */
  private static final String SELECT_ALL_TIMESTAMP_DATA_QUERY =
      Phrase.from("SELECT {data} " + "FROM {table} " + "ORDER BY {time_stamp} ASC")
          .put("data", String.format("%s,%s", TIMESTAMP, DATA))
          .put("table", LEDGER_TABLE_NAME)
          .put("time_stamp", TIMESTAMP)
          .format().toString();

  /**
   * LIMIT is fixed at the page size, and each iterator fills in the offset and time bounds. A page
   * therefore covers rows offset through offset + 14999 of the range, in timestamp order.
   */
  private static final Phrase SELECT_RANGE_TIMESTAMP_DATA_QUERY =
      Phrase.from("SELECT {data} " + "FROM {table} " + "WHERE {time_stamp} >= {start_time} "
          + "AND {time_stamp} <= {end_time} "
          + "ORDER BY {time_stamp} ASC "
          + "LIMIT {count} "
          + "OFFSET {offset}")
          .put("data", String.format("%s,%s", TIMESTAMP, DATA))
          .put("table", LEDGER_TABLE_NAME)
          .put("time_stamp", TIMESTAMP)
          .put("count", NUMBER_OF_ELEMENTS_FOR_LEDGER_UPLOAD);

  /**
   * Returns at most the single oldest row, with timestamp and data columns.
   */
  private static final String SELECT_ONE_QUERY = Phrase.from(
      "SELECT {data} " + "FROM {table} " + "ORDER BY {time_stamp} ASC " + "LIMIT {limit}")
      .put("data", String.format("%s,%s", TIMESTAMP, DATA))
      .put("table", LEDGER_TABLE_NAME)
      .put("time_stamp", TIMESTAMP)
      .put("limit", 1)
      .format().toString();

  /**
   * The database lives at transaction-ledger/ledger.db inside the directory that
   * Users.getUserDirectory returns. mkdir creates only the last directory and returns false if it
   * already exists; that result is not checked.
   */
  public static TransactionLedgerDbHelper createDbHelper(Context context, Clock clock,
      File appFilesDir, String userId) {
    File userDir = Users.getUserDirectory(appFilesDir, userId);
    File dbDir = new File(userDir, DATABASE_DIR_NAME);
    dbDir.mkdir();
    File dbFile = new File(dbDir, DATABASE_NAME + ".db");
    return new TransactionLedgerDbHelper(context, clock, dbFile);
  }

  private TransactionLedgerDbHelper(Context context, Clock clock, File dbFile) {
    // Passing the full path as the name makes SQLiteOpenHelper open that file rather than one in
    // the app's default database folder; no cursor factory is set.
    super(context, dbFile.getPath(), null, DATABASE_VERSION);
    this.clock = clock;
    Timber.d("TransactionLedgerManager: database in %s", dbFile.getPath());
  }

  // Called when the database is created for the first time. This is where the
  // creation of tables and the initial population of the tables should happen.
  @Override
  public void onCreate(SQLiteDatabase db) {
    // id is an autoincrement key, timestamp holds epoch milliseconds from the clock, and data
    // holds the entry bytes unchanged.
    db.execSQL(String.format("CREATE TABLE %s(%s INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " %s INTEGER," + " %s BLOB)", LEDGER_TABLE_NAME, ID, TIMESTAMP, DATA));
    // The timestamp index serves the range filters, the ORDER BY clauses and the expiry delete.
    db.execSQL(String.format("CREATE INDEX %s ON %s (%s)", INDEX, LEDGER_TABLE_NAME, TIMESTAMP));
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Version 1 is the only schema, so this does not run today. Raising DATABASE_VERSION without
    // handling the upgrade here would make opening an older database throw.
    throw new UnsupportedOperationException();
  }

  void clearLedger() {
    // Removes every row but keeps the table and index; with AUTOINCREMENT, new ids keep counting
    // up.
    getWritableDatabase().execSQL(String.format("DELETE FROM %s", LEDGER_TABLE_NAME));
  }

  void expireOldPayments() {
    long now = clock.getCurrentTimeMillis();
    // Throttles the delete: if the last run was at time T, calls before T plus one hour do
    // nothing.
    if (now > nextExpireTimeMillis) {
      // The cutoff reads the clock again. For example, at 5,000,000,000,000 ms it deletes rows
      // stamped before 4,997,408,000,000 ms.
      getWritableDatabase().execSQL(
          String.format("DELETE FROM %s WHERE %s < %s", LEDGER_TABLE_NAME, TIMESTAMP,
              (clock.getCurrentTimeMillis() - EXPIRATION_TIME_MILLIS_TIME_UNIT)));

      nextExpireTimeMillis = now + EXPIRE_INTERVAL_MILLIS;
    }
  }

  void addEntry(byte[] entryBytes) {
    ContentValues values = new ContentValues();
    // The stored time is the insert time, not any time carried inside the entry bytes.
    values.put(TIMESTAMP, clock.getCurrentTimeMillis());
    values.put(DATA, entryBytes);
    getWritableDatabase().insert(LEDGER_TABLE_NAME, null, values);
  }

  List<String> getAllEntries() {
    List<String> ledger = new ArrayList<>();
    SQLiteDatabase db = getReadableDatabase();
    // Rows come back oldest first; an empty table yields an empty list.
    Cursor cursor = db.rawQuery(SELECT_ALL_DATA_QUERY, null);
    try {
      if (cursor.moveToFirst()) {
        do {
          byte[] encrypted = cursor.getBlob(0);
          String encoded = Base64.encodeToString(encrypted, 2);
          ledger.add(encoded);
        } while (cursor.moveToNext());
      }
    } finally {
      cursor.close();
      // Closing the database here means the helper reopens it on the next getReadableDatabase or
      // getWritableDatabase call.
      db.close();
    }
    return ledger;
  }

  List<TransactionLedgerEntry> getOneEntry() {
    List<TransactionLedgerEntry> ledger = new ArrayList<>();
    SQLiteDatabase db = getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ONE_QUERY, null);
    try {
      if (cursor.moveToFirst()) {
        // Column 0 is the millisecond timestamp, converted to an ISO 8601 string; column 1 is the
        // stored blob, wrapped as encrypted_data.
        TransactionLedgerEntry entry = new TransactionLedgerEntry.Builder().timestamp(
            new ISO8601Date.Builder().date_string(Times.asIso8601(new Date(cursor.getLong(0)))).build())
            .encrypted_data(ByteString.of(cursor.getBlob(1)))
            .build();
        // The list holds the oldest entry, or nothing when the table is empty.
        ledger.add(entry);
      }
    } finally {
      cursor.close();
      db.close();
    }
    return ledger;
  }

  List<TransactionLedgerEntry> getAllTransactionLedgerEntries() {
    final List<TransactionLedgerEntry> allTransactionHistory = new ArrayList<>();
    // Collects every entry in timestamp order; returning Unit.INSTANCE satisfies the Kotlin
    // Function1 return type.
    iterateAllTransactionLedgerEntries(entry -> {
      allTransactionHistory.add(entry);
      return Unit.INSTANCE;
    });
    return allTransactionHistory;
  }

  /**
   * A page of entries that can be iterated and must be closed to release its cursor and database.
   */
  public interface TransactionLedgerEntryIterable
      extends Iterable<TransactionLedgerEntry>, Closeable {}

  List<TransactionLedgerEntryIterable> transactionLedgerEntriesIterators(long startTime,
      long endTime) {
    List<TransactionLedgerEntryIterable> transactionLedgerEntries = new ArrayList<>();
    // Example: 31000 rows in range give offsets 0, 15000 and 30000, so three iterables, the last
    // holding 1000 rows. No rows gives an empty list. No page query runs here.
    int elementCount = getNumberOfElementsForLedgerUpload(startTime, endTime);
    for (int firstElementOffset = 0; firstElementOffset < elementCount; firstElementOffset +=
        NUMBER_OF_ELEMENTS_FOR_LEDGER_UPLOAD) {
      transactionLedgerEntries.add(
          new DbTransactionLedgerEntryIterator(this, firstElementOffset, startTime, endTime));
    }
    return transactionLedgerEntries;
  }

  private void iterateAllTransactionLedgerEntries(
      final Function1<TransactionLedgerEntry, Unit> entryFunction) {
    SQLiteDatabase db = getReadableDatabase();
    Cursor cursor = db.rawQuery(SELECT_ALL_TIMESTAMP_DATA_QUERY, null);
    try {
      if (cursor.moveToFirst()) {
        do {
          TransactionLedgerEntry entry = new TransactionLedgerEntry.Builder().timestamp(
              new ISO8601Date.Builder().date_string(Times.asIso8601(new Date(cursor.getLong(0)))).build())
              .encrypted_data(ByteString.of(cursor.getBlob(1)))
              .build();
          // The callback runs while the cursor and database are still open, before the next row is
          // read.
          entryFunction.invoke(entry);
        } while (cursor.moveToNext());
      }
    } finally {
      cursor.close();
      db.close();
    }
  }

  /** Counts the ledger rows whose timestamp lies within the given range, bounds included. */
  private int getNumberOfElementsForLedgerUpload(long startTime, long endTime) {
    int rowCount = 0;
    SQLiteDatabase db = getReadableDatabase();
    final String query = SELECT_ALL_IN_DATE_RANGE_QUERY.put("start_time", startTime + "")
        .put("end_time", endTime + "")
        .format()
        .toString();
    Cursor cursor = db.rawQuery(query, null);
    // The count comes from the cursor over the full result rather than from a COUNT query.
    rowCount = cursor.getCount();
    cursor.close();
    db.close();

    return rowCount;
  }

  /**
   * The iterable and its iterator are the same object, so a page can be walked once; its query
   * runs on the first hasNext.
   */
  static class DbTransactionLedgerEntryIterator
      implements TransactionLedgerEntryIterable, Iterator<TransactionLedgerEntry> {
    private final SQLiteOpenHelper dbHelper;
    private final int firstElementOffset;
    /**
     * Both are null until myCursor opens them; close resets only the cursor.
     */
    private SQLiteDatabase db;
    private Cursor cursor;

    private long startTime;
    private long endTime;

    private DbTransactionLedgerEntryIterator(SQLiteOpenHelper dbHelper, int firstElementOffset,
        long startTime, long endTime) {
      this.dbHelper = dbHelper;
      this.firstElementOffset = firstElementOffset;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    @Override public Iterator<TransactionLedgerEntry> iterator() {
      return this;
    }

    @Override public boolean hasNext() {
      // The cursor advances here, not in next(), so each next() must follow a true hasNext(). A
      // false result leaves the cursor past the last row.
      return !myCursor().isClosed() && myCursor().moveToNext();
    }

    @Override public TransactionLedgerEntry next() {
      // Reads the row that hasNext moved to: column 0 is the timestamp and column 1 is the blob.
      return new TransactionLedgerEntry.Builder().timestamp(
          new ISO8601Date.Builder().date_string(Times.asIso8601(new Date(cursor.getLong(0)))).build())
          .encrypted_data(ByteString.of(cursor.getBlob(1)))
          .build();
    }

    @Override public void close() {
      // A second close does nothing, because the cursor is set to null after the first.
      if (cursor != null) {
        cursor.close();
        db.close();
        cursor = null;
      }
    }

    // The cursor opens before the first row; hasNext() advances it onto each row in turn.
    private Cursor myCursor() {
      if (cursor == null) {
        db = dbHelper.getReadableDatabase();
        cursor = db.rawQuery(ledgerQuery(), null);
      }
      return cursor;
    }

    private String ledgerQuery() {
      // Fills this page's offset and time bounds into the shared template; for example, the second
      // page of a range uses OFFSET 15000.
      return SELECT_RANGE_TIMESTAMP_DATA_QUERY.put("offset", firstElementOffset)
          .put("start_time", startTime + "")
          .put("end_time", endTime + "")
          .format()
          .toString();
    }
  }
}
