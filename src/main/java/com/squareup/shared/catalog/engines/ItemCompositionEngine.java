package com.squareup.shared.catalog.engines;

import com.squareup.shared.catalog.models.CatalogItemVariation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Provides a view with methods to determine how variations in a Catalog Item that has one or
 * more {@link CatalogComposition}s relate to each other.
 */
interface ItemCompositionEngine {
  /**
   * Gets all item variations that hold stock information; these are the variations that
   * {@link CatalogItemVariation#isStockable()}.
   */
  List<CatalogItemVariation> allStockByVariations();

  /**
   * Gets all item variations that hold sales information; these are the variations that
   * {@link CatalogItemVariation#isSellable()}.
   */
  List<CatalogItemVariation> allSellByVariations();

  /**
   * Gets a map using the {@link CatalogItemVariation#getId() variation id} of a variation
   * that is {@link CatalogItemVariation#isStockable() marked stockable} as the key, and the list of
   * variations that are affected by the stock-by variation's stock count as the value.
   */
  Map<String, List<CatalogItemVariation>> sellByVariationsByStockByVariationIds();

  /**
   *  Gets the variations that are affected by the stock count of the stock-by variation.
   *
   *  @param stockByVariationId The {@link CatalogItemVariation#getId() id} of the stock variation.
   *  @return The sell-by variations affected by the stock-by variation's stock count: the
   *  stock-by variation itself if it is sellable, and the variations whose
   *  {@link CatalogComposition} has the stock-by variation as its single component. An empty list
   *  will be returned if there are no such results.
   */
  List<CatalogItemVariation> sellByVariationsForStockByVariationId(String stockByVariationId);

  /**
   * Gets the stock variation correlated with the supplied sell-by variation.
   *
   * @param sellByVariationId The {@link CatalogItemVariation#getId() id} of the sell-by variation.
   *
   * @return The sell-by variation itself if it is
   * {@link CatalogItemVariation#isStockable marked stockable}; otherwise the stock-by variation
   * of the {@link CatalogComposition} referenced by its
   * {@link CatalogItemVariation#getCompositionToken()}, or null if there is none.
   */
  CatalogItemVariation stockByVariationForSellByVariationId(String sellByVariationId);

  /**
   * Gets a stock count in terms of the composition and component quantity denominators.
   *
   * @param stockByVariationId Id of the stock-by variation.
   * @param stockCount Stock count provided by {@link CatalogItemVariation#getStockCount()}.
   * @return A mapping of the sell-by variation IDs affected by the stock-by variation to their
   * stock counts.
   */
  Map<String, BigDecimal> stockCountsBySellByVariationIds(String stockByVariationId, BigDecimal stockCount);

  /**
   * Gets a stock count for every stock-by and sell-by variation.
   *
   * @param stockCountsByStockByVariationIds A mapping of stock-by variation IDs to stock counts, as shown in
   * {@link #stockCountsBySellByVariationIds(String, BigDecimal)}.
   * @return A mapping of variation IDs and stock counts, for both stock-by and sellable variations.
   * For example, a stock count of {milk@1L -> 4} would, with sell-by variations for 3L and 6L,
   * return {milk@1L -> 4, milk@3L -> 1.333, milk@6L -> 0.666}.
   */
  Map<String, BigDecimal> stockCountsByVariationIds(Map<String, BigDecimal> stockCountsByStockByVariationIds);
}
