package com.squareup.shared.pricing.engine;

import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalogFacade.CatalogFacade;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Interface for interacting with the pricing engine. The engine is responsible for finding the
 * optimal application of rules given a task and returning the result.
 */
public interface PricingEngine {

    /**
     * Given a list of items and current {@link CatalogFacade.Local}, asynchronously
     * load rules for the provided items, and return the optimal RuleApplications in a callback.
     *
     * @param timeZone The time zone used for determining time-based rules
     * @param catalog A facade to interact with the local, cached catalog
     * @param items A list of the items loaded into the Cart
     * @param catalogCallback A callback that will be called with the PricingEngineResult once
     *                        the search is complete
     */
    void applyRules(TimeZone timeZone, CatalogFacade catalog, List<ItemizationDetails> items,
            CatalogCallback<PricingEngineResult> catalogCallback);

    /**
     * Given a list of items, a list of applied manual pricing rule ids, and a
     * current {@link CatalogFacade.Local}, asynchronously
     * load rules for the provided items, and return the optimal RuleApplications in a callback.
     *
     * @param timeZone The time zone used for determining time-based rules
     * @param catalog A facade to interact with the local, cached catalog
     * @param items A list of the items loaded into the Cart
     * @param appliedManualPricingRuleIds A set of RuleIds to the rules that have been manually
     *                                          applied via the Cart or passcodes
     * @param catalogCallback A callback that will be called with the PricingEngineResult once
     *                        the search is complete
     */
    void applyRules(TimeZone timeZone, CatalogFacade catalog, List<ItemizationDetails> items,
            Set<String> appliedManualPricingRuleIds,
            CatalogCallback<PricingEngineResult> catalogCallback);

    /**
     * Given a list of items, a list of applied manual pricing rule ids, an optional flag
     * to exclude automatic pricing rules, and a current {@link CatalogFacade.Local}, asynchronously
     * load rules for the provided items, and return the optimal RuleApplications in a callback.
     *
     * @param timeZone The time zone used for determining time-based rules
     * @param catalog A facade to interact with the local, cached catalog
     * @param items A list of the items loaded into the Cart
     * @param appliedManualPricingRuleIds A set of RuleIds to the rules that have been manually
     *                                          applied via the Cart or passcodes
     * @param excludeAutomaticPricingRules Exclude all automatically applied rules.
     * @param catalogCallback A callback that will be called with the PricingEngineResult once
     *                        the search is complete
     */
    void applyRules(TimeZone timeZone, CatalogFacade catalog, List<ItemizationDetails> items,
            Set<String> appliedManualPricingRuleIds, boolean excludeAutomaticPricingRules,
            CatalogCallback<PricingEngineResult> catalogCallback);

    /**
     * Blacklist a discount from being applied to a certain {@link ItemizationDetails}.
     *
     * @param discountId ID of the discount to blacklist
     * @param itemizationClientId Client ID of the {@link ItemizationDetails} to blacklist
     * @param itemizationServerId Server ID of the {@link ItemizationDetails} to blacklist
     */
    void blacklist(String discountId, String itemizationClientId, String itemizationServerId);

    /**
     * Removes all blacklisted discounts.
     */
    void clearBlacklist();

}
