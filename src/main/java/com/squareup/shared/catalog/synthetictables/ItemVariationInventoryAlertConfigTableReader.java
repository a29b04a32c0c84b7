/*
 * Reads rows from the variation_alert_config table whose server timestamp is newer than a given
 * value, and turns each row into an ItemVariationInventoryAlertConfig. onRegistered must supply
 * the DatabaseHelper before any query runs. sourceTables names only
 * ItemVariationInventoryAlertConfigTable, the table that writes these rows.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/** A query class to extract inventory config alerts from the database. */
public class ItemVariationInventoryAlertConfigTableReader implements SyntheticTableReader {

  private final List<SyntheticTable> sourceTables;
  /**
   * Null until onRegistered is called; allVariationInventoryAlertConfigs dereferences it.
   */
  private DatabaseHelper helper;

  public ItemVariationInventoryAlertConfigTableReader(ItemVariationInventoryAlertConfigTable table) {
    // Only this one source table feeds the reader.
    this.sourceTables = Collections.<SyntheticTable>singletonList(table);
  }

  @Override
  public void onRegistered(DatabaseHelper helper) {
    this.helper = helper;
  }

  @Override
  public List<SyntheticTable> sourceTables() {
    return sourceTables;
  }

  /**
   * @param lastUpdateTimeStamp only rows with a later server timestamp are returned.
   */
  public List<ItemVariationInventoryAlertConfig> allVariationInventoryAlertConfigs(
      long lastUpdateTimeStamp) {
    final SQLDatabase db = helper.getReadableDatabase();
    // The timestamp is passed as a string bind argument, matching the String[] that rawQuery
    // takes.
    String[] args = new String[] { String.valueOf(lastUpdateTimeStamp) };
    SQLCursor cursor = db.rawQuery(
        Query.ALL_VARIATION_ALERT_CONFIGS_UPDATED_AFTER_TIMESTAMP.getQuery(), args);
    // The finally block closes the cursor even if reading a row throws.
    try {
      List<ItemVariationInventoryAlertConfig> variations =
          new LinkedList<ItemVariationInventoryAlertConfig>();
      // Column indexes 0 to 7 follow the SELECT order in
      // ALL_VARIATION_ALERT_CONFIGS_UPDATED_AFTER_TIMESTAMP; reordering either one breaks the
      // mapping.
      while (cursor.moveToNext()) {
        String variationId = cursor.getString(0);
        String variationToken = cursor.getString(1);
        String itemId = cursor.getString(2);
        // Anything other than 1, including 0, reads as false.
        boolean isInventoryTracked = cursor.getInt(3) == 1;
        boolean isInventoryAlertEnabled = cursor.getInt(4) == 1;
        long inventoryAlertThreshold = cursor.getLong(5);
        // Rows marked deleted are returned too, so a caller can drop configs that were removed.
        boolean isDeleted = cursor.getInt(6) == 1;
        long serverTimestamp = cursor.getLong(7);
        ItemVariationInventoryAlertConfig config =
            new ItemVariationInventoryAlertConfig(variationId,
                variationToken,
                itemId,
                isInventoryTracked,
                isInventoryAlertEnabled,
                inventoryAlertThreshold,
                isDeleted,
                serverTimestamp);
        variations.add(config);
      }
      // Rows come back in cursor order; the result is empty when no row is newer.
      return variations;
    } finally {
      cursor.close();
    }
  }

  public enum Query implements HasQuery {

    /**
     * The comparison is strict. For example, with lastUpdateTimeStamp 100, a row stamped 100 is
     * skipped and one stamped 101 is returned.
     */
    ALL_VARIATION_ALERT_CONFIGS_UPDATED_AFTER_TIMESTAMP(
        PhraseLite.from("SELECT {variation_id}, {variation_token}, {item_id}, "
            + "{tracking_state}, {alert_type}, {alert_threshold}, {deleted}, {server_timestamp} "
            + "FROM {table} WHERE {server_timestamp} > ?")
            .put("table", ItemVariationInventoryAlertConfigTable.NAME)
            .put("variation_id", ItemVariationInventoryAlertConfigTable.COLUMN_VARIATION_ID)
            .put("variation_token", ItemVariationInventoryAlertConfigTable.COLUMN_VARIATION_TOKEN)
            .put("item_id", ItemVariationInventoryAlertConfigTable.COLUMN_ITEM_ID)
            .put("tracking_state", ItemVariationInventoryAlertConfigTable.COLUMN_INVENTORY_TRACKING_STATE)
            .put("alert_type", ItemVariationInventoryAlertConfigTable.COLUMN_INVENTORY_ALERT_TYPE)
            .put("alert_threshold", ItemVariationInventoryAlertConfigTable.COLUMN_INVENTORY_ALERT_THRESHOLD)
            .put("deleted", ItemVariationInventoryAlertConfigTable.COLUMN_DELETED)
            .put("server_timestamp", ItemVariationInventoryAlertConfigTable.COLUMN_SERVER_TIMESTAMP)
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
