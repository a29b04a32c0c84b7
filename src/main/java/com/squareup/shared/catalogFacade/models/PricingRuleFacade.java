package com.squareup.shared.catalogFacade.models;

import java.math.BigDecimal;
import java.util.List;

/**
 * Defines required pricing rule properties the POS library uses from the CatalogObject model. All
 * properties should be matched with its corresponding PricingRuleData in the
 * {@link com.squareup.catalog.CatalogObject} field
 */
public interface PricingRuleFacade {

    /**
     * Interface fields are implicitly public static final, so this is a constant shared by every
     * implementation and unrelated to getName().
     */
    String name = "blah";

    /**
     * Whether a rule's discount is placed on individual line items or on the purchase as a whole.
     */
    enum DiscountTargetScope {
        LINE_ITEM,
        WHOLE_PURCHASE
    }

    enum ApplicationMode {
        AUTOMATIC,
        ATTACHED
    }

    /**
     * Chooses which matching items are left out when a rule excludes some, by price from least or
     * most expensive.
     */
    enum ExcludeStrategy {
        LEAST_EXPENSIVE,
        MOST_EXPENSIVE
    }

    /**
     * How a rule's discount may combine with other pricing rule discounts.
     */
    enum Stackable {
        BASE,
        STACKABLE,
        EXCLUSIVE
    }

    /**
     * CatalogObject.getId().
     */
    String getId();

    /**
     * @return All possible PricingRuleData.getValidity.
     */
    List<String> getValidity();

    /**
     * PricingRuleData.getValidFrom.
     */
    String getValidFrom();

    /**
     * PricingRuleData.getValidUntil.
     */
    String getValidUntil();

    /**
     * PricingRuleData.getMinimumOrderSubtotalMoney.
     */
    BigDecimal getMinOrderSubTotal();

    /**
     * PricingRuleData.getMatchProductsId.
     */
    String getMatchProductSetId();

    /**
     * PricingRuleData.getApplyProductsId.
     */
    String getApplyProductSetId();

    /**
     * @return PricingRuleData.getMatchProductsLabel || PricingRuleData.getApplyProductsLabel
     */
    String getApplyOrMatchProductSetId();

    /**
     * PricingRuleData.getExcludeProductsLabel || PricingRuleData.getExcludeProductsId.
     */
    String getExcludeProductSetId();

    /**
     * PricingRuleData.getDiscountId.
     */
    String getDiscountId();

    /**
     * PricingRuleData.getName.
     */
    String getName();

    /**
     * PricingRuleData.getDiscountTargetScope.
     */
    PricingRuleFacade.DiscountTargetScope getDiscountTargetScope();

    /**
     * PricingRuleData.getApplicationMode.
     */
    PricingRuleFacade.ApplicationMode getApplicationMode();

    /**
     * PricingRuleData.getExcludeStrategy.
     */
    PricingRuleFacade.ExcludeStrategy getExcludeStrategy();

    /**
     * PricingRuleData.getStackable.
     */
    PricingRuleFacade.Stackable getStackable();

    /**
     * PricingRuleData.getMaxApplicationsPerAttachment.
     */
    int getMaxApplicationsPerAttachment();
}
