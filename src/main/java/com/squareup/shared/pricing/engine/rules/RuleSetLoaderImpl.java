/*
 * Builds a RuleSet for a time window from two sources: the rules the catalog reports as active
 * between the two dates, and the rules looked up by the given manual IDs, which are added
 * regardless of their dates. The longer overload then keeps only rules whose minimum order
 * subtotal is at most the cart subtotal. RuleSetImpl's builder throws if either date is null or if
 * the end comes before the start.
 */
package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.catalogFacade.CatalogFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class RuleSetLoaderImpl implements RuleSetLoader {
  @Override
  public RuleSet load(CatalogFacade.Local catalog, TimeZone timezone, Set<String> manualRuleIds,
      Date startDate, Date endDate) {
    Set<PricingRuleFacade> rules = catalog.findActivePricingRules(timezone, startDate, endDate);
    // This adds into the set returned by the catalog, so a manual rule that is also active shows
    // up once, following that set's equality.
    rules.addAll(catalog.findPricingRulesByIds(manualRuleIds).values());
    return RuleSetImpl.newBuilder()
        .setStart(startDate)
        .setEnd(endDate)
        .setRules(rules)
        .build();
  }

  @Override
  public RuleSet load(CatalogFacade.Local catalog, TimeZone timezone, Set<String> manualRuleIds,
      Date startDate, Date endDate, Set<String> productIds, boolean excludeAutomaticPricingRules, BigDecimal cartSubtotal) {
    Set<PricingRuleFacade> rules = catalog.findActivePricingRules(timezone, startDate, endDate);
    rules.addAll(catalog.findPricingRulesByIds(manualRuleIds).values());
    Set<PricingRuleFacade> finalRules = new HashSet<>();


    for (PricingRuleFacade rule : rules) {
      // With a subtotal of 20, a rule with a minimum of 20 is kept, because equality passes the
      // check, while a rule with a minimum of 25 is dropped.
      if ( cartSubtotal.compareTo(rule.getMinOrderSubTotal()) >= 0) {
        finalRules.add(rule);
      }
    }


    return RuleSetImpl.newBuilder()
            .setStart(startDate)
            .setEnd(endDate)
            .setRules(finalRules)
            .build();
  }
}
