package com.squareup.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * The money math a checkout total rests on: percentages and quantities rounded to whole cents,
 * amounts of two currencies never mixed, and a remaining balance that never goes below zero.
 */
public class MoneyMathTest {
  private static Money usd(long cents) {
    return MoneyBuilder.of(cents, CurrencyCode.USD);
  }

  @Test
  public void percentagesAndQuantitiesRoundHalfUpToWholeCents() {
    // 2.5% of $19.99 is 49.975 cents.
    assertEquals(usd(50), MoneyMath.multiplyByBasisPoints(usd(1999), 250));
    // Half a cent rounds up, just under half rounds down.
    assertEquals(usd(1), MoneyMath.multiplyByBasisPoints(usd(1), 5000));
    assertEquals(usd(0), MoneyMath.multiplyByBasisPoints(usd(1), 4999));
    // 1.5 lb at $3.33/lb is 499.5 cents.
    assertEquals(usd(500), MoneyMath.multiplyByItemQuantity(usd(333), new BigDecimal("1.5")));
    assertEquals(usd(333), MoneyMath.multiplyByItemQuantity(usd(333), BigDecimal.ONE));
  }

  @Test
  public void amountsOfTwoCurrenciesAreNotAddedAndBalancesStopAtZero() {
    assertEquals(usd(800), MoneyMath.sumAll(usd(300), usd(500)));
    assertEquals(usd(0), MoneyMath.subtractWithZeroMinimum(usd(300), usd(500)));
    assertEquals(usd(200), MoneyMath.subtractWithZeroMinimum(usd(500), usd(300)));
    try {
      MoneyMath.sum(usd(300), MoneyBuilder.of(300, CurrencyCode.CAD));
      fail("a USD and a CAD amount were added");
    } catch (IllegalArgumentException expected) {
    }
  }
}
