package com.squareup.shared.catalogFacade.models;

import com.squareup.shared.cart.models.MonetaryAmount;

/**
 * Defines required tax properties the POS library uses from the CatalogObject model.
 */
public interface TaxFacade {

    /**
     * ADDITIVE and INCLUSIVE say whether the tax is added to the price or already contained in it.
     */
    enum TaxInclusionType {
        ADDITIVE,
        INCLUSIVE
    }

    /**
     * Names the phase of the calculation in which this tax is computed, either the subtotal phase
     * or the total phase.
     */
    enum TaxCalculationPhase {
        TAX_SUBTOTAL_PHASE,
        TAX_TOTAL_PHASE
    }

    /**
     * CatalogObject.getId().
     */
    String getId();

    /**
     * TaxData.getPercentage.
     */
    String getPercentage();

    /**
     * TaxData.getAmount.
     */
    MonetaryAmount getAmount();

    /**
     * CatalogObject.getName.
     */
    String getName();

    /**
     * TaxData.getInclusionType.
     */
    TaxInclusionType getInclusionType();

    /**
     * TaxData.getCalculationPhase.
     */
    TaxCalculationPhase getCalculationPhase();

    /**
     * TaxData.getAppliesToCustomAmounts.
     */
    boolean getAppliesToCustomAmounts();

    /**
     * TaxData.getAppliesToProductSetId.
     */
    String getAppliesToProductSetId();
}
