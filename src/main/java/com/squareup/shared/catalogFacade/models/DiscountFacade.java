package com.squareup.shared.catalogFacade.models;

import com.squareup.shared.cart.models.MonetaryAmount;

/**
 * Defines required discount properties the POS library uses from the CatalogObject model to calculate
 * discounts. All properties should be matched with its corresponding DiscountData in the
 * {@link com.squareup.catalog.CatalogObject} field
 */
public interface DiscountFacade {

    /**
     * A DiscountTypeData value is PERCENTAGE.
     */
    boolean isPercentageDiscount();

    /**
     * DiscountData.getPercentage.
     */
    String getPercentage();

    /**
     * DiscountData.getAmount.
     */
    MonetaryAmount getAmount();

    /**
     * DiscountData.getMaximumAmount.
     */
    MonetaryAmount getMaximumAmount();
}
