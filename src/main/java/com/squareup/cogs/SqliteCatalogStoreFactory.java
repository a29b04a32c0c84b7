/*
 * Builds SQLite-backed catalog stores. The constructor gathers the synthetic tables listed by
 * every reader into one ordered set, with one instance per class. open() points a database named
 * "catalog.db" at a given directory and wraps it in a helper that checks for the file thread on
 * each access. It then hands that helper to each reader and returns a SqliteCatalogStore that
 * shares the same synthetic set. The schema is built by OpenHelper the first time the file is
 * opened, at version 1.
 */
package com.squareup.cogs;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.FileThreadEnforcer;
import com.squareup.shared.catalog.CatalogStore;
import com.squareup.shared.catalog.MetadataTable;
import com.squareup.shared.catalog.ObjectsTable;
import com.squareup.shared.catalog.PendingWriteRequestsTable;
import com.squareup.shared.catalog.ReferencesTable;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.SyntheticVersionsTable;
import com.squareup.shared.catalog.android.RealSQLDatabase;
import com.squareup.shared.catalog.connectv2.tables.ConnectV2ObjectsTable;
import com.squareup.shared.catalog.connectv2.tables.SyncedObjectTypesTable;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.synthetictables.SyntheticTable;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLDatabase;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class SqliteCatalogStoreFactory implements CatalogStore.Factory {
  private static final String DATABASE_NAME = "catalog";

  private final Context applicationContext;
  private final Set<SyntheticTable> syntheticTables;
  private final List<SyntheticTableReader> syntheticTableReaders;
  private final RealCatalogUpdateDispatcher realCatalogUpdateDispatcher;
  private final Clock clock;
  private final FileThreadEnforcer fileThreadEnforcer;

  SqliteCatalogStoreFactory(Application applicationContext,
      RealCatalogUpdateDispatcher realCatalogUpdateDispatcher,
      List<SyntheticTableReader> syntheticTableReaders,
      Clock clock,
      FileThreadEnforcer fileThreadEnforcer) {
    this.applicationContext = applicationContext;
    this.realCatalogUpdateDispatcher = realCatalogUpdateDispatcher;
    this.syntheticTableReaders = syntheticTableReaders;
    this.clock = clock;
    this.fileThreadEnforcer = fileThreadEnforcer;

    // Keyed by concrete class and kept in insertion order, so the final set follows reader order
    // and first registration, and OpenHelper.onCreate creates the tables in that order.
    Map<Class<? extends SyntheticTable>, SyntheticTable> syntheticTables = new LinkedHashMap<>();
    for (SyntheticTableReader syntheticTableReader: syntheticTableReaders) {
      List<SyntheticTable> tables = syntheticTableReader.sourceTables();

      // A reader that returns null contributes no tables, but it still gets onRegistered in
      // open().
      if (tables == null) {
        continue;
      }

      for (SyntheticTable table : tables) {
        Class<? extends SyntheticTable> clazz = table.getClass();
        SyntheticTable existing = syntheticTables.get(clazz);
        if (existing == null) {
          syntheticTables.put(clazz, table);
          continue;
        }

        // The same instance listed by two readers is kept once; a second, different instance of an
        // already seen class is rejected, e.g. readers A and B each returning their own new X
        // throws here.
        if (existing != table) {
          throw new IllegalArgumentException("Multiple instances of "
              + clazz.getName() + " registered");
        }
      }
    }

    // This one read-only set is passed both to every OpenHelper and to every SqliteCatalogStore
    // this factory opens.
    this.syntheticTables =
        Collections.unmodifiableSet(new LinkedHashSet<>(syntheticTables.values()));
  }

  @Override public CatalogStore open(File directory) {
    // The directory must already exist; a null argument is reported as "Invalid directory null".
    if (directory == null || !directory.isDirectory()) {
      throw new IllegalArgumentException(
          String.format("Invalid directory %s", directory == null ? null : directory.getPath()));
    }

    // For a directory /x/y the file is /x/y/catalog.db.
    File databaseFile = new File(directory, DATABASE_NAME + ".db");
    SQLiteOpenHelper openHelper =
        new OpenHelper(applicationContext, databaseFile, syntheticTables);
    // No database is opened yet, because SQLiteOpenHelper opens (and creates the schema) only on
    // the first getWritable/ReadableDatabase call made through DBHelper.
    DatabaseHelper databaseHelper = new DBHelper(openHelper);

    CatalogLogger.Logger.debug("Catalog: database in %s", databaseFile.getPath());

    // Readers receive the helper before the store is returned, in the order they were injected.
    for (SyntheticTableReader syntheticTableReader : syntheticTableReaders) {
      syntheticTableReader.onRegistered(databaseHelper);
    }

    return new SqliteCatalogStore(
        databaseHelper, realCatalogUpdateDispatcher, syntheticTables, clock);
  }

  /**
   * Called first in every DBHelper method, so each database access is checked against the file
   * thread.
   */
  private void enforceOnFileThread() {
    fileThreadEnforcer.enforceOnFileThread("Catalog operations must be performed on the IO thread");
  }

  private class DBHelper implements DatabaseHelper {
    private final SQLiteOpenHelper openHelper;

    /**
     * Cached wrappers, created on first request and reused until close().
     */
    private SQLDatabase writableDb;
    private SQLDatabase readableDb;

    DBHelper(SQLiteOpenHelper openHelper) {
      this.openHelper = openHelper;
    }

    @Override public SQLDatabase getWritableDatabase() {
      enforceOnFileThread();
      if (writableDb == null) {
        writableDb = new RealSQLDatabase(openHelper.getWritableDatabase());
      }
      return writableDb;
    }

    @Override public SQLDatabase getReadableDatabase() {
      enforceOnFileThread();
      if (readableDb == null) {
        readableDb = new RealSQLDatabase(openHelper.getReadableDatabase());
      }
      return readableDb;
    }

    @Override public void close() {
      enforceOnFileThread();
      // Clearing the caches makes the next get call reopen through openHelper instead of returning
      // wrappers around a closed database.
      writableDb = null;
      readableDb = null;
      openHelper.close();
    }
  }

  private static final class OpenHelper extends SQLiteOpenHelper {
    private final Set<SyntheticTable> syntheticTables;

    OpenHelper(Context context, File databasePath, Set<SyntheticTable> syntheticTables) {
      // A null cursor factory and schema version 1; onCreate runs only when the file does not
      // exist yet.
      super(context, databasePath.getPath(), null, 1);
      this.syntheticTables = syntheticTables;
    }

    @Override public void onCreate(SQLiteDatabase db) {
      final SQLDatabase database = new RealSQLDatabase(db);
      ObjectsTable.instance().create(database);
      ReferencesTable.instance().create(database);
      PendingWriteRequestsTable.instance().create(database);
      MetadataTable.instance().create(database);
      // The versions table is created from the synthetic set before any synthetic table itself is
      // created.
      SyntheticVersionsTable.instance().create(database, syntheticTables);
      for (SyntheticTable syntheticTable : syntheticTables) {
        syntheticTable.create(database);
      }
      ConnectV2ObjectsTable.instance().create(database);
      SyncedObjectTypesTable.instance().create(database);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Only schema version 1 exists, so there is no upgrade path.
      throw new UnsupportedOperationException();
    }
  }
}
