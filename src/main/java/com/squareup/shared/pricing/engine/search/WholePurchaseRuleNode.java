/*
 * Prices a rule that discounts the whole purchase. If the match set can be satisfied at all, the
 * discount is applied to the combined value of every itemization that does not blacklist it. The
 * commitMatch method keeps no state, so bestApplication depends only on its fixed inputs and the
 * match set's answer.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.pricing.engine.search.helpers.DiscountHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WholePurchaseRuleNode implements RuleNode {
  private final PricingRuleFacade rule;
  private final DiscountFacade discount;
  private final JunctionSet matchSet;
  private final Set<ItemizationDetails> itemizations;

  public WholePurchaseRuleNode(
      PricingRuleFacade rule,
      DiscountFacade discount,
      JunctionSet matchSet,
      Set<ItemizationDetails> itemizations) {
    this.rule = rule;
    this.discount = discount;
    this.matchSet = matchSet;
    this.itemizations = itemizations;
  }

  @Override
  public PricingRuleFacade getRule() {
    return rule;
  }

  @Override
  public ProspectiveRuleApplication bestApplication() {
    // This is only a presence test: there is no subset, no claims, no price limits, and custom
    // items are allowed.
    if (matchSet.satisfy(rule, Collections.<ClientServerIds, BigDecimal>emptyMap(),
        Collections.<ClientServerIds, BigDecimal>emptyMap(), Provider.Mode.MIN, null, null, true)
        .isEmpty()) {
      return null;
    }
    Map<ClientServerIds, BigDecimal> applications = new HashMap<>();
    Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    long amount = 0;
    for (ItemizationDetails itemizationDetails : itemizations) {
      // Blacklisted items add nothing to the amount and are left out of the applications and
      // offsets.
      if (itemizationDetails.getBlacklistedDiscounts().contains(rule.getDiscountId())) {
        continue;
      }
      // Each line's value is truncated to whole units. For example, a unit price of 199 times
      // quantity 1.5 gives 298.5, which becomes 298.
      amount += BigDecimal.valueOf(itemizationDetails.getUnitPrice().getAmount())
          .multiply(itemizationDetails.getQuantity()).setScale(0, RoundingMode.DOWN).longValue();
      applications.put(itemizationDetails.getClientServerIds(), itemizationDetails.getQuantity());
      // The discount covers each item in full, so no units are skipped ahead of it.
      offsets.put(itemizationDetails.getClientServerIds(), BigDecimal.ZERO);
    }
    long savings = DiscountHelper.getDiscountValueForAmount(discount, amount);
    // A discount worth nothing on this amount yields no application.
    if (savings == 0) {
      return null;
    }
    return new ProspectiveRuleApplication(rule, savings, 1, applications, applications, offsets);
  }

  @Override
  public void commitMatch(ProspectiveRuleApplication prospective) {
    // No need to do anything.
  }
}
