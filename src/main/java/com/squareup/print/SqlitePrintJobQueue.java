/*
 * Persists print jobs as rows of one SQLite table whose autoincrementing row id fixes the queue
 * order. New and reenqueued jobs are inserted as queued; a failed job keeps its row and only
 * changes state, so it keeps its place; printed and skipped jobs are deleted. Every read goes
 * through query, which decodes the JSON column back into PrintJob in row order.
 */
package com.squareup.print;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.google.gson.Gson;
import shadow.timber.log.Timber;

/**
 * The {@link PrintJobQueue} kept in a SQLite database under the user's directory. Each job is
 * stored as JSON with its target and its state (queued or failed); the row order is the order of
 * the queue.
 */
public class SqlitePrintJobQueue implements PrintJobQueue {
  private static final String DATABASE_NAME = "print-jobs.db";
  /**
   * onCreate builds the table only when the database file is first created.
   */
  private static final int DATABASE_VERSION = 1;

  private static final String TABLE = "print_jobs";
  private static final String COLUMN_ROW = "_id";
  private static final String COLUMN_JOB_ID = "job_id";
  private static final String COLUMN_TARGET_ID = "target_id";
  private static final String COLUMN_STATE = "state";
  private static final String COLUMN_JOB = "job";

  private static final int STATE_QUEUED = 0;
  private static final int STATE_FAILED = 1;

  private final SQLiteOpenHelper helper;
  private final Gson gson;

  public SqlitePrintJobQueue(Application context, File rootDir, Gson gson) {
    this.gson = gson;
    this.helper = new SQLiteOpenHelper(context, new File(rootDir, DATABASE_NAME).getAbsolutePath(),
        null, DATABASE_VERSION) {
      @Override public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps row ids from being reused after deletes, so a reinserted job always
        // sorts after every row that existed before; UNIQUE on job_id makes a second insert of the
        // same job fail.
        db.execSQL("CREATE TABLE " + TABLE + " ("
            + COLUMN_ROW + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_JOB_ID + " TEXT NOT NULL UNIQUE, "
            + COLUMN_TARGET_ID + " TEXT NOT NULL, "
            + COLUMN_STATE + " INTEGER NOT NULL, "
            + COLUMN_JOB + " TEXT NOT NULL)");
      }

      @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  @Override public void enqueueNewJob(PrintJob job) {
    insert(job, STATE_QUEUED);
  }

  /** The job goes to the back of the line, as if new. */
  @Override public void reenqueueFailedJob(PrintJob job) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      // Deleting and inserting in one transaction gives the job a new, higher row id; insert()
      // gets the same cached database from the helper, so it joins this transaction and a failure
      // there rolls the delete back.
      db.delete(TABLE, COLUMN_JOB_ID + " = ?", new String[] {job.getJobId()});
      insert(job, STATE_QUEUED);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public void updateJobAsFailed(PrintJob job) {
    ContentValues values = new ContentValues();
    values.put(COLUMN_STATE, STATE_FAILED);
    // The JSON is rewritten so the stored copy matches the job as passed in; the row id and target
    // are untouched, so the job keeps its place.
    values.put(COLUMN_JOB, gson.toJson(job));
    helper.getWritableDatabase()
        .update(TABLE, values, COLUMN_JOB_ID + " = ?", new String[] {job.getJobId()});
  }

  @Override public void removeSuccessfulJob(String jobId) {
    helper.getWritableDatabase().delete(TABLE, COLUMN_JOB_ID + " = ?", new String[] {jobId});
  }

  @Override public void removeFailedJobs(Collection<PrintJob> jobs, String jobSkipReason) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      for (PrintJob job : jobs) {
        Timber.d("[SqlitePrintJobQueue] Removing failed job %s: %s", job.getJobId(), jobSkipReason);
        // The state condition leaves a job alone if it was reenqueued meanwhile; an unknown id
        // deletes nothing. All deletes commit together or not at all.
        db.delete(TABLE, COLUMN_JOB_ID + " = ? AND " + COLUMN_STATE + " = ?",
            new String[] {job.getJobId(), String.valueOf(STATE_FAILED)});
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override public Map<String, PrintJob> retrieveHeadPrintJobPerPrintTarget() {
    Map<String, PrintJob> heads = new LinkedHashMap<>();
    for (PrintJob job : query(STATE_QUEUED)) {
      // Rows come in ascending row id, so the first job seen per target is its oldest queued one;
      // e.g. rows A(t1), B(t2), C(t1) give {t1=A, t2=B}, in order of each target's first row.
      if (!heads.containsKey(job.getTargetId())) {
        heads.put(job.getTargetId(), job);
      }
    }
    return heads;
  }

  @Override public LinkedHashMap<String, PrintJob> retrieveAllFailedPrintJobs() {
    LinkedHashMap<String, PrintJob> failed = new LinkedHashMap<>();
    for (PrintJob job : query(STATE_FAILED)) {
      failed.put(job.getJobId(), job);
    }
    return failed;
  }

  @Override public List<PrintJob> retrieveAllPrintJobs() {
    return query(null);
  }

  @Override public void close() {
    helper.close();
  }

  private void insert(PrintJob job, int state) {
    ContentValues values = new ContentValues();
    values.put(COLUMN_JOB_ID, job.getJobId());
    values.put(COLUMN_TARGET_ID, job.getTargetId());
    values.put(COLUMN_STATE, state);
    values.put(COLUMN_JOB, gson.toJson(job));
    // insertOrThrow throws SQLException when job_id already exists, so enqueueing the same job
    // twice fails rather than duplicating it.
    helper.getWritableDatabase().insertOrThrow(TABLE, null, values);
  }

  /** The jobs in queue order, of the given state, or all of them when the state is null. */
  private List<PrintJob> query(Integer state) {
    String selection = state == null ? null : COLUMN_STATE + " = ?";
    String[] selectionArgs = state == null ? null : new String[] {String.valueOf(state)};
    List<PrintJob> jobs = new ArrayList<>();
    try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[] {COLUMN_JOB},
        selection, selectionArgs, null, null, COLUMN_ROW + " ASC")) {
      // Only the JSON column is projected, hence index 0; try-with-resources closes the cursor
      // even when Gson throws.
      while (cursor.moveToNext()) {
        jobs.add(gson.fromJson(cursor.getString(0), PrintJob.class));
      }
    }
    return jobs;
  }
}
