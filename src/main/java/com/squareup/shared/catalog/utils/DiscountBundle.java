/*
 * Builds a discount together with its pricing rules inflated from a local catalog, then answers
 * questions about them as a group. Factory.forDiscountSynchronous loads the discount, finds its
 * related pricing rules, and for each loads the time periods and the match, apply and exclude
 * product sets plus their leaf sets before constructing an InflatedPricingRule. The bundle's
 * methods then union product IDs, merge weekly schedules, join descriptions, or take the first
 * rule alone.
 */
package com.squareup.shared.catalog.utils;

import com.squareup.api.items.Type;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogKeyManifest;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.i18n.LocalizedListHelper;
import com.squareup.shared.i18n.Localizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import shadow.com.squareup.api.sync.ObjectId;

/**
 * A discount together with its inflated pricing rules.
 */
public class DiscountBundle {
  private final CatalogDiscount discount;
  private final Map<String, InflatedPricingRule> rules;
  private final Localizer localizer;

  public DiscountBundle(
      CatalogDiscount discount,
      Map<String, InflatedPricingRule> rules,
      Localizer localizer
  ) {
    this.discount = discount;
    // Copying into a LinkedHashMap keeps the caller's later changes out and fixes the iteration
    // order that the "first rule" methods rely on; the factory passes a HashMap, so that order is
    // the HashMap's.
    this.rules = Collections.unmodifiableMap(new LinkedHashMap<>(rules));
    this.localizer = localizer;
  }

  public CatalogDiscount getDiscount() {
    return discount;
  }

  public Map<String, InflatedPricingRule> getRules() {
    return rules;
  }

  /**
   * Union across all rules; a product matched by several rules appears once in the HashSet.
   */
  public Set<ObjectId> getFlattenedMatchProducts() {
    Set<ObjectId> allAppliedProducts = new HashSet<>();
    for (InflatedPricingRule rule : rules.values()) {
      allAppliedProducts.addAll(rule.getFlattenedMatchProducts());
    }

    return allAppliedProducts;
  }

  public Set<ObjectId> getFlattenedExcludeProducts() {
    Set<ObjectId> allExcludedProducts = new HashSet<>();
    for (InflatedPricingRule rule : rules.values()) {
      allExcludedProducts.addAll(rule.getFlattenedExcludeProducts());
    }

    return allExcludedProducts;
  }

  public Set<ObjectId> getFlattenedMatchProductsWithoutExcludes() {
    Set<ObjectId> allAppliedProducts = new HashSet<>();
    for (InflatedPricingRule rule : rules.values()) {
      allAppliedProducts.addAll(rule.getFlattenedMatchProductsWithoutExcludes());
    }

    return allAppliedProducts;
  }

  /**
   * Returns a long description of the discount, listing the descriptions of all its rules.
   */
  public String description() {
    // One description is shown as is, two are joined with LIST_TWO, and three or more use
    // RULES_MANY.
    LocalizedListHelper rulesList = LocalizedListHelper.list(
        localizer,
        LocalizedListHelper.Rule.exactly(1, LocalizedListHelper.AS_IS),
        LocalizedListHelper.Rule.exactly(2, CatalogKeyManifest.LIST_TWO),
        LocalizedListHelper.Rule.orMore(3, CatalogKeyManifest.RULES_MANY));

    // put all the rules in a list
    for (InflatedPricingRule rule : rules.values()) {
      rulesList.put(rule.localizedDescription(localizer));
    }

    return rulesList.format();
  }

  // With multiple pricing rules, the description of the first pricing rule is used
  public String matchDescription() {
    // With no rules there is no description, so null is returned.
    if (rules == null || rules.values().isEmpty()) {
      return null;
    }
    InflatedPricingRule rule = rules.values().iterator().next();
    return rule.matchDescription(localizer);
  }

  // With multiple pricing rules, the description of the first pricing rule is used
  public String applyDescription() {
    if (rules == null || rules.values().isEmpty()) {
      return null;
    }
    InflatedPricingRule rule = rules.values().iterator().next();
    return rule.applyDescription(localizer);
  }

  // Only the first pricing rule is considered.
  public boolean matchesAllProducts() {
    if (rules == null || rules.values().isEmpty()) {
      // A bundle with no rules matches nothing.
      return false;
    }
    InflatedPricingRule rule = rules.values().iterator().next();
    return rule.matchesAllProducts();
  }

  public WeeklySchedule schedule() {
    // Each rule's weekly schedule is merged into one combined schedule.
    WeeklySchedule schedule = new WeeklySchedule();
    for (InflatedPricingRule rule : rules.values()) {
      schedule.addWeeklySchedule(rule.schedule());
    }
    return schedule;
  }

  /**
   * Whether there are multiple pricing rules or any rule has complex products.
   */
  public boolean hasComplexProducts() {
    // Let's say that if we store multiple rules, we'll assume that it's complex
    if (rules.size() > 1) {
      // Two or more rules count as complex without inspecting their products.
      return true;
    }

    for (InflatedPricingRule rule : rules.values()) {
      if (rule.hasComplexProducts()) {
        return true;
      }
    }

    return false;
  }

  public boolean hasComplexSchedule() {
    for (InflatedPricingRule rule : rules.values()) {
      if (rule.hasComplexSchedule()) {
        return true;
      }
    }

    return false;
  }

  public static class Factory {
    /**
     * Inflates a {@link DiscountBundle} from the backend state for the specified ID.
     */
    public CatalogTask<DiscountBundle> forDiscount(
        final String discountId, final TimeZone timeZone, final Localizer localizer) {
      // The returned task does no work until it is run with a Catalog.Local.
      return catalogLocal -> forDiscountSynchronous(discountId, timeZone, catalogLocal, localizer);
    }

    /**
     * Synchronously constructs a {@link DiscountBundle}.
     */
    public DiscountBundle forDiscountSynchronous(String discountId, TimeZone timeZone,
        Catalog.Local catalogLocal, Localizer localizer) {
      Map<String, CatalogDiscount> discountMap =
          catalogLocal.findObjectsByIds(CatalogDiscount.class, Collections.singleton(discountId));

      if (!discountMap.containsKey(discountId)) {
        // An unknown ID fails fast instead of producing an empty bundle.
        throw new IllegalArgumentException("no discount found for discountId = " + discountId);
      }

      // Get object IDs of all rules children
      List<ObjectId> indirectIdsFromRelation = catalogLocal.findObjectIdsForRelatedObjects(
          Type.DISCOUNT, discountId, Collections.singletonList(Type.PRICING_RULE));

      // Collecting the related object IDs into a set drops duplicate rule IDs before the lookup.
      Set<String> discountRuleIds = new HashSet<>(indirectIdsFromRelation.size());
      for (ObjectId bundleObjectId : indirectIdsFromRelation) {
        discountRuleIds.add(bundleObjectId.id);
      }

      Map<String, InflatedPricingRule> pricingRules = new HashMap<>();
      for (CatalogPricingRule rule : catalogLocal.findObjectsByIds(CatalogPricingRule.class, discountRuleIds).values()) {
        Set<String> timescalesIds = new HashSet<>(rule.getValidity());
        List<CatalogTimePeriod> timePeriods = new ArrayList<>(catalogLocal.findObjectsByIds(CatalogTimePeriod.class, timescalesIds).values());

        Set<String> matchProductSetIds = new HashSet<>();
        String matchProductSetID = rule.getMatchProductSetId();
        matchProductSetIds.add(matchProductSetID);
        Map<String, CatalogProductSet> matchProductSets = catalogLocal.findObjectsByIds(CatalogProductSet.class, Collections.singleton(matchProductSetID));
        CatalogProductSet matchProductSet = matchProductSets.get(matchProductSetID);
        // fillLeafProductSets empties and reuses the set it is given, so each call gets its own
        // freshly built set.
        List<CatalogProductSet> matchLeafProductSets = fillLeafProductSets(catalogLocal, matchProductSetIds);

        CatalogProductSet applyProductSet = null;
        Set<String> applyProductSetIds = new HashSet<>();
        // The apply set is optional; when absent an empty ID set is passed on and the leaf list
        // comes back empty, the same holding for the exclude set below.
        if (rule.getApplyProductSetId() != null) {
          String applyProductSetId = rule.getApplyProductSetId();
          applyProductSetIds.add(applyProductSetId);
          Map<String, CatalogProductSet> applyProductSets = catalogLocal.findObjectsByIds(CatalogProductSet.class, Collections.singleton(applyProductSetId));
          applyProductSet = applyProductSets.get(applyProductSetId);
        }

        List<CatalogProductSet> applyLeafProductSets = fillLeafProductSets(catalogLocal, applyProductSetIds);

        CatalogProductSet excludesProductSet = null;
        Set<String> excludeProductSetIds = new HashSet<>();
        if (rule.getExcludeProductSetId() != null) {
          String excludeProductSetId = rule.getExcludeProductSetId();
          excludeProductSetIds.add(excludeProductSetId);
          Map<String, CatalogProductSet> excludesProductSets = catalogLocal.findObjectsByIds(CatalogProductSet.class, Collections.singleton(excludeProductSetId));
          excludesProductSet = excludesProductSets.get(excludeProductSetId);
        }

        List<CatalogProductSet> excludesLeafProductSets = fillLeafProductSets(catalogLocal, excludeProductSetIds);

        InflatedPricingRule iRule = new InflatedPricingRule(rule, timePeriods, matchProductSet, applyProductSet, excludesProductSet, matchLeafProductSets, applyLeafProductSets, excludesLeafProductSets, timeZone);
        // Called here, while catalogLocal is available, before the rule is stored; the later
        // description() calls only pass the localizer.
        iRule.localizedDescription(catalogLocal, localizer);
        pricingRules.put(rule.getId(), iRule);
      }

      return new DiscountBundle(discountMap.get(discountId), pricingRules, localizer);
    }

    /**
     * Walks the product-set graph breadth first and returns only sets that reference no other
     * product set. Example: A holds B and an item, B holds only items; round one fetches A and
     * queues B, round two fetches B, a leaf, so the result is [B]. For A→B→A, A is already seen
     * when B refers to it, so the walk stops with no leaves.
     */
    private List<CatalogProductSet> fillLeafProductSets(Catalog.Local catalogLocal, Set<String> matchProductSetsToFill) {
      List<CatalogProductSet> outs = new ArrayList<>();
      Set<String> seenProductSetIds = new HashSet<>();
      while (!matchProductSetsToFill.isEmpty()) {
        // IDs are marked seen before fetching so a set referring back to one fetched in this same
        // round does not queue it again.
        seenProductSetIds.addAll(matchProductSetsToFill);
        Map<String, CatalogProductSet> createdProductSets = catalogLocal.findObjectsByIds(CatalogProductSet.class, matchProductSetsToFill);
        // The argument set becomes the next round's frontier; the caller's set is left empty.
        matchProductSetsToFill.clear();

        for (CatalogProductSet inflatedSet : createdProductSets.values()) {
          // Each set is fetched at most once, so sets reached by several paths or through cycles
          // are expanded a single time; the loop check below is only a guard.
          if (outs.contains(inflatedSet)) {
            throw new IllegalStateException("Reference loop including product set " + inflatedSet.getId());
          }

          boolean containsProductSet = false;
          for (ObjectId object : inflatedSet.getProducts()) {
            if (object.type.type == Type.PRODUCT_SET) {
              containsProductSet = true;
              if (!seenProductSetIds.contains(object.id)) {
                matchProductSetsToFill.add(object.id);
              }
            }
          }

          // A set mixing products and product-set references is not a leaf, so its own direct
          // products are not among the returned sets.
          if (!containsProductSet) {
            outs.add(inflatedSet);
          }
        }
      }
      return outs;
    }
  }
}
