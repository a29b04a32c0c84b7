/*
 * Works out which pricing rules apply to a cart by loading candidate rules from the local catalog
 * and running a search over them. The three applyRules overloads all end in the six-argument form.
 * For a null or empty cart it returns an empty result at once; otherwise it hands
 * loadRulesAndSearch to the catalog facade's execute, and the caller's callback receives the
 * result. loadRulesAndSearch builds a RuleSet from the cart's ids and total, builds a Search over
 * it, and splits the best applications into line-item and whole-purchase lists. The blacklist map
 * and the time-period cache are instance state shared by every search this engine runs.
 */
package com.squareup.shared.pricing.engine;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.util.Comparator;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalogFacade.CatalogFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.i18n.Localizer;
import com.squareup.shared.pricing.engine.analytics.PricingAnalytics;
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock;
import com.squareup.shared.pricing.engine.rules.RuleApplication;
import com.squareup.shared.pricing.engine.rules.RuleSet;
import com.squareup.shared.pricing.engine.rules.RuleSetLoader;
import com.squareup.shared.pricing.engine.rules.RuleSetLoaderImpl;
import com.squareup.shared.pricing.engine.search.MetricsInProgress;
import com.squareup.shared.pricing.engine.search.Search;
import com.squareup.shared.pricing.engine.search.SearchLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Guts of the whole operation.
 */
public class PricingEngineImpl implements PricingEngine {
    /**
     * newPricingEngine supplies the default loader implementations; the public constructors accept
     * any.
     */
    private final RuleSetLoader ruleSetLoader;
    private final SearchLoader searchLoader;
    private final Clock clock;

    /**
     * May be null; applyRules reports metrics only when it is set.
     */
    private final PricingAnalytics analytics;

    /**
     * Blacklisted discounts mapped to {@link ItemizationDetails} IDs to exclude.
     */
    private final Map<String, Set<ClientServerIds>> blacklist;
    /**
     * Passed to SearchLoader.load on every search, so entries persist across calls, capped at
     * 30000 with least-recently-accessed eviction. The synchronized wrapper serializes every get
     * and put, which matters because an access-ordered LinkedHashMap reorders entries even on get.
     */
    private final Map<String, Boolean> timePeriodVerificationCache =
            Collections.synchronizedMap(new SimpleLRUMap<String, Boolean>(30000, 0.75f, true));
    private final Localizer localizer;

    public PricingEngineImpl(
            RuleSetLoader ruleSetLoader,
            SearchLoader searchLoader,
            Clock clock,
            PricingAnalytics analytics) {
        // Delegates with a null localizer.
        this(ruleSetLoader, searchLoader, clock, analytics, null);
    }

    public PricingEngineImpl(
            RuleSetLoader ruleSetLoader,
            SearchLoader searchLoader,
            Clock clock,
            PricingAnalytics analytics,
            Localizer localizer) {
        this.ruleSetLoader = ruleSetLoader;
        this.searchLoader = searchLoader;
        this.clock = clock;
        this.analytics = analytics;
        // Starts empty; filled only through blacklist and emptied by clearBlacklist.
        this.blacklist = new HashMap<>();
        this.localizer = localizer;
    }

    /**
     * Wires the default loaders and leaves the localizer null.
     */
    public static PricingEngineImpl newPricingEngine(Clock clock, PricingAnalytics analytics) {
        return new PricingEngineImpl(
                new RuleSetLoaderImpl(),
                new SearchLoader(),
                clock,
                analytics);
    }

    private PricingEngineResult loadRulesAndSearch(
            CatalogFacade.Local local,
            List<ItemizationDetails> itemizations,
            Set<String> appliedManualPricingRuleIds,
            MetricsInProgress metrics,
            TimeZone timeZone,
            boolean excludeAutomaticPricingRules) {
        // These bounds on when cart items were added are passed to the rule loader along with the
        // time zone.
        Date earliestItem = ItemizationDetails.earliestAdded(itemizations);
        Date latestItem = ItemizationDetails.latestAdded(itemizations);
        // The loader phase covers both rule loading and search construction; the search phase
        // below times only bestApplications.
        metrics.startLoader();
        // A set, so an id shared by several itemizations (for example a common category) is passed
        // once; a null category is skipped, while variation and item ids are added unchecked.
        Set<String> itemAndCategoryIds = new HashSet<>();
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (ItemizationDetails itemization: itemizations) {
            itemAndCategoryIds.add(itemization.getVariationID());
            itemAndCategoryIds.add(itemization.getItemID());
            if (itemization.getCategoryID() != null) {
                itemAndCategoryIds.add(itemization.getCategoryID());
            }
            // Each line adds its unit price amount times its quantity; for example, an amount of
            // 250 with quantity 1.5 adds 375.0 to the total.
            totalAmount = totalAmount.add(new BigDecimal(
                    itemization.getUnitPrice().getAmount().longValue())
                    .multiply(itemization.getQuantity()));
        }
        RuleSet ruleSet = ruleSetLoader.load(
                local,
                timeZone,
                appliedManualPricingRuleIds,
                earliestItem,
                latestItem,
                itemAndCategoryIds,
                excludeAutomaticPricingRules,
                totalAmount);
        metrics.recordRuleSet(ruleSet);
        // The engine's blacklist map itself is handed to the search builder; no copy is made here.
        Search search = searchLoader
                .load(local, ruleSet, timePeriodVerificationCache)
                .build(metrics, itemizations, timeZone, clock, blacklist);
        metrics.stopLoader();
        metrics.startSearch();
        List<RuleApplication> applications = search.bestApplications();
        metrics.stopSearch();
        // Split by discount target scope; an application with any other scope appears in neither
        // list.
        List<RuleApplication> lineItemApplications = getLineItemApplications(applications);
        List<ApplicationWholeBlock> wholePurchaseApplications =
                getWholePurchaseApplications(itemizations, applications);
        // Runs only after both result lists have been built from the search's applications.
        search.breakCycles();

        return new PricingEngineResult(wholePurchaseApplications, lineItemApplications);
    }

    /**
     * Keeps the order in which the search returned the applications.
     */
    private List<RuleApplication> getLineItemApplications(List<RuleApplication> applications) {
        List<RuleApplication> lineItemApplications = new ArrayList<>();
        for (RuleApplication application : applications) {
            if (application.getRule().getDiscountTargetScope() ==
                    PricingRuleFacade.DiscountTargetScope.LINE_ITEM) {
                lineItemApplications.add(application);
            }
        }
        return lineItemApplications;
    }

    /**
     * For each whole-purchase application, collects the ids of itemizations whose own blacklisted
     * discounts include that rule's discount id; this reads each itemization, not the engine's
     * blacklist map. For example, if two of three itemizations list discount D, a whole-purchase
     * rule for D yields a block holding those two ids.
     */
    private List<ApplicationWholeBlock> getWholePurchaseApplications(
            List<ItemizationDetails> itemizations,
            List<RuleApplication> applications) {
        List<ApplicationWholeBlock> wholePurchaseApplications = new ArrayList<>();
        for (RuleApplication application : applications) {
            if (application.getRule().getDiscountTargetScope() ==
                    PricingRuleFacade.DiscountTargetScope.WHOLE_PURCHASE) {
                Set<ClientServerIds> blacklistedItemizations = new HashSet<>();
                for (ItemizationDetails itemization : itemizations) {
                    if (itemization.getBlacklistedDiscounts().contains(application.getRule()
                            .getDiscountId())) {
                        blacklistedItemizations.add(itemization.getClientServerIds());
                    }
                }
                wholePurchaseApplications.add(new ApplicationWholeBlock(
                        application.getRule().getId(),
                        application.getRule().getDiscountId(),
                        blacklistedItemizations));
            }
        }
        return wholePurchaseApplications;
    }

    /**
     * Same as the next overload with no manually applied rules.
     */
    @Override
    public void applyRules(
            final TimeZone timeZone,
            final CatalogFacade catalogFacade,
            final List<ItemizationDetails> itemizations,
            CatalogCallback<PricingEngineResult> catalogCallback) {
        applyRules(
                timeZone,
                catalogFacade,
                itemizations,
                Collections.<String>emptySet(),
                catalogCallback);
    }

    /**
     * Passes false so automatic rules stay included.
     */
    @Override
    public void applyRules(
            final TimeZone timeZone,
            final CatalogFacade catalogFacade,
            final List<ItemizationDetails> itemizations,
            final Set<String> appliedManualPricingRuleIds,
            CatalogCallback<PricingEngineResult> catalogCallback) {
        applyRules(
                timeZone,
                catalogFacade,
                itemizations,
                appliedManualPricingRuleIds,
                false,
                catalogCallback);
    }

    @Override
    public void applyRules(
            final TimeZone timeZone,
            final CatalogFacade catalogFacade,
            final List<ItemizationDetails> itemizations,
            final Set<String> appliedManualPricingRuleIds,
            final boolean excludeAutomaticPricingRules,
            CatalogCallback<PricingEngineResult> catalogCallback) {
        // A fresh metrics object per call; the clock starts before the empty check, so the total
        // duration covers setup, loading and search.
        final MetricsInProgress metrics = new MetricsInProgress(clock);
        metrics.startClock();
        final PricingEngineResult emptyResult = new PricingEngineResult(
                Collections.<ApplicationWholeBlock>emptyList(),
                Collections.<RuleApplication>emptyList());
        // Empty or null cart: the callback receives the empty result without touching the catalog,
        // and no metrics are reported to analytics.
        if (itemizations == null || itemizations.size() == 0) {
            catalogCallback.call(() -> emptyResult);
        } else {
            // The currency comes from the first itemization alone, so a mixed-currency cart is
            // recorded in that line's currency.
            metrics.setCurrency(itemizations.get(0).getUnitPrice().getCurrency());
            metrics.recordItemizations(itemizations);
            // Whatever this lambda returns is what the catalog facade passes to catalogCallback;
            // metrics are committed inside it, after the search finishes.
            catalogFacade.execute(local -> {
                PricingEngineResult result = loadRulesAndSearch(
                        local, itemizations,
                        appliedManualPricingRuleIds,
                        metrics,
                        timeZone,
                        excludeAutomaticPricingRules
                        );
                metrics.stopClock();
                if (analytics != null) {
                    analytics.onRuleSearch(metrics.commit());
                }
                return result;
            }, catalogCallback);
        }
    }

    @Override
    public void blacklist(String discountId, String itemizationClientId,
                          String itemizationServerId) {
        // The first blacklist call for a discount creates its set, ordered by
        // Comparator.forClientServerIds; a pair that compares equal to one already present is not
        // added again.
        if (!blacklist.containsKey(discountId)) {
            blacklist.put(discountId, new TreeSet<>(Comparator::forClientServerIds));
        }
        ClientServerIds ids = new ClientServerIds(itemizationClientId, itemizationServerId);
        blacklist.get(discountId).add(ids);
    }

    @Override
    public void clearBlacklist() {
        // Empties the same map instance that later searches receive, so they see no blacklisted
        // discounts.
        blacklist.clear();
    }

    /**
     * With accessOrder true, as used for the cache above, removeEldestEntry evicts the least
     * recently accessed entry after a put pushes size past capacity. For example, with capacity
     * 30000 the 30001st distinct key evicts the oldest-accessed entry.
     */
    private class SimpleLRUMap<K, V> extends LinkedHashMap<K, V> {
        final int capacity;
        public SimpleLRUMap(int capacity, float loadFactor, boolean accessOrder) {
            super(capacity, loadFactor, accessOrder);
            this.capacity = capacity;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return size() > capacity;
        }
    }
}
