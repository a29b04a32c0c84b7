package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.ObjectIdFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.rules.RuleSet;
import com.squareup.shared.pricing.engine.search.helpers.DiscountHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Search builder class for constructing a search graph based on a list of active facades.
 */
public class SearchBuilder {
  private final Map<String, ProductSetFacade> productSets;
  private final Map<String, TimePeriodFacade> periods;
  private final Map<String, DiscountFacade> discounts;
  private final RuleSet ruleSet;
  private final Map<String, Boolean> timePeriodVerificationCache;

  /**
   * Constructs a new search builder based on the respective active facade entries.
   * @param productSets mapping of product set facade ids against their models
   * @param periods mapping of required time period facade models and their ids
   * @param discounts mapping of required discount facade models and their ids
   * @param ruleSet current used {@link RuleSet}
   * @param timePeriodVerificationCache map containing cached results of time period evaluations
   */
  public SearchBuilder(Map<String, ProductSetFacade> productSets,
      Map<String, TimePeriodFacade> periods,
      Map<String, DiscountFacade> discounts,
      RuleSet ruleSet,
      Map<String, Boolean> timePeriodVerificationCache) {
    this.productSets = productSets;
    this.periods = periods;
    this.discounts = discounts;
    this.ruleSet = ruleSet;
    this.timePeriodVerificationCache = timePeriodVerificationCache;
  }

  /**
   * Builds a new search instance based on the current active facades, and the provided itemization
   * and metrics in progress.
   *
   * @param metrics in progress calculation metrics
   * @param itemizations list of target itemizations to search against
   * @param localTimeZone target time zone for time period validation
   * @param now target time period validation clock
   * @param blacklistMap map of discount ids to the itemizations they must not apply to
   */
  public Search build(MetricsInProgress metrics,
      List<ItemizationDetails> itemizations,
      TimeZone localTimeZone,
      Clock now,
      Map<String, Set<ClientServerIds>> blacklistMap) {
    // Build source nodes
    Map<ClientServerIds, Source> sources = new HashMap<ClientServerIds, Source>();
    Map<String, Rollup> rollups = new HashMap<String, Rollup>();

    // Mapping rollups going into variations
    Map<ClientServerIds, String> variationRollups = new HashMap<ClientServerIds, String>();

    // Mapping aggregated rollups going into items
    Map<String, String> itemRollups = new HashMap<String, String>();

    // Mapping aggregated rollups going into categories
    Map<String, String> categoryRollups = new HashMap<String, String>();

    // A later itemization with the same ids replaces the earlier source; the variation, item and
    // category mappings likewise keep the last value per key.
    for (ItemizationDetails itemization : itemizations) {
      ClientServerIds itemId = itemization.getClientServerIds();
      sources.put(itemId, new Source(itemization));
      if (itemization.getVariationID() != null) {
        variationRollups.put(itemId, itemization.getVariationID());
      }
      if (itemization.getVariationID() != null && itemization.getItemID() != null) {
        itemRollups.put(itemization.getVariationID(), itemization.getItemID());
      }
      if (itemization.getItemID() != null && itemization.getCategoryID() != null) {
        categoryRollups.put(itemization.getItemID(), itemization.getCategoryID());
      }
    }

    // Create the sources to aggregating rollup links
    linkRollups(rollups, sources, variationRollups);

    // Create the aggregating rollups link to their containing variation
    linkRollups(rollups, rollups, itemRollups);

    // Create the aggregating item to containing categories links
    linkRollups(rollups, rollups, categoryRollups);

    // Create sets
    Map<String, JunctionSet> junctions = new HashMap<String, JunctionSet>();
    for (Map.Entry<String, ProductSetFacade> productSet : productSets.entrySet()) {
      // Product sets are built recursively and reused, so one that is nested in several sets gets
      // a single junction.
      linkJunction(junctions, rollups, sources, productSets, productSet.getValue());
    }

    // Create rules
    Map<String, RuleNode> ruleNodes = new HashMap<String, RuleNode>();
    List<LineItemRuleNode> lineItemRules = new ArrayList<LineItemRuleNode>();
    for (PricingRuleFacade rule : ruleSet.getRules()) {
      String discountId = rule.getDiscountId();

      // skip rules that don't reference discounts
      if (!discounts.containsKey(discountId)) continue;

      // Skip discounts with neither an amount nor a percentage
      DiscountFacade discount = discounts.get(discountId);
      // Only the discount's amount and percentage are checked; rules with neither are skipped and
      // get no rule node.
      if (discount.getAmount() == null && discount.getPercentage() == null) continue;

      JunctionSet applySet = null;
      JunctionSet excludeSet = null;
      // May be null when the match product set id has no junction; the rule node is still created.
      JunctionSet matchSet = junctions.get(rule.getMatchProductSetId());
      if (rule.getApplyProductSetId() != null) {
        applySet = junctions.get(rule.getApplyProductSetId());
      }
      if (rule.getExcludeProductSetId() != null) {
        excludeSet = junctions.get(rule.getExcludeProductSetId());
      }

      switch (rule.getDiscountTargetScope()) {
        case LINE_ITEM:
          LineItemRuleNode ruleNode =
              new LineItemRuleNode(rule, matchSet, excludeSet, applySet, sources);
          ruleNodes.put(rule.getId(), ruleNode);
          lineItemRules.add(ruleNode);
          break;
        case WHOLE_PURCHASE:
          ruleNodes.put(rule.getId(),
              new WholePurchaseRuleNode(rule, discount, matchSet, new HashSet<>(itemizations)));
          break;
        default:
          throw new IllegalArgumentException(String.format("Unknown discount target scope %s",
              rule.getDiscountTargetScope()));
      }

      for (ItemizationDetails itemization : itemizations) {
        boolean blacklisted;

        // Check blacklisted discount ids
        if (blacklistMap.containsKey(discountId)) {
          blacklisted = blacklistMap.get(discountId).contains(itemization.getClientServerIds());
        } else {
          blacklisted = false;
        }

        // Check discounts blacklisted on the itemization itself
        Set<String> blacklistedDiscounts = itemization.getBlacklistedDiscounts();
        if (blacklistedDiscounts != null) {
          blacklisted |= blacklistedDiscounts.contains(discountId);
        }

        // Every rule is registered on every source even when inactive or blacklisted; the flag
        // records whether it may apply.
        boolean shouldRegisterRule =
            ruleActive(rule.getValidity(), itemization, periods, localTimeZone);
        long discountValue =
            DiscountHelper.getDiscountValueForAmount(discount, itemization.getUnitPrice().getAmount());
        Source itemizationSource = sources.get(itemization.getClientServerIds());
        if (itemizationSource != null) {
          itemizationSource.registerRule(rule, discountValue, shouldRegisterRule && !blacklisted);
        }
      }
    }
    Search search =
        new Search(metrics, ruleNodes, sources, junctions, rollups, productSets, periods, discounts);
    return search;
  }

  /**
   * Returns a boolean indicating whether the given list of time period validations contains a time
   * period wherein the given itemization occurred.
   *
   * @param validity list of time period ids
   * @param itemization itemization being validated
   * @param timePeriods mapping of time period facades corresponding to an id
   * @param localTimeZone target time zone for time period validation
   */
  private boolean ruleActive(List<String> validity,
      ItemizationDetails itemization,
      Map<String, TimePeriodFacade> timePeriods,
      TimeZone localTimeZone) {
    if (validity == null || validity.isEmpty()) {
      return true;
    }

    for (String validityId : validity) {
      if (!timePeriods.containsKey(validityId)) {
        continue;
      }
      String cacheKey =
          timePeriods.get(validityId).recurrenceRuleValueKey() + itemization.getAddedAt().getTime();
      Boolean shouldRegisterRule;
      // The cached value is read twice; a stored null is treated as a miss and recomputed.
      if (timePeriodVerificationCache.get(cacheKey) != null) {
        shouldRegisterRule = timePeriodVerificationCache.get(cacheKey);
      } else {
        shouldRegisterRule = timePeriods.get(validityId)
        .activeAt(itemization.getAddedAt(), localTimeZone);
        timePeriodVerificationCache.put(cacheKey, shouldRegisterRule);
      }

      if (shouldRegisterRule) {
        return true;
      }
    }

    return false;
  }

  /**
   * Helper that links child nodes to their parent rollups, creating rollups as needed.
   * @param rollups mapping of constructed rollups against their ids.
   * @param nodes mapping of child nodes and their id in the provided links.
   * @param links mapping of each node's id to its parent id.
   */
  private <T> void linkRollups(Map<String, Rollup> rollups,
      Map<T, ? extends Provider> nodes,
      Map<T, String> links) {
    for (Map.Entry<T, String> link : links.entrySet()) {
      // Rollups are created on demand by id, so variations, items and categories sharing an id
      // share one rollup.
      if (!rollups.containsKey(link.getValue())) {
        rollups.put(link.getValue(), new Rollup());
      }
      Rollup parent = rollups.get(link.getValue());
      // The child can be null when a parent id names no node yet; addChild then adds null and
      // throws on addParent.
      Provider child = nodes.get(link.getKey());

      parent.addChild(child);
    }
  }

  /**
   * Link the given product set facades in the search tree JunctionSets recursively, using
   * its children nodes included in the given {@code rollups} and {@code sources} for terminal nodes.
   *
   * @param junctions mapping of current JunctionSets
   * @param rollups mapping of current rollups
   * @param sources mapping of current sources
   * @param productSets mapping of "conjunctive" and "disjunctive" product sets
   * @param productSet product set entity to be created
   */
  private void linkJunction(Map<String, JunctionSet> junctions,
      Map<String, Rollup> rollups,
      Map<ClientServerIds, Source> sources,
      Map<String, ProductSetFacade> productSets,
      ProductSetFacade productSet) {
    if (junctions.containsKey(productSet.getId())) {
      return;
    }

    JunctionSet junctionSet;
    // An all-products set links every source directly and ignores the listed products.
    if (productSet.getFlagAllProducts()) {
      junctionSet = new DisjunctiveSet(
          productSet.getId(), productSet.getEffectiveMin(), productSet.getEffectiveMax());
      for (Source source : sources.values()) {
        junctionSet.addChild(source);
      }
    } else {
      if (productSet.hasProductsAll()) {
        junctionSet = new ConjunctiveSet(
            productSet.getId(), productSet.getEffectiveMin(), productSet.getEffectiveMax());
      } else {
        junctionSet = new DisjunctiveSet(
            productSet.getId(), productSet.getEffectiveMin(), productSet.getEffectiveMax());
      }
      for (ObjectIdFacade product : productSet.getProducts()) {
        // Nested product sets are resolved first; products that are neither sets nor rollups are
        // skipped.
        if (productSets.containsKey(product.getId())) {
          ProductSetFacade containedProductSet = productSets.get(product.getId());
          linkJunction(junctions, rollups, sources, productSets, containedProductSet);
          JunctionSet s = junctions.get(product.getId());
          junctionSet.addChild(s);
        } else if (rollups.containsKey(product.getId())) {
          junctionSet.addChild(rollups.get(product.getId()));
        }
      }
    }

    // Stored only after its children are linked, so a product set that contains itself recurses
    // without end.
    junctions.put(productSet.getId(), junctionSet);
  }

}
