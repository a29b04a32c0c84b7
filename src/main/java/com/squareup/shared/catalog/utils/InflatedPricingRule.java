package com.squareup.shared.catalog.utils;

import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalog.models.CatalogTimePeriod;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A pricing rule together with the catalog objects it names: its time periods and its match,
 * apply and exclude product sets (each with the leaf product sets that it expands to).
 */
public class InflatedPricingRule {
  private final CatalogPricingRule rule;
  private final List<CatalogTimePeriod> timePeriods;
  private final CatalogProductSet matchProductSet;
  private final CatalogProductSet applyProductSet;
  private final CatalogProductSet excludeProductSet;
  private final List<CatalogProductSet> matchLeafProductSets;
  private final List<CatalogProductSet> applyLeafProductSets;
  private final List<CatalogProductSet> excludeLeafProductSets;
  private final TimeZone timeZone;

  public InflatedPricingRule(CatalogPricingRule rule, List<CatalogTimePeriod> timePeriods,
      CatalogProductSet matchProductSet, CatalogProductSet applyProductSet,
      CatalogProductSet excludeProductSet, List<CatalogProductSet> matchLeafProductSets,
      List<CatalogProductSet> applyLeafProductSets,
      List<CatalogProductSet> excludeLeafProductSets, TimeZone timeZone) {
    this.rule = rule;
    this.timePeriods = timePeriods == null
        ? Collections.<CatalogTimePeriod>emptyList() : timePeriods;
    this.matchProductSet = matchProductSet;
    this.applyProductSet = applyProductSet;
    this.excludeProductSet = excludeProductSet;
    this.matchLeafProductSets = matchLeafProductSets;
    this.applyLeafProductSets = applyLeafProductSets;
    this.excludeLeafProductSets = excludeLeafProductSets;
    this.timeZone = timeZone;
  }

  /**
   * The earliest time the rule can be in effect, or null when it has no start: the later of the
   * rule's valid-from date and the earliest start of its time periods. A time period without a
   * start, or no time periods at all, leave the periods' side open.
   */
  public Date startsAt() {
    Date periodsStart = null;
    boolean open = timePeriods.isEmpty();
    for (CatalogTimePeriod timePeriod : timePeriods) {
      Date start = timePeriod.startsAt(timeZone);
      if (start == null) {
        open = true;
        break;
      }
      if (periodsStart == null || start.before(periodsStart)) {
        periodsStart = start;
      }
    }
    if (open) {
      periodsStart = null;
    }

    Date validFrom = rule.validFrom(timeZone);
    if (validFrom == null) {
      return periodsStart;
    }
    if (periodsStart == null) {
      return validFrom;
    }
    return validFrom.after(periodsStart) ? validFrom : periodsStart;
  }

  /**
   * The time after which the rule is no longer in effect, or null when it never ends: the earlier
   * of the rule's valid-until date and the latest end of its time periods. A time period that
   * never ends, or no time periods at all, leave the periods' side open.
   */
  public Date endsAt() {
    Date periodsEnd = null;
    boolean open = timePeriods.isEmpty();
    for (CatalogTimePeriod timePeriod : timePeriods) {
      Date end = timePeriod.endsAt(timeZone);
      if (end == null) {
        open = true;
        break;
      }
      if (periodsEnd == null || end.after(periodsEnd)) {
        periodsEnd = end;
      }
    }
    if (open) {
      periodsEnd = null;
    }

    Date validUntil = rule.validUntil(timeZone);
    if (validUntil == null) {
      return periodsEnd;
    }
    if (periodsEnd == null) {
      return validUntil;
    }
    return validUntil.before(periodsEnd) ? validUntil : periodsEnd;
  }
}
