/*
 * Checks how InflatedPricingRule derives its active range from a pricing rule's valid-from and
 * valid-until values and its time periods. The inflate helper passes null or empty values for
 * everything else and uses UTC as the zone. With a period, the range starts at the period's start,
 * and the rule's valid-until cuts the end short. Without periods, the range is the rule's own
 * values, and each is null when unset.
 */
package com.squareup.shared.catalog.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

/**
 * The active range of a pricing rule, which the pricing rule lookup table stores and checkout
 * reads to find the discounts in effect: the rule's own valid dates bound its time periods.
 */
public class InflatedPricingRuleTest {
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  private static InflatedPricingRule inflate(CatalogPricingRule rule, CatalogTimePeriod... periods) {
    return new InflatedPricingRule(rule, Arrays.asList(periods), null, null, null,
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), UTC);
  }

  @Test
  public void theValidUntilDateCutsATimePeriodShort() {
    // PT2H is an ISO 8601 duration of two hours, which gives the period an end that the
    // valid-until can fall inside.
    CatalogTimePeriod period = new CatalogTimePeriod.Builder()
        .setStartsAt("20260301T100000Z")
        .setDuration("PT2H")
        .build();
    Date periodStart = period.startsAt(UTC);
    Date periodEnd = period.endsAt(UTC);

    CatalogPricingRule untilEleven = new CatalogPricingRule.Builder()
        .setValidUntil("20260301T110000Z")
        .build();
    Date eleven = untilEleven.validUntil(UTC);
    // Confirms that the cut-off lies strictly inside the period; otherwise the next checks could
    // not show a cut.
    assertEquals(true, eleven.after(periodStart) && eleven.before(periodEnd));
    InflatedPricingRule rule = inflate(untilEleven, period);
    assertEquals(periodStart, rule.startsAt());
    assertEquals(eleven, rule.endsAt());

    InflatedPricingRule unbounded = inflate(new CatalogPricingRule.Builder().build(), period);
    assertEquals(periodStart, unbounded.startsAt());
    assertEquals(periodEnd, unbounded.endsAt());
  }

  @Test
  public void aRuleWithoutTimePeriodsRunsFromItsValidFromDateOnwards() {
    CatalogPricingRule fromMarch = new CatalogPricingRule.Builder()
        .setValidFrom("20260301T000000Z")
        .build();
    InflatedPricingRule rule = inflate(fromMarch);
    assertEquals(fromMarch.validFrom(UTC), rule.startsAt());
    // With no periods and no valid-until, the end stays open and is reported as null.
    assertNull(rule.endsAt());

    InflatedPricingRule always = inflate(new CatalogPricingRule.Builder().build());
    assertNull(always.startsAt());
    assertNull(always.endsAt());
  }
}
