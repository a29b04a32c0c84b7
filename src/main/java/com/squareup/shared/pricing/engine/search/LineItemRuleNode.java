package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.pricing.engine.util.MapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The node of a rule that discounts line items. Each application of the rule takes one set of
 * units that satisfies the match set; the discount then goes to:
 * <ul>
 *   <li>with an apply set, units of the apply set beyond the matched ones;
 *   <li>with an exclude set, the matched units less those the exclude set takes (the least or the
 *   most expensive, as the rule's exclude strategy says);
 *   <li>else the matched units themselves.
 * </ul>
 * The rule is applied as often as the cart allows, up to its maximum applications per attachment
 * (0: no maximum).
 */
public class LineItemRuleNode implements RuleNode {
  private final PricingRuleFacade rule;
  final JunctionSet matchSet;
  private final JunctionSet excludeSet;
  private final JunctionSet applySet;
  private final Map<ClientServerIds, Source> sources;
  /** Applications of this rule committed so far, counted against its maximum. */
  private int committedApplications;

  public LineItemRuleNode(PricingRuleFacade rule, JunctionSet matchSet, JunctionSet excludeSet,
      JunctionSet applySet, Map<ClientServerIds, Source> sources) {
    this.rule = rule;
    this.matchSet = matchSet;
    this.excludeSet = excludeSet;
    this.applySet = applySet;
    this.sources = sources;
  }

  @Override
  public PricingRuleFacade getRule() {
    return rule;
  }

  @Override
  public ProspectiveRuleApplication bestApplication() {
    if (matchSet == null) {
      return null;
    }
    int max = rule.getMaxApplicationsPerAttachment();
    int allowed = max > 0 ? max - committedApplications : Integer.MAX_VALUE;
    if (allowed <= 0) {
      return null;
    }

    // With the discount on the matched units, the dearest units are matched first; with an apply
    // set, the cheapest ones, leaving the others to the discount.
    Provider.Mode matchMode = applySet == null ? Provider.Mode.MIN : Provider.Mode.MAX;
    List<Candidate> matches = matchSet.satisfy(rule, Collections.<ClientServerIds, BigDecimal>emptyMap(),
        Collections.<ClientServerIds, BigDecimal>emptyMap(), matchMode, null, null, false);

    // Used: every unit the applications take (matched and discounted), which the sources then
    // count as consumed by this rule.
    Map<ClientServerIds, BigDecimal> used = new HashMap<>();
    Map<ClientServerIds, BigDecimal> applied = new HashMap<>();
    Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    long totalValue = 0;
    int count = 0;

    for (Candidate match : matches) {
      if (count >= allowed) {
        break;
      }
      Map<ClientServerIds, BigDecimal> matchedUnits = match.getApplications();
      Map<ClientServerIds, BigDecimal> discounted;
      long value;
      if (applySet != null) {
        List<Candidate> targets = applySet.exhaust(rule,
            Collections.<ClientServerIds, BigDecimal>emptyMap(), MapUtils.add(used, matchedUnits),
            BigDecimal.ONE, Provider.Mode.MIN, null, null, false);
        if (targets.isEmpty()) {
          break;
        }
        Candidate target = targets.get(0);
        discounted = target.getApplications();
        value = target.getUnitValue();
        offsets.putAll(target.getOffsets());
        used = MapUtils.add(used, discounted);
      } else if (excludeSet != null) {
        discounted = excludeUnits(matchedUnits);
        value = valueOf(discounted);
      } else {
        discounted = matchedUnits;
        value = match.getUnitValue();
      }
      used = MapUtils.add(used, matchedUnits);
      applied = MapUtils.add(applied, discounted);
      offsets.putAll(match.getOffsets());
      totalValue += value;
      count++;
    }

    if (count == 0 || totalValue <= 0) {
      return null;
    }
    return new ProspectiveRuleApplication(rule, totalValue, count, used, applied, offsets);
  }

  @Override
  public void commitMatch(ProspectiveRuleApplication application) {
    committedApplications += application.getApplicationCount();
  }

  /**
   * The matched units less those the exclude set takes: as many units as its minimum quantity, the
   * cheapest ones first (exclude strategy LEAST_EXPENSIVE) or the dearest ones first
   * (MOST_EXPENSIVE).
   */
  private Map<ClientServerIds, BigDecimal> excludeUnits(Map<ClientServerIds, BigDecimal> matched) {
    BigDecimal toExclude = excludeSet.rangeMin == null ? BigDecimal.ZERO : excludeSet.rangeMin;
    final boolean dearestFirst =
        rule.getExcludeStrategy() == PricingRuleFacade.ExcludeStrategy.MOST_EXPENSIVE;
    List<ClientServerIds> order = new ArrayList<>(matched.keySet());
    Collections.sort(order, new Comparator<ClientServerIds>() {
      @Override public int compare(ClientServerIds a, ClientServerIds b) {
        int byPrice = Long.compare(unitPrice(a), unitPrice(b));
        return dearestFirst ? -byPrice : byPrice;
      }
    });
    Map<ClientServerIds, BigDecimal> remaining = new HashMap<>(matched);
    for (ClientServerIds id : order) {
      if (toExclude.signum() <= 0) {
        break;
      }
      BigDecimal taken = toExclude.min(remaining.get(id));
      toExclude = toExclude.subtract(taken);
      BigDecimal left = remaining.get(id).subtract(taken);
      if (left.signum() > 0) {
        remaining.put(id, left);
      } else {
        remaining.remove(id);
      }
    }
    return remaining;
  }

  /** What this rule saves on the given units, by each line item's discount per unit. */
  private long valueOf(Map<ClientServerIds, BigDecimal> units) {
    long value = 0;
    for (Map.Entry<ClientServerIds, BigDecimal> entry : units.entrySet()) {
      Candidate unit = unitOf(entry.getKey());
      if (unit != null) {
        value += entry.getValue().multiply(BigDecimal.valueOf(unit.getUnitValue())).longValue();
      }
    }
    return value;
  }

  private long unitPrice(ClientServerIds id) {
    Candidate unit = unitOf(id);
    return unit == null ? 0 : unit.getMinUnitPrice();
  }

  /** A candidate of the line item's source for this rule, which carries its price and value. */
  private Candidate unitOf(ClientServerIds id) {
    Source source = sources.get(id);
    if (source == null) {
      return null;
    }
    List<Candidate> candidates = source.satisfy(rule, Collections.<ClientServerIds, BigDecimal>emptyMap(),
        Collections.<ClientServerIds, BigDecimal>emptyMap(), Provider.Mode.MIN, null, null, true);
    return candidates.isEmpty() ? null : candidates.get(0);
  }
}
