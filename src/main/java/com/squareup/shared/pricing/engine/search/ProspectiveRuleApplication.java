package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Map;

/**
 * One way a pricing rule could be applied, before the search commits it: the rule, the savings it
 * brings in all, how many times the rule is applied, the quantities of each line item that the
 * rule matches and discounts, and each line item's offset.
 */
public class ProspectiveRuleApplication {
  /** Orders applications by their total savings, lowest first. */
  public static final Comparator<ProspectiveRuleApplication> TOTAL_VALUE =
      new Comparator<ProspectiveRuleApplication>() {
        @Override
        public int compare(ProspectiveRuleApplication a, ProspectiveRuleApplication b) {
          return Long.compare(a.totalValue, b.totalValue);
        }
      };

  private final PricingRuleFacade rule;
  private final long totalValue;
  private final int applicationCount;
  private final Map<ClientServerIds, BigDecimal> matched;
  private final Map<ClientServerIds, BigDecimal> applied;
  private final Map<ClientServerIds, BigDecimal> offsets;

  public ProspectiveRuleApplication(PricingRuleFacade rule, long totalValue, int applicationCount,
      Map<ClientServerIds, BigDecimal> matched, Map<ClientServerIds, BigDecimal> applied,
      Map<ClientServerIds, BigDecimal> offsets) {
    this.rule = rule;
    this.totalValue = totalValue;
    this.applicationCount = applicationCount;
    this.matched = matched;
    this.applied = applied;
    this.offsets = offsets;
  }

  public PricingRuleFacade getRule() {
    return rule;
  }

  /** Savings of all the applications together, in the smallest unit of the currency. */
  public long getTotalValue() {
    return totalValue;
  }

  /** Savings of one application, e.g. 900 saved over 3 applications is 300. */
  public long getUnitValue() {
    return applicationCount == 0 ? 0 : totalValue / applicationCount;
  }

  /** Quantity of each line item that the rule's match set uses. */
  public Map<ClientServerIds, BigDecimal> getMatched() {
    return matched;
  }

  /** Quantity of each line item that the discount applies to. */
  public Map<ClientServerIds, BigDecimal> getApplied() {
    return applied;
  }

  public Map<ClientServerIds, BigDecimal> getOffsets() {
    return offsets;
  }
}
