/*
 * Stores cash drawer shifts in a SQLite file, one row per shift keyed by shift_id. Each row holds
 * the whole encoded proto as a blob, plus start date, description and state columns that queries
 * filter and sort on. Writes go through buildCashDrawerShiftContentValues and insert-or-replace,
 * reads decode the blob back with protoFromByteArray, and deletes filter by state and start date.
 * Every operation opens the database through getWritableDatabase, which runs onCreate to build the
 * table and indexes on first use. Query text is built by filling Phrase templates held in static
 * fields.
 */
package com.squareup.cashmanagement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.phrase.Phrase;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.util.ReadOnlyCursorList;
import com.squareup.util.Times;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import shadow.timber.log.Timber;

/**
 * Local persistence of cash drawer shift information.
 */
public class SqliteCashDrawerShiftStore extends SQLiteOpenHelper implements CashDrawerShiftStore {
  /**
   * Integer value of the OPEN state, the same form saved in the state column, so the open-shift
   * query compares ints.
   */
  private static final int OPEN = CashDrawerShift.State.OPEN.getValue();
  public static final String DATABASE_NAME = "cash_drawer_shifts";
  private static final String TABLE_NAME = "cash_drawer_shifts_table";
  private static final int DATABASE_VERSION = 1;
  static final String SHIFT_ID = "shift_id";
  static final String START_DATE = "started_date";
  static final String DESCRIPTION = "description";
  static final String STATE = "state";
  static final String SHIFT_PROTO_BLOB = "data";
  /**
   * shift_id is the primary key, which is what lets insertWithOnConflict with CONFLICT_REPLACE
   * overwrite an existing shift's row.
   */
  private static final String CREATE = Phrase.from("CREATE TABLE {table} "
      + "( {id} STRING PRIMARY KEY, {start_date} LONG NOT NULL,"
      + " {description} STRING, {state} INT NOT NULL, {proto_blob} BLOB )") //
      .put("table", TABLE_NAME)
      .put("id", SHIFT_ID)
      .put("start_date", START_DATE)
      .put("description", DESCRIPTION)
      .put("state", STATE)
      .put("proto_blob", SHIFT_PROTO_BLOB)
      .format()
      .toString();

  public static final String INDEX_STATE = "index_state";
  /**
   * These two indexes back the state filter and the start date filter and ORDER BY used by the
   * queries below.
   */
  private static final String CREATE_STATE_INDEX = Phrase.from("CREATE INDEX {index} ON {table} ({state})") //
      .put("index", INDEX_STATE) //
      .put("table", TABLE_NAME)
      .put("state", STATE)
      .format()
      .toString();

  public static final String INDEX_START_DATE = "index_start_date";
  private static final String CREATE_START_DATE_INDEX = Phrase.from("CREATE INDEX {index} ON {table} ({start_date})")
      .put("index", INDEX_START_DATE)
      .put("table", TABLE_NAME)
      .put("start_date", START_DATE)
      .format()
      .toString();

  /**
   * Formatted once at class load because it has no per-call values; it selects only the blob
   * column.
   */
  private static final String GET_OPEN_CASH_DRAWER_SHIFT =
      Phrase.from("SELECT {data} FROM {table} WHERE {state_column} IS {state}") //
          .put("data", SHIFT_PROTO_BLOB)
          .put("table", TABLE_NAME)
          .put("state_column", STATE)
          .put("state", OPEN)
          .format()
          .toString();

  /**
   * Left unformatted: the id value is put in per call, each call replacing the previous one on
   * this shared Phrase.
   */
  private static final Phrase RETRIEVE_CASH_DRAWER_SHIFT_BY_ID =
      Phrase.from("SELECT {data} FROM {table} WHERE {id_column} IS '{id_value}'") //
          .put("data", SHIFT_PROTO_BLOB)
          .put("table", TABLE_NAME)
          .put("id_column", SHIFT_ID);

  private static final Phrase QUERY_CASH_DRAWER_SHIFTS_BY_STATE =
      Phrase.from(
          "SELECT {id}, {description}, {start_date} FROM {table} WHERE {state_column} IS {state} ORDER BY {start_date} DESC") //
          .put("id", SHIFT_ID)
          .put("description", DESCRIPTION)
          .put("start_date", START_DATE)
          .put("table", TABLE_NAME)
          .put("state_column", STATE);

  /**
   * Fragment without the WHERE keyword, since SQLiteDatabase.delete adds it; both sides of the
   * date comparison are epoch milliseconds.
   */
  private static final Phrase WHERE_CLAUSE_FOR_STATE_AND_DATE = Phrase.from(
      " {state_column} IS {state} AND {date_column} < {started_date}") //
      .put("state_column", STATE)
      .put("date_column", START_DATE);

  /**
   * Passes the full path workingDirectory/cash_drawer_shifts.db as the database name, with the
   * default cursor factory and version 1.
   */
  SqliteCashDrawerShiftStore(Context context, File workingDirectory) {
    super(context, new File(workingDirectory, DATABASE_NAME + ".db").getPath(), null, DATABASE_VERSION);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    String createQuery = CREATE;
    db.execSQL(createQuery);
    // Timber uses printf-style formatting, so "%s" is the placeholder for the query text.
    Timber.d("onCreate() - created table with query:\n%s", createQuery);
    // Indexes are created after the table they refer to; onCreate runs only when the database has
    // no schema yet.
    db.execSQL(CREATE_STATE_INDEX);
    db.execSQL(CREATE_START_DATE_INDEX);
  }

  /**
   * Only version 1 exists; raising DATABASE_VERSION without replacing this makes opening an older
   * file throw.
   */
  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ReadOnlyCursorList<CashDrawerShiftRow> getCashDrawerShifts(CashDrawerShift.State state) {
    SQLiteDatabase db = getWritableDatabase();
    // Fills in the state for this call; rows come back newest start date first, e.g. start dates
    // 300, 200, 100 in that order.
    String query = QUERY_CASH_DRAWER_SHIFTS_BY_STATE.put("state", state.getValue())
        .format()
        .toString();
    Cursor cursor = db.rawQuery(query, null);
    // The cursor is not closed here; it is handed to the returned list, which reads rows from it.
    return new CashDrawerShiftCursor(cursor);
  }

  @Override public CashDrawerShift getOpenCashDrawerShift() {
    SQLiteDatabase db = getWritableDatabase();
    Timber.d("getOpenCashDrawerShift() - Executing raw query:\n%s", GET_OPEN_CASH_DRAWER_SHIFT);
    Cursor c = null;

    try {
      c = db.rawQuery(GET_OPEN_CASH_DRAWER_SHIFT, null);
      // An empty result means no open shift; the finally block still closes the cursor before null
      // is returned.
      if (!c.moveToFirst()) {
        Timber.d("No rows, closing cursor.");
        return null;
      }

      Timber.d("Got a Cursor for the query - isOpen = %s", !c.isClosed());
      Timber.d("Found %d rows, there are %d total columns. Getting blob at column 0 (name=%s).",
          c.getCount(), c.getColumnCount(), c.getColumnName(0));

      // Decodes only the first row's blob; with several open rows, whichever SQLite returns first
      // is used, as the query has no ORDER BY.
      return protoFromByteArray(c.getBlob(0));
    } finally {
      Timber.d("Done, closing the cursor.");
      if (c != null) {
        c.close();
      }
    }
  }

  @Override public CashDrawerShift getCashDrawerShift(String serverId) {
    SQLiteDatabase db = getWritableDatabase();
    // Escape single quotes so the id stays inside the quoted SQL literal.
    Cursor c = db.rawQuery(RETRIEVE_CASH_DRAWER_SHIFT_BY_ID.put("id_value", serverId.replace("'", "''"))
        .format()
        .toString(), null);

    // An unknown id gives null; with the escaping, an id a'b is written as 'a''b' and matches the
    // stored a'b.
    if (!c.moveToFirst()) {
      c.close();
      return null;
    }
    // The lookup matches the shift_id column, which buildCashDrawerShiftContentValues fills from
    // client_cash_drawer_shift_id.
    CashDrawerShift shift = protoFromByteArray(c.getBlob(0));
    c.close();
    return shift;
  }

  @Override public void saveCashDrawerShift(CashDrawerShift shift) {
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      // CONFLICT_REPLACE keys on shift_id, so saving a shift again replaces its whole row, blob
      // and state included.
      db.insertWithOnConflict(TABLE_NAME, null, buildCashDrawerShiftContentValues(shift),
          SQLiteDatabase.CONFLICT_REPLACE);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public void repopulateCashDrawerShifts(List<CashDrawerShift> shifts) {
    SQLiteDatabase db = getWritableDatabase();
    // The delete runs inside the same transaction as the inserts, so a failed insert keeps the old
    // rows.
    db.beginTransaction();
    try {
      dropAllCashDrawerShifts();
      // An empty list leaves the table empty; when two shifts share an id, the later one in the
      // list replaces the earlier.
      for (CashDrawerShift shift : shifts) {
        db.insertWithOnConflict(TABLE_NAME, null, buildCashDrawerShiftContentValues(shift),
            SQLiteDatabase.CONFLICT_REPLACE);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public void dropCashDrawerShifts(CashDrawerShift.State state, Date priorToDate) {
    SQLiteDatabase db = getWritableDatabase();
    // Deletes rows in that state that started strictly before priorToDate: with priorToDate at
    // 5000 ms, a row at 4999 is removed and one at 5000 is kept.
    String whereClause = WHERE_CLAUSE_FOR_STATE_AND_DATE.put("state", state.getValue())
        .put("started_date", Long.toString(priorToDate.getTime()))
        .format()
        .toString();
    db.beginTransaction();
    try {
      db.delete(TABLE_NAME, whereClause, null);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public void dropAllCashDrawerShifts() {
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      // A null where clause deletes every row.
      db.delete(TABLE_NAME, null, null);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Keeps SQLiteOpenHelper's synchronized close and only adds a debug log.
   */
  @Override public synchronized void close() {
    Timber.d("close()");
    super.close();
  }

  private static ContentValues buildCashDrawerShiftContentValues(CashDrawerShift shift) {
    ContentValues values = new ContentValues();
    values.put(SHIFT_ID, shift.client_cash_drawer_shift_id);
    // The start date is stored as epoch milliseconds parsed from the ISO 8601 opened_at string,
    // the same unit dropCashDrawerShifts compares against.
    values.put(START_DATE, Times.requireIso8601Date(shift.opened_at.date_string).getTime());
    values.put(DESCRIPTION, shift.description);
    values.put(STATE, shift.state.getValue());
    // The whole proto is kept as bytes; the other columns copy fields only for filtering and
    // sorting.
    values.put(SHIFT_PROTO_BLOB, CashDrawerShift.ADAPTER.encode(shift));
    return values;
  }

  private CashDrawerShift protoFromByteArray(byte[] bytes) {
    try {
      return CashDrawerShift.ADAPTER.decode(bytes);
    } catch (IOException e) {
      // Decode IO failures become unchecked exceptions, so the getters declare no checked
      // exception.
      throw new RuntimeException(e);
    }
  }
}
