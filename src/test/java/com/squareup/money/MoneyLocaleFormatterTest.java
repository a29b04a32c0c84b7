/*
 * Formats Money under the US locale in DEFAULT and SHORTER modes, and parses typed percentages
 * with a fallback. SHORTER drops the fraction only when it is all zeros. A null amount formats as
 * an empty string.
 */
package com.squareup.money;

import static com.squareup.money.MoneyLocaleFormatter.Mode.DEFAULT;
import static com.squareup.money.MoneyLocaleFormatter.Mode.SHORTER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.Numbers;
import com.squareup.util.Percentage;
import java.util.Locale;
import org.junit.Test;

/**
 * Checkout amounts as they are shown: each currency's own fraction digits, whole amounts shortened
 * only on request, and the percentages a seller types.
 */
public class MoneyLocaleFormatterTest {
  private final MoneyLocaleFormatter formatter = new MoneyLocaleFormatter();

  @Test
  public void amountsShowTheirCurrencysFractionDigits() {
    // Amounts are in minor units: 1250 cents is $12.50.
    assertEquals("$12.50", formatter.format(MoneyBuilder.of(1250, CurrencyCode.USD), Locale.US, DEFAULT));
    assertEquals("$12.00", formatter.format(MoneyBuilder.of(1200, CurrencyCode.USD), Locale.US, DEFAULT));
    // SHORTER drops ".00" from a whole dollar amount but keeps a non-zero fraction, as the next
    // line shows.
    assertEquals("$12", formatter.format(MoneyBuilder.of(1200, CurrencyCode.USD), Locale.US, SHORTER));
    assertEquals("$12.05", formatter.format(MoneyBuilder.of(1205, CurrencyCode.USD), Locale.US, SHORTER));
    // Yen has no subunits: 1200 is 1,200 yen, not 12.00.
    String yen = formatter.format(MoneyBuilder.of(1200, CurrencyCode.JPY), Locale.US, DEFAULT);
    // The message argument is the formatted string, so a failure shows what was produced; the
    // currency symbol itself is not checked.
    assertTrue(yen, yen.endsWith("1,200"));
    assertFalse(yen, yen.contains("."));
    assertEquals("", formatter.format(null, Locale.US, DEFAULT));
  }

  @Test
  public void typedPercentagesFallBackToTheDefault() {
    // A readable percentage is returned as parsed, and the fallback is not used.
    assertEquals(Percentage.fromString("7.25"), Numbers.parsePercentage("7.25", Percentage.ZERO));
    // A comma decimal separator is accepted as well as a dot.
    assertEquals(Percentage.fromString("1.5"), Numbers.parsePercentage("1,5", Percentage.ZERO));
    // Empty text and a lone minus sign both give the fallback.
    assertEquals(Percentage.TWENTY, Numbers.parsePercentage("", Percentage.TWENTY));
    assertEquals(Percentage.TWENTY, Numbers.parsePercentage("-", Percentage.TWENTY));
    // A percent sign makes the text unreadable, and a null fallback comes back as null.
    assertEquals(null, Numbers.parsePercentage("15%", null));
  }
}
