/*
 * Keeps a SQL table that maps each item variation to its SKU, GTIN, parent item id, name, price
 * and ordinal. It has indexes on item id, SKU (case-insensitive) and GTIN so lookups by those
 * values avoid full scans. applyUpdates upserts every updated variation, with no check for local
 * edits. applyDeletes removes rows outright, first by deleted item id and then by deleted
 * variation id. The named statements live in the Query enum and are bound through
 * SQLStatementBuilder.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.List;
import java.util.Map;

/**
 * Synthetic table that allows (sku|gtin|item)->variation lookups.
 */
public class ItemVariationLookupTable implements SyntheticTable {

  static final String NAME = "variation_lookup";

  /**
   * The table version is reported through tableVersion.
   */
  private static final long VERSION = 5;

  static final String COLUMN_ITEM_ID = "item_id";
  static final String COLUMN_VARIATION_ID = "variation_id";
  static final String COLUMN_SKU = "sku";
  static final String COLUMN_GTIN = "gtin";
  static final String COLUMN_VARIATION_NAME = "variation_name";
  static final String COLUMN_VARIATION_PRICE_AMOUNT = "variation_price_amount";
  static final String COLUMN_VARIATION_PRICE_CURRENCY = "variation_price_currency";
  static final String COLUMN_VARIATION_ORDINAL = "variation_ordinal";

  public ItemVariationLookupTable() {
  }

  @Override
  public void create(SQLDatabase db) {
    // The three indexes follow table creation because each one refers to the table.
    db.execSQL(Query.CREATE.getQuery());

    db.execSQL(Query.CREATE_ITEM_ID_INDEX.getQuery());

    db.execSQL(Query.CREATE_SKU_INDEX.getQuery());

    db.execSQL(Query.CREATE_GTIN_INDEX.getQuery());
  }

  @Override
  public void applyUpdates(SQLDatabase db, UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate, boolean firstServerBatch) {
    // Unlike the alert-config table, local edits are applied too, so lookups reflect unsynced
    // changes. Updates run with no explicit transaction here.
    if (!updatedCatalogObjects.updatedVariationsByItemId.isEmpty()) {
      updateItemVariationLookup(db, updatedCatalogObjects.updatedVariationsByItemId);
    }
  }

  @Override
  public void applyDeletes(SQLDatabase db, DeletedCatalogObjects deletedCatalogObjects) {
    // Variations of deleted items are already removed together with their item.
    if (!deletedCatalogObjects.deletedItemIds.isEmpty()) {
      // Each call removes every row whose item_id matches, covering all variations of that item.
      for (String deletedItemId : deletedCatalogObjects.deletedItemIds) {
        deleteByItemId(db, deletedItemId);
      }
    }

    // deletedVariationItemIds maps a deleted variation id to its item id.
    if (!deletedCatalogObjects.deletedVariationItemIds.isEmpty()) {
      for (String deletedVariationId : deletedCatalogObjects.deletedVariationItemIds.keySet()) {
        String relatedItemId =
            deletedCatalogObjects.deletedVariationItemIds.get(deletedVariationId);
        // The item's rows are already gone, so a second delete is skipped. For example, if item I1
        // is deleted and the map holds V1 to I1 and V2 to I2, only V2 is deleted by id.
        if (!deletedCatalogObjects.deletedItemIds.contains(relatedItemId)) {
          deleteByVariationId(db, deletedVariationId);
        }
      }
    }
  }

  /**
   * The map's keys are not used; every variation in every list is upserted.
   */
  private void updateItemVariationLookup(SQLDatabase db,
      Map<String, List<CatalogItemVariation>> updatedItemOriginalIdToVariations) {
    // Insert or replace a row for every updated CatalogItemVariation.
    for (List<CatalogItemVariation> variations : updatedItemOriginalIdToVariations.values()) {
      for (CatalogItemVariation itemVariation : variations) {
        upsert(db, itemVariation);
      }
    }
  }

  /**
   * Binds follow the column order of UPSERT_VARIATION. A variation with no price gets NULL for
   * both amount and currency. The currency is stored as the integer value of its code.
   */
  private void upsert(SQLDatabase db, CatalogItemVariation itemVariation) {
    Money price = itemVariation.getPrice();
    SQLStatementBuilder.forStatement(db, Query.UPSERT_VARIATION.getQuery())
        .bindString(itemVariation.getSku())
        .bindString(itemVariation.getGtin())
        .bindString(itemVariation.getItemId())
        .bindString(itemVariation.getId())
        .bindString(itemVariation.getName())
        .bindLong(price == null ? null : price.amount)
        .bindInt(price == null ? null : price.currency_code.getValue())
        .bindInt(itemVariation.getOrdinal())
        .execute();
  }

  /**
   * This clears every variation row belonging to the item in one statement.
   */
  private void deleteByItemId(SQLDatabase db, String itemId) {
    SQLStatementBuilder
        .forStatement(db, Query.DELETE_BY_ITEM_ID.getQuery())
        .bindString(itemId)
        .execute();
  }

  /**
   * Because variation_id is the primary key, this removes at most one row.
   */
  private void deleteByVariationId(SQLDatabase db, String variationId) {
    SQLStatementBuilder
        .forStatement(db, Query.DELETE_BY_VARIATION_ID.getQuery())
        .bindString(variationId)
        .execute();
  }

  @Override
  public String tableName() {
    return NAME;
  }

  @Override
  public long tableVersion() {
    return VERSION;
  }

  public enum Query implements HasQuery {
    /**
     * variation_id is the primary key, so INSERT OR REPLACE keeps one row per variation. The
     * placeholder variation_price_amt fills in the variation_price_amount column.
     */
    CREATE(PhraseLite.from("CREATE TABLE {table} "
        + "({sku} TEXT, {gtin} TEXT, {item_id} TEXT, "
        + "{variation_id} TEXT PRIMARY KEY, {variation_name} TEXT, "
        + "{variation_price_amt} INTEGER, {variation_price_currency} INTEGER, "
        + "{variation_ordinal} INTEGER)")
        .put("table", NAME)
        .put("sku", COLUMN_SKU)
        .put("gtin", COLUMN_GTIN)
        .put("item_id", COLUMN_ITEM_ID)
        .put("variation_id", COLUMN_VARIATION_ID)
        .put("variation_name", COLUMN_VARIATION_NAME)
        .put("variation_price_amt", COLUMN_VARIATION_PRICE_AMOUNT)
        .put("variation_price_currency", COLUMN_VARIATION_PRICE_CURRENCY)
        .put("variation_ordinal", COLUMN_VARIATION_ORDINAL)
        .format()
        .toString()),

    CREATE_ITEM_ID_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({item_id})")
        .put("idx", "idx_item_id")
        .put("table", NAME)
        .put("item_id", COLUMN_ITEM_ID)
        .format()
        .toString()),

    /**
     * The NOCASE collation lets case-insensitive SKU comparisons use this index.
     */
    CREATE_SKU_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({sku} COLLATE NOCASE)")
        .put("idx", "idx_sku")
        .put("table", NAME)
        .put("sku", COLUMN_SKU)
        .format()
        .toString()),

    CREATE_GTIN_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({gtin})")
        .put("idx", "idx_gtin")
        .put("table", NAME)
        .put("gtin", COLUMN_GTIN)
        .format()
        .toString()),

    /**
     * An existing row with the same variation_id is replaced whole, so every column is rewritten
     * on each update.
     */
    UPSERT_VARIATION(PhraseLite
        .from("INSERT OR REPLACE INTO {table} "
            + "({sku}, {gtin}, {item_id}, {variation_id}, {variation_name}, {price_amt}, "
            + "{price_currency}, {variation_ordinal}) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)")
        .put("table", ItemVariationLookupTable.NAME)
        .put("sku", ItemVariationLookupTable.COLUMN_SKU)
        .put("gtin", ItemVariationLookupTable.COLUMN_GTIN)
        .put("item_id", ItemVariationLookupTable.COLUMN_ITEM_ID)
        .put("variation_id", ItemVariationLookupTable.COLUMN_VARIATION_ID)
        .put("variation_name", ItemVariationLookupTable.COLUMN_VARIATION_NAME)
        .put("price_amt", ItemVariationLookupTable.COLUMN_VARIATION_PRICE_AMOUNT)
        .put("price_currency", ItemVariationLookupTable.COLUMN_VARIATION_PRICE_CURRENCY)
        .put("variation_ordinal", ItemVariationLookupTable.COLUMN_VARIATION_ORDINAL)
        .format()
        .toString()),

    DELETE_BY_ITEM_ID(PhraseLite.from("DELETE FROM {table} WHERE {item_id} = ?")
        .put("table", NAME)
        .put("item_id", COLUMN_ITEM_ID)
        .format()
        .toString()),

    DELETE_BY_VARIATION_ID(PhraseLite.from("DELETE FROM {table} WHERE {variation_id} = ?")
        .put("table", NAME)
        .put("variation_id", COLUMN_VARIATION_ID)
        .format()
        .toString()),

    /**
     * This query returns the SKU of a single variation, or no row if that variation is absent.
     */
    LOOKUP_SKU_FOR_VARIATION_ID(
        PhraseLite.from("SELECT {sku} FROM {table} WHERE {variation_id} = ? LIMIT 1")
            .put("table", NAME).put("sku", COLUMN_SKU).put("variation_id", COLUMN_VARIATION_ID).format().toString());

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
