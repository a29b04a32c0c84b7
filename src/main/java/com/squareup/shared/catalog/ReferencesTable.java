package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the references between catalog objects: one row per relation from a referrer object to a
 * referent object, as the referrer's relations name them. A many-to-many relation goes through a
 * join object (a membership) that refers to both sides; see {@link ManyToMany}.
 * <p>
 * Values are passed as query arguments; only the number of placeholders of a list is built into
 * the SQL.
 * </p>
 */
public class ReferencesTable {

  /*
   * Table name and columns.
   */
  static final String NAME = "references_table";
  static final String COLUMN_REFERRER_TYPE = "referrer_type";
  static final String COLUMN_REFERRER_ID = "referrer_id";
  static final String COLUMN_REFERENT_TYPE = "referent_type";
  static final String COLUMN_REFERENT_ID = "referent_id";

  private static final String IDS = "%ids%";
  private static final String TYPES = "%types%";
  private static final String ITEM_TYPES_FILTER = "%item_types_filter%";

  private static final String CREATE = "CREATE TABLE " + NAME + " ("
      + COLUMN_REFERRER_TYPE + " INTEGER NOT NULL, "
      + COLUMN_REFERRER_ID + " TEXT NOT NULL, "
      + COLUMN_REFERENT_TYPE + " INTEGER NOT NULL, "
      + COLUMN_REFERENT_ID + " TEXT NOT NULL, "
      + "PRIMARY KEY (" + COLUMN_REFERRER_ID + ", " + COLUMN_REFERENT_TYPE + ", "
      + COLUMN_REFERENT_ID + "))";

  private static final String CREATE_REFERENT_INDEX = "CREATE INDEX idx_references_referent ON "
      + NAME + " (" + COLUMN_REFERENT_ID + ", " + COLUMN_REFERRER_TYPE + ")";

  private static final String INSERT_OR_REPLACE = "INSERT OR REPLACE INTO " + NAME + " ("
      + COLUMN_REFERRER_TYPE + ", " + COLUMN_REFERRER_ID + ", " + COLUMN_REFERENT_TYPE + ", "
      + COLUMN_REFERENT_ID + ") VALUES (?, ?, ?, ?)";

  private static final String DELETE_ALL_REFERENCES = "DELETE FROM " + NAME + " WHERE "
      + COLUMN_REFERRER_ID + " = ?";

  /**
   * The join objects of the join type that refer to the from object (as the referrer type), and
   * through them the referents of the referent type: {@code j1} is the join's reference to the
   * from object, {@code j2} its reference to the referent. Arguments: join type, referrer type,
   * from id, join type, referent type.
   */
  private static final String JOINED = NAME + " j1 JOIN " + NAME + " j2 ON j2."
      + COLUMN_REFERRER_ID + " = j1." + COLUMN_REFERRER_ID
      + " JOIN " + ObjectsTable.NAME + " o ON o." + ObjectsTable.COLUMN_ID + " = j2."
      + COLUMN_REFERENT_ID
      + " WHERE j1." + COLUMN_REFERRER_TYPE + " = ? AND j1." + COLUMN_REFERENT_TYPE + " = ?"
      + " AND j1." + COLUMN_REFERENT_ID + " = ?"
      + " AND j2." + COLUMN_REFERRER_TYPE + " = ? AND j2." + COLUMN_REFERENT_TYPE + " = ?";

  private static final String RESOLVE = "SELECT o." + ObjectsTable.COLUMN_OBJECT + " FROM "
      + JOINED + ITEM_TYPES_FILTER + " GROUP BY o." + ObjectsTable.COLUMN_ID
      + " ORDER BY o." + ObjectsTable.COLUMN_SORT_TEXT + " COLLATE NOCASE ASC";

  private static final String COUNT_RELATED_ITEMS = "SELECT COUNT(DISTINCT o."
      + ObjectsTable.COLUMN_ID + ") FROM " + JOINED + " AND o." + ObjectsTable.COLUMN_ITEM_TYPE
      + " IN (%item_types%)";

  /**
   * Every object of the inner type (column 0), each with the join object that relates it to the
   * from object when there is one (columns 1 and 2: its id and blob, null when there is none).
   * Arguments: join type, referrer type, from id, inner type, inner type.
   */
  private static final String RESOLVE_OUTER = "SELECT inner_objects."
      + ObjectsTable.COLUMN_OBJECT + ", joins." + ObjectsTable.COLUMN_ID + ", joins."
      + ObjectsTable.COLUMN_OBJECT + " FROM " + ObjectsTable.NAME + " inner_objects LEFT JOIN ("
      + "SELECT jo." + ObjectsTable.COLUMN_ID + ", jo." + ObjectsTable.COLUMN_OBJECT + ", j2."
      + COLUMN_REFERENT_ID + " AS inner_id FROM " + NAME + " j1 JOIN " + NAME + " j2 ON j2."
      + COLUMN_REFERRER_ID + " = j1." + COLUMN_REFERRER_ID + " JOIN " + ObjectsTable.NAME
      + " jo ON jo." + ObjectsTable.COLUMN_ID + " = j1." + COLUMN_REFERRER_ID
      + " WHERE j1." + COLUMN_REFERRER_TYPE + " = ? AND j1." + COLUMN_REFERENT_TYPE + " = ?"
      + " AND j1." + COLUMN_REFERENT_ID + " = ? AND j2." + COLUMN_REFERENT_TYPE + " = ?"
      + " GROUP BY j2." + COLUMN_REFERENT_ID + ") joins ON joins.inner_id = inner_objects."
      + ObjectsTable.COLUMN_ID + " WHERE inner_objects." + ObjectsTable.COLUMN_OBJECT_TYPE
      + " = ? ORDER BY inner_objects." + ObjectsTable.COLUMN_SORT_TEXT + " COLLATE NOCASE ASC";

  private static final String FIND_ALL_IDS_FOR_RELATIONSHIP = "SELECT " + COLUMN_REFERENT_TYPE
      + ", " + COLUMN_REFERENT_ID + " FROM " + NAME + " WHERE " + COLUMN_REFERRER_TYPE + " = ?"
      + " AND " + COLUMN_REFERRER_ID + " = ? AND " + COLUMN_REFERENT_TYPE + " IN (" + TYPES + ")";

  private static final String COUNT_REFERRERS = "SELECT COUNT(*) FROM " + NAME + " WHERE "
      + COLUMN_REFERRER_TYPE + " = ? AND " + COLUMN_REFERENT_TYPE + " = ? AND "
      + COLUMN_REFERENT_ID + " = ?";

  private static final String FIND_FIRST_REFERENT_ID = "SELECT " + COLUMN_REFERENT_ID + " FROM "
      + NAME + " WHERE " + COLUMN_REFERRER_TYPE + " = ? AND " + COLUMN_REFERENT_TYPE + " = ? AND "
      + COLUMN_REFERRER_ID + " = ? LIMIT 1";

  private static final String FIND_REFERRERS = "SELECT o." + ObjectsTable.COLUMN_OBJECT + " FROM "
      + NAME + " r JOIN " + ObjectsTable.NAME + " o ON o." + ObjectsTable.COLUMN_ID + " = r."
      + COLUMN_REFERRER_ID + " WHERE r." + COLUMN_REFERRER_TYPE + " = ? AND r."
      + COLUMN_REFERENT_TYPE + " = ? AND r." + COLUMN_REFERENT_ID + " IN (" + IDS + ")"
      + " GROUP BY o." + ObjectsTable.COLUMN_ID;

  /**
   * Join objects of the join type that refer to the from object and to one of the given ids.
   * Arguments: join type, from id, join type, ids.
   */
  private static final String RESOLVE_MEMBERSHIPS_WITH_POSSIBLE_IDS = "SELECT o."
      + ObjectsTable.COLUMN_OBJECT + " FROM " + NAME + " j1 JOIN " + NAME + " j2 ON j2."
      + COLUMN_REFERRER_ID + " = j1." + COLUMN_REFERRER_ID + " JOIN " + ObjectsTable.NAME
      + " o ON o." + ObjectsTable.COLUMN_ID + " = j1." + COLUMN_REFERRER_ID
      + " WHERE j1." + COLUMN_REFERRER_TYPE + " = ? AND j1." + COLUMN_REFERENT_ID + " = ?"
      + " AND j2." + COLUMN_REFERRER_TYPE + " = ? AND j2." + COLUMN_REFERENT_ID + " IN (" + IDS
      + ") GROUP BY o." + ObjectsTable.COLUMN_ID;

  /**
   * Ids of the referents of the referent type that share a referrer with the from object (of the
   * referrer type). Arguments: referrer type, from id, referent type.
   */
  private static final String RESOLVE_RELATED_IDS = "SELECT j2." + COLUMN_REFERENT_ID + " FROM "
      + NAME + " j1 JOIN " + NAME + " j2 ON j2." + COLUMN_REFERRER_ID + " = j1."
      + COLUMN_REFERRER_ID + " WHERE j1." + COLUMN_REFERENT_TYPE + " = ? AND j1."
      + COLUMN_REFERENT_ID + " = ? AND j2." + COLUMN_REFERENT_TYPE + " = ?";

  private static final String RESOLVE_IDS_FOR_RELATIONSHIP = RESOLVE_RELATED_IDS
      + " GROUP BY j2." + COLUMN_REFERENT_ID;

  private static final String RESOLVE_RELATED_IDS_WITH_POSSIBLE_IDS = RESOLVE_RELATED_IDS
      + " AND j2." + COLUMN_REFERENT_ID + " IN (" + IDS + ") GROUP BY j2." + COLUMN_REFERENT_ID;

  private static ReferencesTable INSTANCE;

  public static ReferencesTable instance() {
    if (INSTANCE == null) INSTANCE = new ReferencesTable();
    return INSTANCE;
  }

  public void create(SQLDatabase sqldb) {
    sqldb.execSQL(CREATE);
    // Index for finding the referrers of an object.
    sqldb.execSQL(CREATE_REFERENT_INDEX);
  }

  void write(SQLDatabase db, int fromType, String fromId, int toType, String toId) {
    SQLStatementBuilder.forStatement(db, INSERT_OR_REPLACE)
        .bindInt(fromType)
        .bindString(fromId)
        .bindInt(toType)
        .bindString(toId)
        .execute();
  }

  void deleteAllReferences(SQLDatabase db, String referrerId) {
    SQLStatementBuilder.forStatement(db, DELETE_ALL_REFERENCES)
        .bindString(referrerId)
        .execute();
  }

  /**
   * The blobs of the referents of a many-to-many lookup, sorted by their sort text; with item
   * types, only the objects of those item types.
   */
  SQLCursor resolve(SQLDatabase db, int joinType, int referentType, int referrerType,
      String fromId, List<Item.Type> itemTypes) {
    String[] params = joinedParams(joinType, referrerType, fromId, referentType);
    if (itemTypes == null) {
      return db.rawQuery(RESOLVE.replace(ITEM_TYPES_FILTER, ""), params);
    }
    return Queries.rawQueryWithItemTypes(db, RESOLVE.replace(ITEM_TYPES_FILTER,
        " AND o." + ObjectsTable.COLUMN_ITEM_TYPE + " IN (%item_types%)"), itemTypes, params);
  }

  int countRelatedItems(SQLDatabase db, int joinType, int referentType, int referrerType,
      String fromId, List<Item.Type> itemTypes) {
    return Queries.intFromCountCursor(Queries.rawQueryWithItemTypes(db, COUNT_RELATED_ITEMS,
        itemTypes, joinedParams(joinType, referrerType, fromId, referentType)));
  }

  SQLCursor resolveOuter(SQLDatabase db, int joinType, int referrerType, String fromId,
      int innerType) {
    return db.rawQuery(RESOLVE_OUTER, new String[] {
        Integer.toString(joinType), Integer.toString(referrerType), fromId,
        Integer.toString(innerType), Integer.toString(innerType)
    });
  }

  SQLCursor findAllIdsForRelationship(SQLDatabase db, int referrerType,
      List<Integer> referentTypes, String referrerId) {
    List<String> params = new ArrayList<>();
    params.add(Integer.toString(referrerType));
    params.add(referrerId);
    for (Integer referentType : referentTypes) {
      params.add(Integer.toString(referentType));
    }
    String query = FIND_ALL_IDS_FOR_RELATIONSHIP.replace(TYPES,
        Queries.groupPlaceholder(referentTypes.size()));
    return db.rawQuery(query, params.toArray(new String[0]));
  }

  int countReferrers(SQLDatabase db, int referrerType, int referentType, String referentId) {
    return Queries.intFromCountCursor(db.rawQuery(COUNT_REFERRERS, new String[] {
        Integer.toString(referrerType), Integer.toString(referentType), referentId
    }));
  }

  /** The id of one referent of the type that the referrer refers to, or null when none. */
  String findFirstReferentId(SQLDatabase db, int referrerType, int referentType,
      String referrerId) {
    SQLCursor cursor = db.rawQuery(FIND_FIRST_REFERENT_ID, new String[] {
        Integer.toString(referrerType), Integer.toString(referentType), referrerId
    });
    try {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
    }
  }

  /** The blobs of the referrers of the type that refer to any of the referent ids. */
  SQLCursor findReferrers(SQLDatabase db, int referrerType, int referentType,
      List<String> referentIds) {
    return db.rawQuery(FIND_REFERRERS.replace(IDS, Queries.groupPlaceholder(referentIds.size())),
        withIds(referentIds, Integer.toString(referrerType), Integer.toString(referentType)));
  }

  SQLCursor resolveMembershipsWithPossibleIds(SQLDatabase db, int joinType, String fromId,
      List<String> possibleReferentIds) {
    return db.rawQuery(RESOLVE_MEMBERSHIPS_WITH_POSSIBLE_IDS.replace(IDS,
        Queries.groupPlaceholder(possibleReferentIds.size())),
        withIds(possibleReferentIds, Integer.toString(joinType), fromId,
            Integer.toString(joinType)));
  }

  SQLCursor resolveRelatedIdsWithPossibleIds(SQLDatabase db, int referentType, int referrerType,
      String fromId, List<String> possibleValueIds) {
    return db.rawQuery(RESOLVE_RELATED_IDS_WITH_POSSIBLE_IDS.replace(IDS,
        Queries.groupPlaceholder(possibleValueIds.size())),
        withIds(possibleValueIds, Integer.toString(referrerType), fromId,
            Integer.toString(referentType)));
  }

  SQLCursor resolveIdsForRelationship(SQLDatabase db, int referentType, int referrerType,
      String fromId) {
    return db.rawQuery(RESOLVE_IDS_FOR_RELATIONSHIP, new String[] {
        Integer.toString(referrerType), fromId, Integer.toString(referentType)
    });
  }

  private static String[] joinedParams(int joinType, int referrerType, String fromId,
      int referentType) {
    return new String[] {
        Integer.toString(joinType), Integer.toString(referrerType), fromId,
        Integer.toString(joinType), Integer.toString(referentType)
    };
  }

  private static String[] withIds(List<String> ids, String... first) {
    String[] params = new String[first.length + ids.size()];
    int index = 0;
    for (String param : first) {
      params[index++] = param;
    }
    for (String id : ids) {
      params[index++] = id;
    }
    return params;
  }
}
