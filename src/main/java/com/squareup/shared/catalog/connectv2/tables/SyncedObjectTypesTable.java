/*
 * Keeps the set of object types marked as synced, one row per integer type, with the type itself
 * as primary key. create builds the table; insert and delete add or remove one type, and
 * readAllObjectTypes returns a cursor over every stored type in ascending order. Each method runs
 * one of the SQL strings prebuilt in the Query enum.
 */
package com.squareup.shared.catalog.connectv2.tables;

import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

public class SyncedObjectTypesTable {
  public static String NAME = "connectv2_synced_object_types";
  public static String COLUMN_OBJECT_TYPE = "object_type";

  private static SyncedObjectTypesTable INSTANCE;

  public static SyncedObjectTypesTable instance() {
    if (INSTANCE == null) {
      INSTANCE = new SyncedObjectTypesTable();
    }

    return INSTANCE;
  }

  public void create(SQLDatabase db) {
    db.execSQL(Query.CREATE.getQuery());
  }

  public void delete(SQLDatabase db, long objectType) {
    SQLStatementBuilder.forStatement(db, Query.DELETE.getQuery())
        .bindLong(objectType)
        .execute();
  }

  /**
   * Plain INSERT, not INSERT OR REPLACE, so inserting a type already present violates the primary
   * key.
   */
  public void insert(SQLDatabase db, long objectType) {
    SQLStatementBuilder.forStatement(db, Query.INSERT.getQuery())
        .bindLong(objectType)
        .execute();
  }

  public SQLCursor readAllObjectTypes(SQLDatabase db) {
    // The query has no placeholders, so no argument array is passed.
    return db.rawQuery(Query.READ_ALL_OBJECT_TYES.getQuery(), null);
  }

  public enum Query implements HasQuery {
    /**
     * Strings are formatted at enum initialization from NAME and COLUMN_OBJECT_TYPE as they stand
     * at that moment.
     */
    CREATE(PhraseLite.from("CREATE TABLE {table} ({object_type} INTEGER PRIMARY KEY)")
        .put("table", NAME)
        .put("object_type", COLUMN_OBJECT_TYPE)
        .format()
        .toString()),

    DELETE(PhraseLite.from("DELETE from {table} WHERE {object_type} = ?")
        .put("table", NAME)
        .put("object_type", COLUMN_OBJECT_TYPE)
        .format()
        .toString()),

    INSERT(PhraseLite.from("INSERT INTO {table} ({object_type}) VALUES (?)")
        .put("table", NAME)
        .put("object_type", COLUMN_OBJECT_TYPE)
        .format()
        .toString()),

    READ_ALL_OBJECT_TYES(PhraseLite.from("SELECT {object_type} FROM {table} "
        + "ORDER BY {object_type} ASC")
        .put("table", NAME)
        .put("object_type", COLUMN_OBJECT_TYPE)
        .format()
        .toString());

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }
}
