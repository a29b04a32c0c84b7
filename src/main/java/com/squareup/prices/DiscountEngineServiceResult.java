/*
 * Holds the discount engine's output for one order: the order, the cart discounts to remove,
 * catalog discounts by ID, per-key application blocks and whole-cart blocks. Instances are made
 * only through the nested Builder, because the constructor is private. Its build step replaces any
 * unset collection with an empty immutable one, so every getter except getOrder never returns
 * null. Getters hand back the stored collections as they were passed in, not copies.
 */
package com.squareup.prices;

import com.squareup.checkout.Discount;
import com.squareup.payment.Order;
import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.pricing.engine.rules.ApplicationBlock;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper result from the Discount engine service. Does not include information
 * from the Tax engine service result.
 */
public class DiscountEngineServiceResult {

  private final Order order;
  private final Set<Discount> cartDiscountsToRemove;
  private final Map<String, CatalogDiscount> catalogDiscounts;
  private final Map<ClientServerIds, List<ApplicationBlock>> blocks;
  private final List<ApplicationWholeBlock> wholeBlocks;

  private DiscountEngineServiceResult(Order order,
      Set<Discount> cartDiscountsToRemove,
      Map<String, CatalogDiscount> catalogDiscounts,
      Map<ClientServerIds, List<ApplicationBlock>> blocks,
      List<ApplicationWholeBlock> wholeBlocks) {
    this.order = order;
    this.cartDiscountsToRemove = cartDiscountsToRemove;
    this.catalogDiscounts = catalogDiscounts;
    this.blocks = blocks;
    this.wholeBlocks = wholeBlocks;
  }

  public Order getOrder() {
    return order;
  }

  public Set<Discount> getCartDiscountsToRemove() {
    return cartDiscountsToRemove;
  }

  public Map<String, CatalogDiscount> getCatalogDiscounts() {
    return catalogDiscounts;
  }

  public Map<ClientServerIds, List<ApplicationBlock>> getBlocks() {
    return blocks;
  }

  public List<ApplicationWholeBlock> getWholeBlocks() {
    return wholeBlocks;
  }

  public static class Builder {
    /**
     * build does not default order, so it stays null if setOrder is never called.
     */
    private Order order;
    private Set<Discount> cartDiscountsToRemove;
    private Map<String, CatalogDiscount> catalogDiscounts;
    private Map<ClientServerIds, List<ApplicationBlock>> blocks;
    private List<ApplicationWholeBlock> wholeBlocks;

    /**
     * Setters return this so calls chain; for example, new
     * Builder().setOrder(order).setBlocks(blocks).build() leaves the other three collections
     * empty.
     */
    public Builder setOrder(Order order) {
      this.order = order;
      return this;
    }

    public Builder setCartDiscountsToRemove(Set<Discount> cartDiscountsToRemove) {
      this.cartDiscountsToRemove = cartDiscountsToRemove;
      return this;
    }

    public Builder setCatalogDiscounts(
        Map<String, CatalogDiscount> catalogDiscounts) {
      this.catalogDiscounts = catalogDiscounts;
      return this;
    }

    public Builder setBlocks(
        Map<ClientServerIds, List<ApplicationBlock>> blocks) {
      this.blocks = blocks;
      return this;
    }

    public Builder setWholeBlocks(List<ApplicationWholeBlock> wholeBlocks) {
      this.wholeBlocks = wholeBlocks;
      return this;
    }

    /**
     * Null collections become Collections.emptySet, emptyMap or emptyList, which reject
     * modification, so a caller that tries to add to them gets UnsupportedOperationException.
     * Builder fields are overwritten in place, so a second build reuses the same empty
     * collections.
     */
    public DiscountEngineServiceResult build() {
      if (cartDiscountsToRemove == null) {
        cartDiscountsToRemove = Collections.emptySet();
      }
      if (catalogDiscounts == null) {
        catalogDiscounts = Collections.emptyMap();
      }
      if (blocks == null) {
        blocks = Collections.emptyMap();
      }
      if (wholeBlocks == null) {
        wholeBlocks = Collections.emptyList();
      }
      return new DiscountEngineServiceResult(
          order,
          cartDiscountsToRemove,
          catalogDiscounts,
          blocks,
          wholeBlocks
      );
    }
  }
}
