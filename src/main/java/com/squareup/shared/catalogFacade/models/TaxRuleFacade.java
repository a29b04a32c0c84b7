package com.squareup.shared.catalogFacade.models;

import com.squareup.shared.cart.models.MonetaryAmount;

import java.util.Set;

/**
 * Defines required tax rule properties the POS library uses from the CatalogObject model
 * <p>
 * For a TaxRule to apply to a transaction, ALL of the following must be true:
 * <ul>
 * <li>The taxRule's dining option ids (DiningOptionData) must match that of the transaction</li>
 * <li>The taxRule's price threshold (PriceThresholdData) must match that of the transaction</li>
 * </ul>
 */
public interface TaxRuleFacade {

    /**
     * CatalogObject.getId().
     */
    String getId();

    /**
     * TaxRuleData.getDiningOptionIds.
     */
    Set<String> getDiningOptions();

    /**
     * TaxData.getPriceThresholdData.getMinItemPrice.
     */
    MonetaryAmount getMinItemPrice();

    /**
     * TaxData.getPriceThresholdData.getMaxItemPrice.
     */
    MonetaryAmount getMaxItemPrice();

    /**
     * TaxData.getPriceThresholdData.getMaxTotalAmount.
     */
    MonetaryAmount getMaxTotalAmount();

    /**
     * TaxRuleData.getEnabledTaxIds.
     */
    Set<String> getTaxIds();

    /**
     * TaxRuleData.getEnablesAllTaxes.
     */
    boolean isAllTaxes();

    /**
     * TaxRuleData.getExemptProductSetId.
     */
    String getExemptProductSetId();

    /**
     * @return true if any of the conditions (MinItemPrice, MaxItemPrice & MaxTotalAmount) for
     * the given TaxRule are set, false otherwise.
     */
    boolean getIsPriceDependent();
}
