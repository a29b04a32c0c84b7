/*
 * Checks SwedishRounding on CAD and SEK amounts. It expects rounding to the nearest coin, negative
 * amounts rounded like their positives, and USD passed through unchanged. The difference is the
 * rounded amount minus the raw one.
 */
package com.squareup.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import org.junit.Test;

/** Cash amounts are rounded to the smallest coin of their currency before a cash tender. */
public class SwedishRoundingTest {

  private static Money cad(long cents) {
    return MoneyBuilder.of(cents, CurrencyCode.CAD);
  }

  @Test public void roundsCashAmountToNearestCoin() {
    // CAD rounds to 5 cents: 1002 goes down to 1000, and 1003 and 1007 both go to 1005.
    assertEquals(cad(1000), SwedishRounding.apply(cad(1002)));
    assertEquals(cad(1005), SwedishRounding.apply(cad(1003)));
    assertEquals(cad(1005), SwedishRounding.apply(cad(1007)));
    // Negative amounts mirror the positive ones: −1002 goes to −1000 and −1003 goes to −1005.
    assertEquals(cad(-1000), SwedishRounding.apply(cad(-1002)));
    assertEquals(cad(-1005), SwedishRounding.apply(cad(-1003)));
    // SEK rounds to whole units of 100 minor units, and 1050, exactly halfway, goes up to 1100.
    assertEquals(MoneyBuilder.of(1100L, CurrencyCode.SEK),
        SwedishRounding.apply(MoneyBuilder.of(1050L, CurrencyCode.SEK)));
  }

  @Test public void leavesCurrenciesWithoutIntervalAlone() {
    Money usd = MoneyBuilder.of(1003L, CurrencyCode.USD);
    assertEquals(usd, SwedishRounding.apply(usd));
    // USD has no rounding interval, so it is returned unchanged and no rounding is required.
    assertFalse(SwedishRounding.isRequired(usd));
  }

  @Test public void differenceIsRoundedLessRaw() {
    assertTrue(SwedishRounding.isRequired(cad(1002)));
    assertFalse(SwedishRounding.isRequired(cad(1005)));
    // 1002 rounds to 1000, a difference of −2; 1003 rounds to 1005, a difference of +2.
    assertEquals(cad(-2), SwedishRounding.getDifference(cad(1002)));
    assertEquals(cad(2), SwedishRounding.getDifference(cad(1003)));
  }
}
