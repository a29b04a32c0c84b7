/*
 * Combines an optional discount engine result with an optional tax engine result into one pricing
 * result. The collection getters delegate to the discount result when it is present and otherwise
 * return immutable empty collections, so callers can read blocks and discounts without checking
 * whether a discount result exists.
 */
package com.squareup.prices;

import com.squareup.checkout.Discount;
import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.pricing.engine.rules.ApplicationBlock;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;
import com.squareup.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper result from the Pricing engine service. Includes information
 * from the Tax engine service result.
 */
public class PricingEngineServiceResult {

  private final Optional<DiscountEngineServiceResult> discountResultMaybe;
  private final Optional<TaxEngineServiceResult> taxResultMaybe;

  private PricingEngineServiceResult(Optional<DiscountEngineServiceResult> discountResultMaybe,
      Optional<TaxEngineServiceResult> taxResultMaybe) {
    this.taxResultMaybe = taxResultMaybe;
    this.discountResultMaybe = discountResultMaybe;
  }

  /**
   * Returns the PricingEngineBlocks of the current request
   */
  public Map<ClientServerIds, List<ApplicationBlock>> getBlocks() {
    if (discountResultMaybe.isPresent()) {
      return discountResultMaybe.getValue().getBlocks();
    }
    return Collections.emptyMap();
  }

  public Set<Discount> getCartDiscountsToRemove() {
    if (discountResultMaybe.isPresent()) {
      return discountResultMaybe.getValue().getCartDiscountsToRemove();
    }

    return Collections.emptySet();
  }

  /**
   * Returns the mapping of CatalogDiscounts(Id -> CatalogDiscount) that were applied in the request
   */
  public Map<String, CatalogDiscount> getCatalogDiscounts() {
    if (discountResultMaybe.isPresent()) {
      return discountResultMaybe.getValue().getCatalogDiscounts();
    }
    return Collections.emptyMap();
  }

  /**
   * Returns the list of applied whole transaction percentage blocks of the current request
   */
  public List<ApplicationWholeBlock> getWholeBlocks() {
    if (discountResultMaybe.isPresent()) {
      return discountResultMaybe.getValue().getWholeBlocks();
    }
    return Collections.emptyList();
  }

  /**
   * Returns the wrapped Optional itself, which lets callers tell a missing discount result apart
   * from one whose collections happen to be empty.
   */
  public Optional<DiscountEngineServiceResult> getDiscountEngineServiceResult() {
    return discountResultMaybe;
  }

  public static class Builder {
    /**
     * Both results start as Optional.empty, so building without calling any setter yields a result
     * whose collection getters all return empty collections.
     */
    private Optional<DiscountEngineServiceResult> discountResultMaybe =
        Optional.empty();
    private Optional<TaxEngineServiceResult> taxResultMaybe = Optional.empty();

    /**
     * Passing an absent Optional clears a discount result set earlier; the argument must not be
     * null, since the getters call isPresent on it.
     */
    public Builder setDiscountResult(
        Optional<DiscountEngineServiceResult> discountResultMaybe) {
      this.discountResultMaybe = discountResultMaybe;
      return this;
    }

    public Builder setTaxResult(Optional<TaxEngineServiceResult> taxResultMaybe) {
      this.taxResultMaybe = taxResultMaybe;
      return this;
    }

    /**
     * Builder state is not reset, so one builder can produce several results that share the same
     * Optionals.
     */
    public PricingEngineServiceResult build() {
      return new PricingEngineServiceResult(discountResultMaybe, taxResultMaybe);
    }
  }
}
