/*
 * Builds, once in the constructor, an index from each stockable variation of one item to the
 * sellable variations whose stock it determines, and answers stock questions from it. The
 * constructor sorts the variations by ordinal, links each single-component composition to the
 * stockable variation its component names by merchant token, then files each sellable variation
 * under its stock-by variation, rejecting inconsistent input through
 * PreconditionUtils.checkArgument. The lookup methods read these maps.
 * stockCountsBySellByVariationIds turns one stock count into counts for each sell-by variation,
 * and stockCountsByVariationIds merges those results for many stock-by variations.
 */
package com.squareup.shared.catalog.engines;

import com.squareup.shared.catalog.connectv2.models.CatalogComponent;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gets a map of sellable variations in a Catalog Item to the stockable variation that determines
 * their stock levels.
 */
public class ItemCompositionEngineImpl implements ItemCompositionEngine {
  /**
   * Only the precision of DECIMAL128 (34 digits) is used, as the scale of each division with
   * HALF_EVEN rounding, so a quotient such as 4/3 keeps 34 decimal places.
   */
  private static final MathContext DEFAULT_SCALE = MathContext.DECIMAL128;

  private final List<CatalogItemVariation> allVariations;
  private final Map<String, CatalogItemVariation> variationsById;
  private final Map<String, CatalogComposition> compositionsById;
  /**
   * Filled only for compositions with exactly one component whose variation token matches a
   * stockable variation of this item; a sellable variation that points at any other composition
   * fails the check after the lookup below.
   */
  private final Map<String, String> stockByVariationIdByCompositionId;
  /**
   * Keyed by stock-by variation id. Each list holds sell-by variations in ordinal order, and a
   * stockable, sellable variation without a composition lists itself. Stockable variations that
   * are not sellable get an empty list.
   */
  private final Map<String, List<CatalogItemVariation>> sellByVariationsByStockByVariationIds;

  public ItemCompositionEngineImpl(List<CatalogItemVariation> variations,
      List<CatalogComposition> compositions) {
    // The variations are sorted on a copy so the caller's list keeps its order. Every list and map
    // built later follows ordinal order.
    Comparator<CatalogItemVariation> ordinalComparator =
        (v1, v2) -> v1.getOrdinal() - v2.getOrdinal();

    this.allVariations = new ArrayList<>(variations);
    Collections.sort(this.allVariations, ordinalComparator);

    PreconditionUtils.checkArgument(this.allVariations.size() > 0,
        "There should be at least one variation on the item.");
    // The first variation after sorting fixes the item id, and the loop below rejects any
    // variation whose item id differs from it.
    String itemId = allVariations.get(0).getItemId();

    this.variationsById = new LinkedHashMap<>();
    // Components name variations by merchant token, not by id, so this index lets compositions be
    // resolved. Blank tokens are left out, and when two variations share a token the one with the
    // higher ordinal wins.
    Map<String, CatalogItemVariation> variationsByMerchantToken = new LinkedHashMap<>();
    for (CatalogItemVariation variation : allVariations) {
      variationsById.put(variation.getId(), variation);
      String merchantToken = variation.getMerchantCatalogObjectToken();
      if (merchantToken != null && !merchantToken.isEmpty()) {
        variationsByMerchantToken.put(merchantToken, variation);
      }
      PreconditionUtils.checkArgument(variation.getItemId().equals(itemId),
          "Variation with id "
              + variation.getId()
              + " is in a different item from the first variation.");
    }

    this.compositionsById = new LinkedHashMap<>();
    this.stockByVariationIdByCompositionId = new LinkedHashMap<>();
    for (CatalogComposition composition : compositions) {
      compositionsById.put(composition.getId(), composition);

      // A composition with two or more components never gets a stock-by variation.
      if (composition.getAllComponents().size() == 1) {
        // If a composition has one component, and that component is for a stockable variation of
        // this item, that variation is the stock-by variation of the composition.
        CatalogComponent component = composition.getAllComponents().get(0);

        CatalogItemVariation variation = variationsByMerchantToken.get(component.getVariationToken());

        // A component whose token matches no variation of this item is skipped before its
        // composition id is checked.
        if (variation == null) {
          continue;
        }

        PreconditionUtils.checkArgument(component.getCompositionId().equals(composition.getId()),
            "Composition with id "
                + composition.getId()
                + " has component with id "
                + component.getId()
                + " that has a different composition token "
                + component.getCompositionId());

        if (variation.isStockable()) {
          stockByVariationIdByCompositionId.put(composition.getId(), variation.getId());
        }
      }
    }

    Set<String> detectedCompositionIds = new LinkedHashSet<>();

    this.sellByVariationsByStockByVariationIds = new LinkedHashMap<>();
    for (CatalogItemVariation variation : allVariations) {
      if (variation.isSellable()) {
        String sellByVariationId = variation.getId();

        // A sellable variation without a composition is its own stock-by only if it is stockable.
        // Otherwise it is recorded under no key.
        if (variation.getCompositionToken().isEmpty()) {
          if (variation.isStockable()) {
            if (sellByVariationsByStockByVariationIds.get(sellByVariationId) == null) {
              sellByVariationsByStockByVariationIds.put(sellByVariationId,
                  new ArrayList<CatalogItemVariation>());
            }
            sellByVariationsByStockByVariationIds.get(sellByVariationId).add(variation);
          }
          continue;
        }
        String compositionId = variation.getCompositionToken();

        PreconditionUtils.checkArgument(compositionsById.containsKey(compositionId),
            "Variation with id "
                + sellByVariationId+ " contains a composition token "
                + compositionId
                + " that is not present on item with id "
                + itemId);

        // Together with the final count check, the number of distinct compositions referenced by
        // sellable variations must equal the number of compositions supplied, and no two
        // variations may share one.
        PreconditionUtils.checkArgument(!detectedCompositionIds.contains(compositionId),
            "More than one variation references composition with id " + compositionId);
        detectedCompositionIds.add(compositionId);

        String stockByVariationId = stockByVariationIdByCompositionId.get(compositionId);

        PreconditionUtils.checkArgument(stockByVariationId != null,
            "No stockable variation found for composition with id " + compositionId);

        if (sellByVariationsByStockByVariationIds.get(stockByVariationId) == null) {
          sellByVariationsByStockByVariationIds.put(stockByVariationId,
              new ArrayList<CatalogItemVariation>());
        }

        sellByVariationsByStockByVariationIds.get(stockByVariationId).add(variation);
      } else { // Stockable but not sellable: starts out with no sell-by variations
        if (variation.isStockable() && sellByVariationsByStockByVariationIds.get(variation.getId()) == null) {
          sellByVariationsByStockByVariationIds.put(variation.getId(),
              new ArrayList<CatalogItemVariation>());
        }
      }
    }

    // For example, three compositions of which only two are referenced by sellable variations fail
    // here.
    PreconditionUtils.checkArgument(detectedCompositionIds.size() == compositions.size(),
        "Not all compositions are referenced by variations.");
  }

  @Override
  public List<CatalogItemVariation> allStockByVariations() {
    List<CatalogItemVariation> stockByVariations = new ArrayList<>();
    for (CatalogItemVariation variation : allVariations) {
      if (variation.isStockable()) {
        stockByVariations.add(variation);
      }
    }
    return stockByVariations;
  }

  @Override
  public List<CatalogItemVariation> allSellByVariations() {
    List<CatalogItemVariation> sellByVariations = new ArrayList<>();
    for (CatalogItemVariation variation : allVariations) {
      if (variation.isSellable()) {
        sellByVariations.add(variation);
      }
    }
    return sellByVariations;
  }

  @Override
  public Map<String, List<CatalogItemVariation>> sellByVariationsByStockByVariationIds() {
    // Returns the map built in the constructor itself, not a copy.
    return sellByVariationsByStockByVariationIds;
  }

  @Override
  public List<CatalogItemVariation> sellByVariationsForStockByVariationId(String stockByVariationId) {
    CatalogItemVariation stockByVariation = variationsById.get(stockByVariationId);
    PreconditionUtils.checkArgument(stockByVariation != null,
        "Variation with id "+ stockByVariationId + " is not present on item.");

    PreconditionUtils.checkArgument(stockByVariation.isStockable(),
        "Variation with id "+ stockByVariationId + " is not stockable.");

    List<CatalogItemVariation> sellByVariations = sellByVariationsByStockByVariationIds.get(
        stockByVariationId);

    // A stockable variation with no entry gets an empty list. This happens when it is sellable
    // through a composition but is no composition's stock-by.
    return sellByVariations == null ? Collections.emptyList() : sellByVariations;
  }

  @Override
  public CatalogItemVariation stockByVariationForSellByVariationId(String sellByVariationId) {
    CatalogItemVariation sellByVariation = variationsById.get(sellByVariationId);
    PreconditionUtils.checkArgument(sellByVariation != null,
        "Variation with id "+ sellByVariationId + " is not present on item.");

    PreconditionUtils.checkArgument(sellByVariation.isSellable(),
        "Variation with id "+ sellByVariationId + " is not sellable.");

    // A stockable variation is its own stock-by, even if it also carries a composition token.
    if (sellByVariation.isStockable()) {
      return sellByVariation;
    }

    // For a variation that is neither stockable nor composed, the token is empty, no composition
    // maps to it, and both lookups yield null, which is returned.
    String compositionToken = sellByVariation.getCompositionToken();
    String stockByVariationId = stockByVariationIdByCompositionId.get(compositionToken);

    // Check of the stock by variation being stockable has already taken place if this is non-null
    return variationsById.get(stockByVariationId);
  }

  @Override
  public Map<String, BigDecimal> stockCountsBySellByVariationIds(String stockByVariationId,
      BigDecimal stockCount) {
    CatalogItemVariation stockByVariation = variationsById.get(stockByVariationId);
    PreconditionUtils.checkArgument(stockByVariation != null,
        "Variation with id "+ stockByVariationId + " is not present on item.");

    PreconditionUtils.checkArgument(stockByVariation.isStockable(),
        "Variation with id "+ stockByVariationId + " is not stockable.");

    // Using a LinkedHashMap for consistent iteration order
    Map<String, BigDecimal> stockCountsBySellByVariationIds = new LinkedHashMap<>();

    List<CatalogItemVariation> sellByVariations = sellByVariationsForStockByVariationId(
        stockByVariationId);
    // Walks the sell-by list in ordinal order, so the returned LinkedHashMap follows that order.
    for (CatalogItemVariation sellByVariation : sellByVariations) {

      String compositionToken = sellByVariation.getCompositionToken();

      // When the stock-by variation is itself sellable, it sits in its own list and takes the
      // input count unchanged.
      if (sellByVariation.getId().equals(stockByVariationId)) {
        stockCountsBySellByVariationIds.put(sellByVariation.getId(), stockCount);
        continue;
      }

      CatalogComposition composition = compositionsById.get(compositionToken);

      PreconditionUtils.checkArgument(composition != null,
          "Composition with id " + compositionToken + " not found on item.");

      PreconditionUtils.checkArgument(composition.getAllComponents().size() > 0,
          "Could not find any components on composition with id " + compositionToken);

      // The stock-by component is found by comparing each component's variation token with the
      // stock-by variation's merchant token. The first match is used.
      CatalogComponent stockByComponent = null;
      for (CatalogComponent component : composition.getAllComponents()) {
        if (component.getVariationToken().equals(stockByVariation.getMerchantCatalogObjectToken())) {
          stockByComponent = component;
          break;
        }
      }

      // Each quantity is turned into a ratio with its denominator. Example: count 4, composition
      // quantity 1 over denominator 1, component quantity 1 over denominator 2, gives 4*1*2/(1*1)
      // = 8. A component quantity of zero makes BigDecimal division throw ArithmeticException.
      PreconditionUtils.checkArgument(stockByComponent != null,
          "Sellby variation with id " + sellByVariation.getId()
              + " does not have a stock-by component with a variation with the id "
              + stockByVariationId);

      // stockCount * (composition quantity / composition denominator)
      //   / (component quantity / component denominator)
      BigDecimal stockCountForSellBy = stockCount
          .multiply(new BigDecimal(composition.getQuantity()))
          .multiply(new BigDecimal(stockByComponent.getQuantityDenominator()))
          .divide(new BigDecimal(stockByComponent.getQuantity())
              .multiply(new BigDecimal(composition.getQuantityDenominator())),
              DEFAULT_SCALE.getPrecision(), RoundingMode.HALF_EVEN);

      // If the stock count for a 1L variation is 4, and there are sell-by variations for 3L and
      // 6L, the 3L variation ID will have 4/3 and the 6L variation ID will have 4/6.

      stockCountsBySellByVariationIds.put(sellByVariation.getId(), stockCountForSellBy);
    }

    return stockCountsBySellByVariationIds;
  }

  @Override
  public Map<String, BigDecimal> stockCountsByVariationIds(
      Map<String, BigDecimal> stockCountsByStockByVariationIds) {
    Map<String, BigDecimal> stockCountsByVariationIds = new LinkedHashMap<>();
    // Each stock-by id is written first and then its sell-by counts. A later entry with the same
    // key overwrites an earlier one, and an id that is unknown or not stockable fails the
    // precondition check in the nested call.
    for (Map.Entry<String, BigDecimal> entry : stockCountsByStockByVariationIds.entrySet()) {
      String stockByVariationId = entry.getKey();
      BigDecimal stockCount = entry.getValue();
      stockCountsByVariationIds.put(stockByVariationId, stockCount);
      Map<String, BigDecimal> stockCountsByVariableVariationIds =
          stockCountsBySellByVariationIds(stockByVariationId, stockCount);
      for(Map.Entry<String, BigDecimal> variableEntry : stockCountsByVariableVariationIds.entrySet()) {
        stockCountsByVariationIds.put(variableEntry.getKey(), variableEntry.getValue());
      }
    }

    return stockCountsByVariationIds;
  }
}
