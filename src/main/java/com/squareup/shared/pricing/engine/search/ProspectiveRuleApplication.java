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

  /**
   * Orders applications of equal score the same way every time: by total savings, then by rule id
   * (the lower id ranks higher).
   */
  public static final Comparator<ProspectiveRuleApplication> TIEBREAKERS =
      new Comparator<ProspectiveRuleApplication>() {
        @Override
        public int compare(ProspectiveRuleApplication a, ProspectiveRuleApplication b) {
          int result = Long.compare(a.totalValue, b.totalValue);
          return result != 0 ? result : b.rule.getId().compareTo(a.rule.getId());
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

  /** How many times the rule is applied. */
  public int getApplicationCount() {
    return applicationCount;
  }

  /**
   * What the other application loses if this one is committed first: the units both take, at
   * the other's average savings per unit. Two stackable rules may share units, so they cost each
   * other nothing.
   */
  public BigDecimal getCost(ProspectiveRuleApplication other) {
    if (rule.getStackable() == PricingRuleFacade.Stackable.STACKABLE
        && other.rule.getStackable() == PricingRuleFacade.Stackable.STACKABLE) {
      return BigDecimal.ZERO;
    }
    BigDecimal otherUnits = BigDecimal.ZERO;
    BigDecimal shared = BigDecimal.ZERO;
    for (Map.Entry<ClientServerIds, BigDecimal> entry : other.matched.entrySet()) {
      otherUnits = otherUnits.add(entry.getValue());
      BigDecimal mine = matched.get(entry.getKey());
      if (mine != null) {
        shared = shared.add(mine.min(entry.getValue()));
      }
    }
    if (otherUnits.signum() == 0) {
      return BigDecimal.ZERO;
    }
    return BigDecimal.valueOf(other.totalValue).multiply(shared)
        .divide(otherUnits, 0, java.math.RoundingMode.DOWN);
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
