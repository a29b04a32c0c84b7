/*
 * Keeps a synthetic SQLite table with one row per variation, holding its item ID and one text of
 * search words built from the variation's keywords, its item's keywords, its GTIN and its SKU.
 * applyUpdates first rewrites the rows of every variation of each updated item, found by asking
 * the store which variations refer to that item, and then writes variations that were updated on
 * their own, reading their owning item from the database. applyDeletes removes rows by variation
 * ID. Writes use INSERT OR REPLACE against the variation ID primary key, so repeated updates
 * replace a row instead of adding another. create must run first, since it builds the table and
 * both indexes.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A synthetic table that holds the search words (variation keywords, item keywords, GTIN and SKU)
 * of each variation, in order to facilitate searching.
 */
public class ItemVariationSkuNameItemNameTable implements SyntheticTable {
  private static final long VERSION = 1L;
  static final String NAME = "word_predicate_variation_search";
  static final String COLUMN_ITEM_ID = "item_id";
  static final String COLUMN_VARIATION_ID = "variation_id";
  static final String COLUMN_VARIATION_SEARCH_WORDS = "variation_search_words";

  /**
   * The table is created before its indexes because each CREATE INDEX names a table that must
   * already exist.
   */
  @Override public void create(SQLDatabase db) {
    db.execSQL(Query.CREATE.getQuery());
    db.execSQL(Query.CREATE_ITEM_ID_INDEX.getQuery());
    db.execSQL(Query.CREATE_VARIATION_NAME_INDEX.getQuery());
  }

  @Override
  public void applyUpdates(SQLDatabase db, UpdatedCatalogObjects updates, boolean allUpdated,
      boolean allRecordsReceived) {
    // Updated items change the search words of all their variations.
    processUpdatedItems(db, updates.updatedItemsById.values());

    // Variations may also be updated on their own.
    Iterator<Map.Entry<String, List<CatalogItemVariation>>> iter =
        updates.updatedVariationsByItemId.entrySet().iterator();

    // Each entry pairs an item ID with the variations updated under it, so the item is read once
    // per entry rather than once per variation.
    while (iter.hasNext()) {
      Map.Entry<String, List<CatalogItemVariation>> variationsForItemId = iter.next();
      // The owning item may not be in the database yet, so read it here.
      CatalogItem item =
          SqliteCatalogStore.readByIdOrNull(db, CatalogItem.class, variationsForItemId.getKey());
      if (item == null) {
        // Without the owning item the variations are skipped.
      } else {
        processUpdatedVariations(db, item, variationsForItemId.getValue());
      }
    }
  }

  @Override
  public void applyDeletes(SQLDatabase db, DeletedCatalogObjects deletions) {
    // Only the map's keys are used, each taken as a variation ID; deleting an ID that has no row
    // affects zero rows and is harmless.
    if (!deletions.deletedVariationItemIds.isEmpty()) {
      for (String variationId : deletions.deletedVariationItemIds.keySet()) {
        deleteByVariationId(db, variationId);
      }
    }
  }

  /**
   * An item's keywords are part of every one of its variation rows, so a changed item must rewrite
   * all its variations, including ones that were not in the update themselves.
   */
  private void processUpdatedItems(SQLDatabase db, Collection<CatalogItem> items) {
    for (CatalogItem item : items) {
      Collection<CatalogItemVariation> variations =
          SqliteCatalogStore.findReferrers(db, CatalogRelation.REF_VARIATION_ITEM,
              Collections.singletonList(item.getId()));
      processUpdatedVariations(db, item, variations);
    }
  }

  /**
   * Shared by both update paths; the caller supplies the owning item so its keywords can be
   * combined with each variation's.
   */
  private void processUpdatedVariations(SQLDatabase db, CatalogItem item,
      Collection<CatalogItemVariation> variations) {
    for (CatalogItemVariation variation : variations) {
      upsert(db, item, variation);
    }
  }

  private void upsert(SQLDatabase db, CatalogItem item, CatalogItemVariation variation) {
    if (item == null) {
      // Variations without their item are ignored.
      return;
    }
    // The search words are the variation keywords, then the item keywords, then GTIN and SKU.
    List<String> identifiers = Arrays.asList(variation.getGtin(), variation.getSku());
    // The three joined parts are concatenated with nothing added between them, so the spacing
    // between variation words, item words and identifiers comes entirely from the joining helper.
    String searchWords = StringUtils.joinWordsWithLeadingWhitespace(variation.searchKeywords()) +
        StringUtils.joinWordsWithLeadingWhitespace(item.searchKeywords()) +
        StringUtils.joinWordsWithLeadingWhitespace(identifiers);
    // Rows are keyed on the variation ID, so INSERT OR REPLACE acts as an upsert.
    SQLStatementBuilder.forStatement(db, Query.UPSERT_VARIATION.getQuery())
        .bindString(variation.getItemId())
        .bindString(variation.getId())
        .bindString(searchWords)
        .execute();
  }

  /**
   * Rows are keyed on variation ID alone, so this removes at most one row.
   */
  private void deleteByVariationId(SQLDatabase db, String variationId) {
    SQLStatementBuilder.forStatement(db, Query.DELETE_BY_VARIATION_ID.getQuery())
        .bindString(variationId)
        .execute();
  }

  @Override public long tableVersion() {
    return VERSION;
  }

  @Override public String tableName() {
    return NAME;
  }

  /**
   * Each SQL string is built once, when the enum is loaded, by substituting the table and column
   * names into the placeholders.
   */
  public enum Query implements HasQuery {
    /**
     * item_id is not unique because one item can own several variations; it gets its own index
     * instead.
     */
    CREATE(
        PhraseLite.from("CREATE TABLE {table} ({item_id} TEXT, {variation_id} TEXT PRIMARY KEY, "
            + "{search_words} TEXT)")
            .put("table", ItemVariationSkuNameItemNameTable.NAME)
            .put("item_id", ItemVariationSkuNameItemNameTable.COLUMN_ITEM_ID)
            .put("variation_id", ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_ID)
            .put("search_words", ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_SEARCH_WORDS)
            .format()
            .toString()),
    CREATE_ITEM_ID_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({item_id})")
        .put("idx", "idx_" + ItemVariationSkuNameItemNameTable.NAME + "_id")
        .put("table", ItemVariationSkuNameItemNameTable.NAME)
        .put("item_id", ItemVariationSkuNameItemNameTable.COLUMN_ITEM_ID)
        .format()
        .toString()),
    /**
     * SQLite can use this index only for comparisons made under the same NOCASE collation, so
     * queries on the search words need COLLATE NOCASE to benefit from it.
     */
    CREATE_VARIATION_NAME_INDEX(
        PhraseLite.from("CREATE INDEX {idx} ON {table} ({search_words} COLLATE NOCASE)")
            .put("idx", "idx_" + ItemVariationSkuNameItemNameTable.NAME + "_name")
            .put("table", ItemVariationSkuNameItemNameTable.NAME)
            .put("search_words",
                ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_SEARCH_WORDS)
            .format()
            .toString()),
    /**
     * When a row with the same variation_id exists it is replaced, so item_id is rewritten too and
     * a variation that moves to another item follows it.
     */
    UPSERT_VARIATION(PhraseLite.from("INSERT OR REPLACE INTO {table} ({item_id}, {variation_id}, "
        + "{search_words}) VALUES (?, ?, ?)")
        .put("table", ItemVariationSkuNameItemNameTable.NAME)
        .put("item_id", ItemVariationSkuNameItemNameTable.COLUMN_ITEM_ID)
        .put("variation_id", ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_ID)
        .put("search_words", ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_SEARCH_WORDS)
        .format()
        .toString()),
    DELETE_BY_VARIATION_ID(PhraseLite.from("DELETE FROM {table} WHERE {variation_id} = ?")
        .put("table", ItemVariationSkuNameItemNameTable.NAME)
        .put("variation_id", ItemVariationSkuNameItemNameTable.COLUMN_VARIATION_ID)
        .format()
        .toString()),
    ;

    private final String query;

    Query(String query) {
      this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }
}
