/*
 * Read-only view of a product set: its id, custom-amount flag, quantity and effective min/max
 * values, three product id lists as ObjectIdFacade, and boolean flags for exact, min, greedy,
 * all-products and presence of the all/any lists.
 */
package com.squareup.shared.catalogFacade.models;

import java.math.BigDecimal;
import java.util.List;

public interface ProductSetFacade {

    String getId();

    boolean applyToCustomAmount();

    BigDecimal getEffectiveMax();

    BigDecimal getEffectiveMin();

    BigDecimal getQuantity();

    BigDecimal getQuantityExact();

    BigDecimal getQuantityMin();

    List<ObjectIdFacade> getProducts();

    List<ObjectIdFacade> getProductsAll();

    List<ObjectIdFacade> getProductsAny();

    boolean getFlagAllProducts();

    boolean isExact();

    boolean isGreedy();

    boolean hasProductsAll();

    boolean hasProductsAny();

    boolean isMin();
}
