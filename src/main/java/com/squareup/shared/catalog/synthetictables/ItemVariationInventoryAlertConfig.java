/*
 * Holds one immutable value: the constructor stores its eight arguments, in the order given, into
 * public final fields without checks, so null ids are kept as they are.
 */
package com.squareup.shared.catalog.synthetictables;

/** One variation's inventory tracking and low-stock alert settings, as a row of the config table. */
public final class ItemVariationInventoryAlertConfig {
  public final String variationId;
  public final String variationToken;
  public final String itemId;
  public final boolean isInventoryTracked;
  public final boolean isInventoryAlertEnabled;
  public final long inventoryAlertThreshold;
  public final boolean isDeleted;
  public final long serverTimestamp;

  /**
   * Several arguments share a type (three strings, three booleans, two longs), so passing two of
   * them in swapped order still compiles.
   */
  public ItemVariationInventoryAlertConfig(String variationId, String variationToken,
      String itemId, boolean isInventoryTracked, boolean isInventoryAlertEnabled,
      long inventoryAlertThreshold, boolean isDeleted, long serverTimestamp) {
    this.variationId = variationId;
    this.variationToken = variationToken;
    this.itemId = itemId;
    this.isInventoryTracked = isInventoryTracked;
    this.isInventoryAlertEnabled = isInventoryAlertEnabled;
    this.inventoryAlertThreshold = inventoryAlertThreshold;
    this.isDeleted = isDeleted;
    this.serverTimestamp = serverTimestamp;
  }
}
