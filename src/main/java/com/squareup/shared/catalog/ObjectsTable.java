/*
 * Stores catalog objects as serialized blobs in one table, keyed by object id and also carrying a
 * token, an object type, an optional item type and a sort text used for lookups and ordering.
 * create builds the table plus three secondary indexes that back the type, sort-order and token
 * queries. Writes go through insertOrReplace and delete. Reads return open cursors over blob, id
 * or token columns, which callers must close. Queries that filter on a variable number of tokens,
 * ids or item types expand a placeholder in the stored SQL into one '?' per value before running.
 */
package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.utils.LanguageUtils;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Holds all catalog objects. Objects are assumed to be nullable byte arrays.
public class ObjectsTable {

  /*
   * Table name and columns.
   */
  static final String NAME = "objects";
  /**
   * Primary key, so inserting an existing id replaces that row.
   */
  static final String COLUMN_ID = "object_id";
  static final String COLUMN_OBJECT_TYPE = "object_type";
  static final String COLUMN_OBJECT = "object_blob";
  static final String COLUMN_ITEM_TYPE = "item_type";
  static final String COLUMN_SORT_TEXT = "sort_text";
  /**
   * Not declared unique in the schema, so a token lookup can return more than one row.
   */
  static final String COLUMN_TOKEN = "object_token";

  /**
   * These two queries spell out the table and blob column names directly instead of using NAME and
   * COLUMN_OBJECT, so renaming either constant means editing these strings too.
   */
  private static final String COUNT_ALL_OBJECTS = "SELECT count(*) FROM objects";
  private static final String READ_ALL_OBJECTS = "SELECT object_blob FROM objects";

  /**
   * Lazily created by the first instance() call; the object keeps no per-database state.
   */
  private static ObjectsTable INSTANCE;

  public static ObjectsTable instance() {
    if (INSTANCE == null) INSTANCE = new ObjectsTable();
    return INSTANCE;
  }

  public void create(SQLDatabase sqldb) {
    // The table must exist before the indexes below can be created on it.
    sqldb.execSQL(ObjectsTable.Query.CREATE.getQuery());
    // Index for looking up objects by object type and item type.
    sqldb.execSQL(ObjectsTable.Query.CREATE_OBJECT_AND_ITEM_TYPE_INDEX.getQuery());
    // Index for reading objects of a type sorted by their sort text.
    sqldb.execSQL(ObjectsTable.Query.CREATE_TYPE_AND_SORT_TEXT_INDEX.getQuery());
    // Index for looking up objects by token.
    sqldb.execSQL(ObjectsTable.Query.CREATE_TOKEN_INDEX.getQuery());
  }

  int countObjectsWithType(SQLDatabase sqldb, int type) {
    // rawQuery takes string arguments only, so the type is passed as its decimal text, e.g. 3
    // becomes "3".
    String[] selectionArgs = new String[] {
        Integer.toString(type)
    };
    // intFromCountCursor closes the cursor and yields 0 if no row comes back.
    return Queries.intFromCountCursor(sqldb.rawQuery(
        ObjectsTable.Query.COUNT_OBJECTS_BY_TYPE.getQuery(), selectionArgs));
  }

  int countAllObjects(SQLDatabase sqldb) {
    return Queries.intFromCountCursor(sqldb.rawQuery(COUNT_ALL_OBJECTS, null));
  }

  int countItemsWithTypes(SQLDatabase sqldb, List<Item.Type> itemTypes) {
    // Fills the %item_types% slot with one placeholder per type and binds each type's numeric
    // value; the object type is fixed to items inside the query text.
    SQLCursor cursor = Queries.rawQueryWithItemTypes(sqldb,
        ObjectsTable.Query.COUNT_ITEMS_WITH_TYPES.getQuery(), itemTypes);
    return Queries.intFromCountCursor(cursor);
  }

  /**
   * Deletes by object id; an id with no row deletes nothing.
   */
  void delete(SQLDatabase sqldb, String key) {
    SQLStatementBuilder.forStatement(sqldb, ObjectsTable.Query.DELETE.getQuery())
      .bindString(key)
      .execute();
  }

  void insertOrReplace(SQLDatabase db, String id, String token, int type, Integer item_type,
      String sort_text, byte[] blob) {
    // Normalized before binding, so the stored sort_text is LanguageUtils.normalize's output
    // rather than the caller's text.
    sort_text = LanguageUtils.normalize(sort_text);
    // Binds follow the column order in INSERT_OR_REPLACE: id, token, type, item type, sort text,
    // blob; reordering either side misaligns the values.
    SQLStatementBuilder.forStatement(db, ObjectsTable.Query.INSERT_OR_REPLACE.getQuery())
        .bindString(id)
        .bindString(token)
        .bindInt(type)
        .bindInt(item_type)
        .bindString(sort_text)
        .bindBlob(blob)
        .execute();
  }

  /**
   * The returned cursor is left open; the caller owns it and must close it.
   */
  SQLCursor readAllObjects(SQLDatabase sqldb) {
    // No handlebars template, this query is too simple.
    return sqldb.rawQuery(READ_ALL_OBJECTS, null);
  }

  SQLCursor selectObjectById(
      SQLDatabase db,
      String id
  ) {
    String[] selectionArgs = new String[] {
        id
    };
    // At most one row, since object_id is the primary key.
    return db.rawQuery(ObjectsTable.Query.SELECT_OBJECT_BY_ID.getQuery(), selectionArgs);
  }

  SQLCursor selectObjectByToken(SQLDatabase db, String catalogObjectToken) {
    String[] selectionArgs = new String[] {catalogObjectToken};
    return db.rawQuery(ObjectsTable.Query.SELECT_OBJECT_BY_TOKEN.getQuery(), selectionArgs);
  }

  SQLCursor selectObjectByTokens(SQLDatabase db, Collection<String> catalogObjectTokens) {
    // Tokens are copied in the collection's iteration order so argument i lines up with the i-th
    // placeholder.
    String[] selectionArgs = new String[catalogObjectTokens.size()];
    Iterator<String> iterator = catalogObjectTokens.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      selectionArgs[i++] = iterator.next();
    }
    // For three tokens, %tokens% becomes three ? placeholders bound to those tokens; rows come
    // back as (token, blob) so callers can match each blob to its token.
    String query = ObjectsTable.Query.SELECT_TOKENS_AND_OBJECTS_BY_TOKENS.getQuery().replace(
        "%tokens%", Queries.groupPlaceholder(catalogObjectTokens.size()));
    return db.rawQuery(query, selectionArgs);
  }

  SQLCursor selectObjectsByIds(SQLDatabase db, Collection<String> ids) {
    String[] selectionArgs = new String[ids.size()];
    int i = 0;
    for (String id : ids) {
      selectionArgs[i++] = id;
    }
    // Same expansion as for tokens, returning (id, blob) rows; ids with no stored row are simply
    // absent from the result.
    String query = ObjectsTable.Query.SELECT_IDS_AND_OBJECTS_BY_IDS.getQuery().replace(
        "%ids%", Queries.groupPlaceholder(ids.size()));
    return db.rawQuery(query, selectionArgs);
  }

  SQLCursor selectObjectsByType(SQLDatabase sqldb, int type) {
    String[] selectionArgs = new String[] { Integer.toString(type) };
    // Rows come back ordered by sort text ignoring case, which the type-and-sort-text index
    // supports.
    return sqldb.rawQuery(ObjectsTable.Query.SELECT_OBJECTS_BY_TYPE.getQuery(), selectionArgs);
  }

  SQLCursor selectObjectIds(SQLDatabase db, int objectType, List<Item.Type> itemTypes) {
    String[] selectionArgs = new String[] { Integer.toString(objectType) };
    // A null or empty list means no item-type filter, so only the object type is matched.
    if (itemTypes != null && !itemTypes.isEmpty()) {
      // buildParamsWithItemTypes puts the object type first, matching the object_type = ? that
      // precedes the IN list, then one value per item type.
      return Queries.rawQueryWithItemTypes(db,
            ObjectsTable.Query.SELECT_IDS_FOR_ITEMS_WITH_TYPES.getQuery(), itemTypes, selectionArgs);
    } else {
      return db.rawQuery(
          ObjectsTable.Query.SELECT_IDS_FOR_OBJECTS_OF_TYPE.getQuery(), selectionArgs);
    }
  }

  /**
   * Convenience inner class around the set of queries that pertain to this table.
   */
  public enum Query implements HasQuery {
    /**
     * object_id is the primary key; the other columns have no constraints and may repeat.
     */
    CREATE(
        PhraseLite
            .from("CREATE TABLE {table} ("
                + "{object_id} TEXT PRIMARY KEY, "
                + "{object_token} TEXT,"
                + "{object_type} INTEGER, "
                + "{item_type} INTEGER, "
                + "{sort_text} TEXT, "
                + "{object_blob} BLOB)")
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .put("object_token", ObjectsTable.COLUMN_TOKEN)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("item_type", ObjectsTable.COLUMN_ITEM_TYPE)
            .put("sort_text", ObjectsTable.COLUMN_SORT_TEXT)
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .format()
            .toString()
    ),
    /**
     * Backs the count and id lookups that filter on object type plus item type.
     */
    CREATE_OBJECT_AND_ITEM_TYPE_INDEX(
        PhraseLite
            .from("CREATE INDEX {idx} ON {table}({object_type}, {item_type})")
            .put("idx", "idx_object_and_item_type")
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("item_type", ObjectsTable.COLUMN_ITEM_TYPE)
            .format()
            .toString()
    ),
    /**
     * Declared NOCASE ascending to match the ORDER BY in SELECT_OBJECTS_BY_TYPE.
     */
    CREATE_TYPE_AND_SORT_TEXT_INDEX(
        PhraseLite
            .from("CREATE INDEX {idx} ON {table} ({object_type}, {sort_text} COLLATE NOCASE ASC)")
            .put("idx", "idx_object_type_and_sort_text")
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("sort_text", ObjectsTable.COLUMN_SORT_TEXT)
            .format()
            .toString()
    ),
    CREATE_TOKEN_INDEX(
        PhraseLite
            .from("CREATE INDEX {idx} ON {table} ({object_token})")
            .put("idx", "idx_object_token")
            .put("table", ObjectsTable.NAME)
            .put("object_token", ObjectsTable.COLUMN_TOKEN)
            .format()
            .toString()
    ),
    /**
     * %item_types% passes through the formatting untouched and is expanded at query time; the
     * object type is fixed to the item proto value.
     */
    COUNT_ITEMS_WITH_TYPES(
        PhraseLite
            .from("SELECT count(*) FROM {table} WHERE {object_type} = '{item}' "
                + "AND {item_type} IN (%item_types%)")
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("item", CatalogObjectType.ITEM.getProtoTypeValue())
            .put("item_type", ObjectsTable.COLUMN_ITEM_TYPE)
            .format()
            .toString()
    ),
    COUNT_OBJECTS_BY_TYPE(
        PhraseLite
            .from("SELECT count(*) FROM {table} WHERE {object_type} = ?")
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .format()
            .toString()
    ),
    DELETE(
        PhraseLite
            .from("DELETE from {table} WHERE {object_id} = ?")
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .format()
            .toString()
    ),
    /**
     * Six ? placeholders, bound in this same column order by insertOrReplace.
     */
    INSERT_OR_REPLACE(
        PhraseLite
            .from("INSERT OR REPLACE INTO {table} ("
                + "{object_id}, "
                + "{object_token}, "
                + "{object_type}, "
                + "{item_type}, "
                + "{sort_text}, "
                + "{object_blob}"
                + ") VALUES (?, ?, ?, ?, ?, ?)")
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("item_type", ObjectsTable.COLUMN_ITEM_TYPE)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .put("object_token", ObjectsTable.COLUMN_TOKEN)
            .put("sort_text", ObjectsTable.COLUMN_SORT_TEXT)
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .format()
            .toString()
    ),
    SELECT_OBJECTS_BY_TYPE(
        PhraseLite
            .from("SELECT {object_blob} FROM {table} WHERE {object_type} = ? "
                + "ORDER BY {sort_text} COLLATE NOCASE ASC")
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .put("table", ObjectsTable.NAME)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("sort_text", ObjectsTable.COLUMN_SORT_TEXT)
            .format()
            .toString()
    ),
    SELECT_OBJECT_BY_ID(
        PhraseLite
            .from("SELECT {object_blob} FROM {table} WHERE {object_id} = ?")
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .format()
            .toString()
    ),
    SELECT_OBJECT_BY_TOKEN(
        PhraseLite
            .from("SELECT {object_blob} FROM {table} WHERE {object_token} = ?")
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .put("table", ObjectsTable.NAME)
            .put("object_token", ObjectsTable.COLUMN_TOKEN)
            .format()
            .toString()
    ),
    /**
     * %tokens% is left in place for selectObjectByTokens to expand.
     */
    SELECT_TOKENS_AND_OBJECTS_BY_TOKENS(
        PhraseLite
            .from("SELECT {object_token}, {object_blob} FROM {table} WHERE "
                + "{object_token} IN (%tokens%)")
            .put("table", ObjectsTable.NAME)
            .put("object_token", ObjectsTable.COLUMN_TOKEN)
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .format()
            .toString()
    ),
    SELECT_IDS_AND_OBJECTS_BY_IDS(
        PhraseLite
            .from("SELECT {object_id}, {object_blob} FROM {table} WHERE {object_id} IN (%ids%)")
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .put("object_blob", ObjectsTable.COLUMN_OBJECT)
            .format()
            .toString()
    ),
    /**
     * Parameter order: the object type first, then the item types.
     */
    SELECT_IDS_FOR_ITEMS_WITH_TYPES(
        PhraseLite
            .from("SELECT {object_id} FROM {table} WHERE {object_type} = ? " +
               "      AND {item_type} IN (%item_types%) ")
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .put("item_type", ObjectsTable.COLUMN_ITEM_TYPE)
            .format()
            .toString()
    ),
    SELECT_IDS_FOR_OBJECTS_OF_TYPE(
        PhraseLite
            .from("SELECT {object_id} FROM {table} WHERE {object_type} = ?")
            .put("table", ObjectsTable.NAME)
            .put("object_id", ObjectsTable.COLUMN_ID)
            .put("object_type", ObjectsTable.COLUMN_OBJECT_TYPE)
            .format()
            .toString()
    );

    /**
     * Built once when the enum constant is initialized.
     */
    private final String query;

    Query(String query) {
      this.query = query;
    }

    public String getQuery() {
      return query;
    }
  }
}
