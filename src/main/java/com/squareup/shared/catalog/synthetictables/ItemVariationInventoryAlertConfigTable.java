/*
 * Keeps a SQL table with one row per item variation: its inventory tracking flag, alert flag,
 * alert threshold, a deleted flag and the server timestamp. create must run first to build the
 * table and its timestamp index. applyUpdates upserts server-sent variations, and applyDeletes
 * marks deleted variations instead of removing them. Both skip local edits and run their
 * statements inside one transaction. Rows therefore stay in the table with their latest timestamp,
 * which lets ItemVariationInventoryAlertConfigTableReader fetch changes newer than a given
 * timestamp, deletions included.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.List;
import java.util.Map;

/** Synthetic table for caching the inventory alert stock configuration for variations. */
public class ItemVariationInventoryAlertConfigTable implements SyntheticTable {
  /**
   * Package-visible so ItemVariationInventoryAlertConfigTableReader can build its SELECT against
   * the same table and column names.
   */
  static final String NAME = "variation_alert_config";
  private static final long VERSION = 1;
  static final String COLUMN_VARIATION_ID = "variation_id";
  static final String COLUMN_VARIATION_TOKEN = "variation_token";
  static final String COLUMN_ITEM_ID = "item_id";
  static final String COLUMN_INVENTORY_TRACKING_STATE = "inventory_tracking_state";
  static final String COLUMN_INVENTORY_ALERT_TYPE = "inventory_alert_type";
  static final String COLUMN_INVENTORY_ALERT_THRESHOLD = "inventory_alert_threshold";
  /**
   * Stored as 0 or 1; a row is flagged rather than removed, so readers still see the deletion.
   */
  static final String COLUMN_DELETED = "deleted";
  static final String COLUMN_SERVER_TIMESTAMP = "server_timestamp";

  public ItemVariationInventoryAlertConfigTable() {
  }

  @Override public void create(SQLDatabase db) {
    // The table must exist before its index is created, so these two statements keep this order.
    db.execSQL(Query.CREATE.getQuery());
    db.execSQL(Query.CREATE_TIMESTAMP_INDEX.getQuery());
  }

  @Override
  public void applyUpdates(SQLDatabase db, UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate, boolean firstServerBatch) {
    // Local edits carry no server change to record, so only server data reaches this table.
    // Returning early also avoids opening a transaction with nothing to write.
    if (updatedCatalogObjects.isLocalEdit || updatedCatalogObjects.updatedVariationsByItemId.isEmpty()) {
      return;
    }
    // setTransactionSuccessful is reached only if every upsert runs without throwing, and
    // endTransaction in finally runs either way.
    db.beginTransaction();
    try {
      for (Map.Entry<String, List<CatalogItemVariation>> entry : updatedCatalogObjects
            .updatedVariationsByItemId.entrySet()) {
        for (final CatalogItemVariation variation : entry.getValue()) {
          String variationId = variation.getId();
          String variationToken = variation.getMerchantCatalogObjectToken();
          String itemId = variation.getItemId();
          // Booleans are stored as integers; the reader treats only 1 as true.
          int isInventoryTracked = variation.isInventoryTracked() ? 1 : 0;
          // The alert-enabled flag is written into the column named inventory_alert_type.
          int isInventoryAlertEnabled = variation.isInventoryAlertEnabled() ? 1 : 0;
          long inventoryAlertThreshold = variation.getInventoryAlertThreshold();
          // An upsert always writes 0 here, so a variation sent again after being marked deleted
          // is live again.
          int isDeleted = 0;
          // The server timestamp is required because the reader filters on it; a missing one stops
          // the batch before this row is written.
          long timestamp = PreconditionUtils.nonNull(variation.getBackingObject().timestamp,
              "ObjectWrapper timestamp");

          // Bind order must match the column list of REPLACE_VARIATION_ALERT_CONFIG. Because
          // variation_id is the primary key, an existing row for the same variation is replaced.
          SQLStatementBuilder
              .forStatement(db, Query.REPLACE_VARIATION_ALERT_CONFIG.getQuery())
              .bindString(variationId)
              .bindString(variationToken)
              .bindString(itemId)
              .bindInt(isInventoryTracked)
              .bindInt(isInventoryAlertEnabled)
              .bindLong(inventoryAlertThreshold)
              .bindInt(isDeleted)
              .bindLong(timestamp)
              .execute();
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void applyDeletes(SQLDatabase db, DeletedCatalogObjects deletedCatalogObjects) {
    // Only deletedVariations is read here; other deleted objects do not touch this table.
    if (deletedCatalogObjects.isLocalEdit || deletedCatalogObjects.deletedVariations.isEmpty()) {
      return;
    }
    db.beginTransaction();
    try {
      for (CatalogItemVariation variation : deletedCatalogObjects.deletedVariations) {
        String variationId = variation.getId();
        long timestamp = PreconditionUtils.nonNull(variation.getBackingObject().timestamp,
            "ObjectWrapper timestamp");
        // If the variation was never upserted, the UPDATE matches no row and nothing is recorded
        // for it.
        SQLStatementBuilder
            .forStatement(db, Query.UPDATE_VARIATION_DELETED.getQuery())
            .bindInt(1) // deletion
            .bindLong(timestamp)
            .bindString(variationId)
            .execute();
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public String tableName() {
    return NAME;
  }

  @Override
  public long tableVersion() {
    return VERSION;
  }

  /**
   * Each constant holds a finished SQL string, built once by PhraseLite from the column constants
   * so the names cannot drift from the ones bound above.
   */
  public enum Query implements HasQuery {
    CREATE(PhraseLite.from("CREATE TABLE {table} ({variation_id} TEXT PRIMARY KEY, "
        + "{variation_token} TEXT, {item_id} TEXT, {tracking_state} INTEGER, "
        + "{alert_type} INTEGER, {alert_threshold} INTEGER, {deleted} INTEGER, "
        + "{server_timestamp} INTEGER)")
        .put("table", NAME)
        .put("variation_id", COLUMN_VARIATION_ID)
        .put("variation_token", COLUMN_VARIATION_TOKEN)
        .put("item_id", COLUMN_ITEM_ID)
        .put("tracking_state", COLUMN_INVENTORY_TRACKING_STATE)
        .put("alert_type", COLUMN_INVENTORY_ALERT_TYPE)
        .put("alert_threshold", COLUMN_INVENTORY_ALERT_THRESHOLD)
        .put("deleted", COLUMN_DELETED)
        .put("server_timestamp", COLUMN_SERVER_TIMESTAMP)
        .format()
        .toString()),

    /**
     * The index name is fixed, so create can only run once against a given database.
     */
    CREATE_TIMESTAMP_INDEX(PhraseLite.from("CREATE INDEX idx_timestamp ON {table} ({server_timestamp}) ")
        .put("table", NAME)
        .put("server_timestamp", COLUMN_SERVER_TIMESTAMP)
        .format()
        .toString()),

    REPLACE_VARIATION_ALERT_CONFIG(PhraseLite.from(
        "INSERT OR REPLACE INTO {table} "
            + "({variation_id}, {variation_token}, {item_id}, {tracking_state}, {alert_type}, {alert_threshold}, {deleted}, {server_timestamp}) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)")
        .put("table", NAME)
        .put("variation_id", COLUMN_VARIATION_ID)
        .put("variation_token", COLUMN_VARIATION_TOKEN)
        .put("item_id", COLUMN_ITEM_ID)
        .put("tracking_state", COLUMN_INVENTORY_TRACKING_STATE)
        .put("alert_type", COLUMN_INVENTORY_ALERT_TYPE)
        .put("alert_threshold", COLUMN_INVENTORY_ALERT_THRESHOLD)
        .put("deleted", COLUMN_DELETED)
        .put("server_timestamp", COLUMN_SERVER_TIMESTAMP)
        .format()
        .toString()),

    /**
     * Parameters are bound in the order: deleted flag, timestamp, then variation id.
     */
    UPDATE_VARIATION_DELETED(PhraseLite.from(
        "UPDATE {table} SET {deleted} = ?, {server_timestamp} = ? WHERE {variation_id} = ?")
        .put("table", NAME)
        .put("deleted", COLUMN_DELETED)
        .put("server_timestamp", COLUMN_SERVER_TIMESTAMP)
        .put("variation_id", COLUMN_VARIATION_ID)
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
