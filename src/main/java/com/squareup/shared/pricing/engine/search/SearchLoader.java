package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.catalogFacade.CatalogFacade;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.rules.RuleSet;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Constructs a {@link SearchBuilder} instance based on facade entities loaded from
 * the given {@link CatalogFacade.Local} instance.
 */
public class SearchLoader {

  /**
   * Returns a pre-loaded instance of {@link SearchBuilder} based on facades loaded from
   * the provided {@link CatalogFacade.Local} instance.
   *
   * @param catalog active {@link CatalogFacade}
   * @param ruleSet active {@link RuleSet}
   * @param timePeriodVerificationCache map containing cached results of time period evaluations
   */
  public SearchBuilder load(CatalogFacade.Local catalog,
      RuleSet ruleSet,
      Map<String, Boolean> timePeriodVerificationCache) {
    // All product sets are read, not just those the rules name, because sets can nest inside one
    // another.
    Map<String, ProductSetFacade> productSets = catalog.readAllProductSets();
    Map<String, TimePeriodFacade> periods = loadPeriods(catalog, ruleSet);
    Map<String, DiscountFacade> discounts = loadDiscounts(catalog, ruleSet);

    return new SearchBuilder(productSets, periods, discounts, ruleSet, timePeriodVerificationCache);
  }

  /**
   * Returns a mapping of validity entity ids to their facades from an active {@link CatalogFacade}
   * and an active {@link RuleSet}.
   *
   * @param catalog active {@link CatalogFacade.Local} instance
   * @param ruleSet active {@link RuleSet}
   */
  private Map<String, TimePeriodFacade> loadPeriods(CatalogFacade.Local catalog, RuleSet ruleSet) {
    Set<String> periodIds = new LinkedHashSet<>();
    for (PricingRuleFacade rule : ruleSet.getRules()) {
      // Assumes every rule has a non-null validity list; the linked set removes duplicates in
      // first-seen order.
      periodIds.addAll(rule.getValidity());
    }
    // Copied into a linked map so iteration follows the order the catalog returns.
    return new LinkedHashMap<>(catalog.findTimePeriodsByIds(periodIds));
  }

  /**
   * Returns a mapping of discount ids to their facades from an active {@link CatalogFacade}
   * and an active {@link RuleSet}.
   *
   * @param catalog active {@link CatalogFacade.Local} instance
   * @param ruleSet active {@link RuleSet}
   */
  private Map<String, DiscountFacade> loadDiscounts(CatalogFacade.Local catalog, RuleSet ruleSet) {
    Set<String> discountIds = new LinkedHashSet<>();
    for (PricingRuleFacade rule : ruleSet.getRules()) {
      String discountId = rule.getDiscountId();
      // Null and empty discount ids are dropped before the lookup; the builder then skips those
      // rules because they have no discount.
      if (discountId != null && !discountId.equals("")) {
        discountIds.add(discountId);
      }
    }
    return new LinkedHashMap<>(catalog.findDiscountsByIds(discountIds));
  }

}
