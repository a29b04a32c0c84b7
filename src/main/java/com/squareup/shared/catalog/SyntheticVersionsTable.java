/*
 * Records a version number for each synthetic table in a small SQL table with a name column and a
 * version column. create makes that table and fills it. readAllVersions reads every row back into
 * a name-to-version map. clearAllAndWriteVersions replaces all rows inside one transaction. Every
 * SQL string is built once, as an enum constant, by putting the table and column names into a
 * template.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.synthetictables.SyntheticTable;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of the version of each {@link SyntheticTable}.
 */
public class SyntheticVersionsTable {
  public static final String NAME = "synthetic_table_versions";

  public static final String COLUMN_TABLE_NAME = "table_name";
  public static final String COLUMN_TABLE_VERSION = "table_version";

  private static SyntheticVersionsTable INSTANCE = null;
  /**
   * Creates the single shared instance on the first call, and returns that same instance on every
   * later call.
   */
  public static SyntheticVersionsTable instance() {
    if (INSTANCE == null) {
      INSTANCE = new SyntheticVersionsTable();
    }
    return INSTANCE;
  }

  /**
   * Each constant's SQL text is fixed when the enum loads, with each {placeholder} replaced by the
   * matching table or column name.
   */
  public enum Query implements HasQuery {
    CREATE(PhraseLite.from("CREATE TABLE {table} ({table_name} STRING, {table_version} INTEGER)")
        .put("table", NAME)
        .put("table_name", COLUMN_TABLE_NAME)
        .put("table_version", COLUMN_TABLE_VERSION)
        .format().toString()
    ),
    DELETE_FROM_TABLE(PhraseLite.from("DELETE FROM {table}")
        .put("table", NAME)
        .format()
        .toString()
    ),
    READ_VERSIONS(PhraseLite.from("SELECT * FROM {table}")
        .put("table", NAME)
        .format()
        .toString()
    ),
    /**
     * The two ? parameters are bound in order, table name first and version second.
     */
    WRITE_VERSIONS(
        PhraseLite.from("INSERT OR REPLACE INTO {table} ({table_name}, {table_version}) VALUES (?, ?)")
            .put("table", NAME)
            .put("table_name", COLUMN_TABLE_NAME)
            .put("table_version", COLUMN_TABLE_VERSION)
            .format()
            .toString()
    ),
    ;

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }

  /**
   * The table must be created before it is filled, because the write step deletes from and inserts
   * into it.
   */
  public void create(SQLDatabase database, Set<SyntheticTable> syntheticTables) {
    database.execSQL(Query.CREATE.getQuery());
    clearAllAndWriteVersions(database, syntheticTables);
  }

  public Map<String, Long> readAllVersions(SQLDatabase database) {
    SQLCursor cursor = database.rawQuery(Query.READ_VERSIONS.getQuery(), null);
    try {
      Map<String, Long> resultMap = new LinkedHashMap<>();
      while (cursor.moveToNext()) {
        // Reading by position relies on SELECT * returning columns in the CREATE order: name at 0,
        // version at 1. If a name appears twice, the later row overwrites the earlier one in the
        // map.
        String syntheticTableName = cursor.getString(0);
        long syntheticTableVersion = cursor.getLong(1);
        resultMap.put(syntheticTableName, syntheticTableVersion);
      }
      return resultMap;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public void clearAllAndWriteVersions(SQLDatabase database,
      Set<SyntheticTable> syntheticTables) {
    // The delete and all inserts commit together. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back, so the old rows stay. An empty set leaves the
    // table empty.
    database.beginTransaction();
    try {
      database.execSQL(Query.DELETE_FROM_TABLE.getQuery());
      for (SyntheticTable syntheticTable : syntheticTables) {
        SQLStatementBuilder
            .forStatement(database, Query.WRITE_VERSIONS.getQuery())
            .bindString(syntheticTable.tableName())
            .bindLong(syntheticTable.tableVersion())
            .execute();
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
