package com.squareup.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.squareup.gson.GsonProvider;
import java.math.BigDecimal;
import org.junit.Test;

/** Tip and discount percentages: the forms they come in, their rate, and their JSON form. */
public class PercentageTest {
  @Test
  public void everyFormGivesTheSamePercentage() {
    Percentage fifteen = Percentage.fromString("15.00");
    assertEquals(Percentage.FIFTEEN, fifteen);
    assertEquals(fifteen, Percentage.fromBasisPoints(1500));
    assertEquals(fifteen, Percentage.fromRate(0.15));
    assertEquals(fifteen.hashCode(), Percentage.FIFTEEN.hashCode());
    assertEquals(0, new BigDecimal("0.15").compareTo(fifteen.bigDecimalRate()));
    assertEquals("15", fifteen.toString());
    assertEquals("7.25", Percentage.fromString(" 7.250 ").toString());
  }

  @Test
  public void orderSignAndBadInput() {
    assertTrue(Percentage.ONE_HUNDRED.compareTo(Percentage.fromDouble(100.5)) < 0);
    assertTrue(Percentage.fromInt(-5).compareTo(Percentage.ZERO) < 0);
    assertEquals(Percentage.fromInt(-20), Percentage.TWENTY.negate());
    assertEquals(null, Percentage.fromNullableDouble(null));
    assertThrows(NumberFormatException.class, () -> Percentage.fromString("15%"));
  }

  @Test
  public void jsonCarriesThePercentageAsANumber() {
    Gson gson = GsonProvider.gson();
    assertEquals("15.5", gson.toJson(Percentage.fromString("15.50")));
    assertEquals(Percentage.fromRate(0.155), gson.fromJson("15.5", Percentage.class));
  }
}
