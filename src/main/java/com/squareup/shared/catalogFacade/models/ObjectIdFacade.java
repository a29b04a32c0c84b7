package com.squareup.shared.catalogFacade.models;

/**
 * Defines object ids and object types.
 */
public interface ObjectIdFacade {

    /**
     * Object types:
     * DISCOUNT                maps to discount_ids field in CatalogProductSet
     * ITEM                    maps to Product.TYPE_ITEM
     * ITEM_VARIATION          maps to Product.TYPE_ITEM_VARIATION
     * MENU_CATEGORY           maps to menu_category_ids field in CatalogProductSet
     * PRICING_RULE            maps to pricing_rule_ids field in CatalogProductSet
     * PRODUCT_SET             maps to product_set_ids field in PricingRule
     * TAX_RULE                maps to tax_rule_ids field in CatalogProductSet
     * TIME_PERIOD             maps to time_period_ids field in CatalogProductSet and PricingRule
     * TAX                     maps to tax matching id in tax_ids in CatalogProductSet (only used by
     * marshall layer)
     */
    enum Type {
        /**
         * Enum order fixes each constant's ordinal, so code that stores or compares ordinals
         * depends on keeping new types appended after TAX_RULE.
         */
        DISCOUNT,
        ITEM,
        ITEM_VARIATION,
        MENU_CATEGORY,
        PRICING_RULE,
        PRODUCT_SET,
        TIME_PERIOD,
        TAX,
        ITEM_FEE_MEMBERSHIP,
        TAX_RULE,
    }

    /**
     * Shared constant for an id with no value set; the empty string stands in rather than null.
     */
    String DEFAULT_ID = "";

    /** Returns the identifier of this ID. */
    String getId();

    /**
     * Returns a {@link Type} representing the type (how to use) this ID. This should map to
     * another {@link com.squareup.catalog.CatalogObject}
     */
    Type getType();
}
