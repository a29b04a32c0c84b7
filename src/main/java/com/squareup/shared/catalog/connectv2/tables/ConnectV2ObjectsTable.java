/*
 * Stores catalog objects as serialized blobs in one SQL table, keyed by a text id and tagged with
 * an integer object type and a sort text. Each public method binds its arguments into one of the
 * SQL strings prebuilt in the Query enum and either executes it or returns the SQLCursor from a
 * raw query. The table and its index come from create, so that has to run before any other method
 * can touch the table. The index on type plus sort text serves listing all objects of one type in
 * sort order.
 */
package com.squareup.shared.catalog.connectv2.tables;

import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.utils.LanguageUtils;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Collection;

public class ConnectV2ObjectsTable {
  public static final String NAME = "connectv2_objects";
  /**
   * Primary key of the table, so at most one row exists per id whatever its type.
   */
  public static final String COLUMN_ID = "connectv2_object_id";
  static final String COLUMN_OBJECT_TYPE = "connectv2_object_type";
  static final String COLUMN_SORT_TEXT = "connectv2_sort_text";
  public static final String COLUMN_OBJECT = "connectv2_object_blob";

  private static ConnectV2ObjectsTable INSTANCE;

  public static ConnectV2ObjectsTable instance() {
    if (INSTANCE == null) {
      INSTANCE = new ConnectV2ObjectsTable();
    }

    return INSTANCE;
  }

  public void create(SQLDatabase db) {
    db.execSQL(Query.CREATE.getQuery());
    db.execSQL(Query.CREATE_TYPE_AND_SORT_TEXT_INDEX.getQuery());
  }

  /**
   * Matches on id only, so the row is removed whatever its type; an unknown id deletes nothing.
   */
  public void delete(SQLDatabase db, String objectId) {
    SQLStatementBuilder.forStatement(db, Query.DELETE.getQuery())
        .bindString(objectId)
        .execute();
  }

  public void deleteAllObjectsWithType(SQLDatabase db, long objectType) {
    SQLStatementBuilder.forStatement(db, Query.DELETE_BY_TYPE.getQuery())
        .bindLong(objectType)
        .execute();
  }

  public void insertOrReplace(SQLDatabase db, String objectId, long objectType, String sortText,
      byte[] object) {
    // Sort text is normalized before storing so ordering in SELECT_OBJECTS_BY_TYPE runs on the
    // normalized form rather than the caller's raw text.
    String normalizedSortText = LanguageUtils.normalize(sortText);

    // Bind order must follow the column list in INSERT_OR_REPLACE (id, type, sort text, blob);
    // because id is the primary key, writing an existing id replaces that row.
    SQLStatementBuilder.forStatement(db, Query.INSERT_OR_REPLACE.getQuery())
        .bindString(objectId)
        .bindLong(objectType)
        .bindString(normalizedSortText)
        .bindBlob(object)
        .execute();
  }

  public SQLCursor selectObjectById(SQLDatabase db, String objectId, long objectType) {
    // rawQuery takes string arguments, so the type is passed as its decimal text; order matches
    // the id then type placeholders.
    String[] args = new String[] { objectId, Long.toString(objectType) };
    return db.rawQuery(Query.SELECT_OBJECT_BY_ID.getQuery(), args);
  }

  public SQLCursor selectObjectsByType(SQLDatabase db, long objectType) {
    String[] args = new String[] { Long.toString(objectType) };
    return db.rawQuery(Query.SELECT_OBJECTS_BY_TYPE.getQuery(), args);
  }

  public SQLCursor selectObjectsByIds(final SQLDatabase db, Collection<String> objectIds,
      final long objectType) {
    // The %ids% marker is filled with Queries.groupPlaceholder for the number of ids, giving one
    // placeholder group sized to the collection.
    final String query = Query.SELECT_IDS_AND_OBJECTS_BY_IDS.getQuery()
        .replace("%ids%", Queries.groupPlaceholder(objectIds.size()));

    // Arguments follow the placeholders in order: for ids a, b, c and type 5 the array is a, b, c,
    // "5", length size plus one.
    final String[] queryArgs = new String[objectIds.size() + 1];
    int i = 0;
    for (String id : objectIds) {
      queryArgs[i++] = id;
    }
    queryArgs[i] = Long.toString(objectType);

    return db.rawQuery(query, queryArgs);
  }

  /**
   * Each constant's SQL is formatted once at enum initialization by substituting the table and
   * column names for the braced keys.
   */
  public enum Query implements HasQuery {
    CREATE(
        PhraseLite.from(
            "CREATE TABLE {table} ("
                + "{object_id} TEXT PRIMARY KEY,"
                + "{object_type} INTEGER, "
                + "{sort_text} TEXT, "
                + "{object_blob} BLOB"
                + ")")
            .put("table", NAME)
            .put("object_id", COLUMN_ID)
            .put("object_type", COLUMN_OBJECT_TYPE)
            .put("sort_text", COLUMN_SORT_TEXT)
            .put("object_blob", COLUMN_OBJECT)
            .format()
            .toString()),
    /**
     * Index columns match the WHERE on type and the NOCASE ascending ORDER BY on sort text in
     * SELECT_OBJECTS_BY_TYPE.
     */
    CREATE_TYPE_AND_SORT_TEXT_INDEX(
        PhraseLite.from(
            "CREATE INDEX {idx} ON {table} ({object_type}, {sort_text} COLLATE NOCASE ASC)")
            .put("idx", "idx_connectv2_object_type_and_sort_text")
            .put("table", NAME)
            .put("object_type", COLUMN_OBJECT_TYPE)
            .put("sort_text", COLUMN_SORT_TEXT)
            .format()
            .toString()),
    DELETE(
        PhraseLite.from("DELETE from {table} WHERE {object_id} = ?")
            .put("table", NAME)
            .put("object_id", COLUMN_ID)
            .format()
            .toString()),
    DELETE_BY_TYPE(
        PhraseLite.from("DELETE from {table} WHERE {object_type} = ?")
            .put("table", NAME)
            .put("object_type", COLUMN_OBJECT_TYPE)
            .format()
            .toString()),
    INSERT_OR_REPLACE(
        PhraseLite.from(
            "INSERT OR REPLACE INTO {table} "
                + "({object_id}, {object_type}, {sort_text}, {object_blob}) "
                + "VALUES (?, ?, ?, ?)")
            .put("table", NAME)
            .put("object_type", COLUMN_OBJECT_TYPE)
            .put("object_id", COLUMN_ID)
            .put("sort_text", COLUMN_SORT_TEXT)
            .put("object_blob", COLUMN_OBJECT)
            .format()
            .toString()),
    SELECT_OBJECTS_BY_TYPE(PhraseLite.from(
        "SELECT {object_type}, {object_blob} FROM {table} WHERE {object_type} = ? "
            + "ORDER BY {sort_text} COLLATE NOCASE ASC")
        .put("object_blob", COLUMN_OBJECT)
        .put("table", NAME)
        .put("object_type", COLUMN_OBJECT_TYPE)
        .put("sort_text", COLUMN_SORT_TEXT)
        .format()
        .toString()),
    /**
     * Selects the id as the third column so callers can tell which requested id each returned row
     * belongs to.
     */
    SELECT_IDS_AND_OBJECTS_BY_IDS(
        PhraseLite.from("SELECT {object_type}, {object_blob}, {object_id} "
            + "FROM {table} WHERE {object_id} IN (%ids%) AND {object_type} = ?")
            .put("table", NAME)
            .put("object_id", COLUMN_ID)
            .put("object_blob", COLUMN_OBJECT)
            .put("object_type", COLUMN_OBJECT_TYPE)
            .format()
            .toString()),
    /**
     * Both id and type must match; an id stored under another type yields an empty cursor.
     */
    SELECT_OBJECT_BY_ID(
        PhraseLite.from(
            "SELECT {object_type}, {object_blob} FROM {table} "
                + "WHERE {object_id} = ? AND {object_type} = ?")
            .put("object_type", COLUMN_OBJECT_TYPE)
            .put("object_blob", COLUMN_OBJECT)
            .put("table", NAME)
            .put("object_id", COLUMN_ID)
            .format()
            .toString());

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override
    public String getQuery() {
      return query;
    }
  }
}
