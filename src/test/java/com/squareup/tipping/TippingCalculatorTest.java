/*
 * Drives the tip calculator with a fixed list of percentages and checks the cent amounts of the
 * options it returns. The amounts are compared as an array string, so order and count are checked
 * along with the values.
 */
package com.squareup.tipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.settings.server.TipSettings;
import com.squareup.util.Percentage;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The tip buttons a card payment offers: each custom percentage of the amount, in whole cents
 * (half a cent up), and none larger than what is left to pay.
 */
public class TippingCalculatorTest {
  private static Money usd(long cents) {
    return MoneyBuilder.of(cents, CurrencyCode.USD);
  }

  /**
   * Builds tip settings whose custom percentages are the given whole numbers, in the given order;
   * every other argument is the same in both tests.
   */
  private static TipSettings percentages(int... percents) {
    List<Percentage> list = new java.util.ArrayList<>();
    for (int percent : percents) {
      list.add(Percentage.fromInt(percent));
    }
    return new TipSettings(true, true, true, true,
        TipSettings.TippingCalculationPhase.POST_TAX_TIP_CALCULATION, list, null, false);
  }

  /**
   * Pulls out each option's tip amount in cents, keeping the list's order.
   */
  private static long[] amounts(List<TipOption> options) {
    long[] result = new long[options.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = options.get(i).tip_money.amount;
    }
    return result;
  }

  @Test
  public void percentageOptionsAreWholeCentsOfTheAmount() {
    TippingCalculator calculator = new TippingCalculator(percentages(15, 20, 25));
    // 15%, 20% and 25% of $10.10 are 151.5, 202 and 252.5 cents.
    List<TipOption> options = calculator.tipOptions(usd(1010), false);
    // 151.5 goes up to 152 and 252.5 goes up to 253, while 202 is exact, so halves round up and
    // not to the even neighbour (which would give 252).
    assertEquals("[152, 202, 253]", Arrays.toString(amounts(options)));
    assertEquals(15.0, options.get(0).percentage, 0.0);
    // With the second argument true, the same amount yields no options at all.
    assertTrue(calculator.tipOptions(usd(1010), true).isEmpty());
  }

  @Test
  public void optionsAboveTheRemainingBalanceAreDropped() {
    TippingCalculator calculator =
        new TippingCalculator(percentages(15, 20, 25)).withRemainingBalance(usd(250));
    // With $2.50 left to pay, 253 cents exceeds 250 and is dropped, while 152 and 202 stay; the
    // percentages still apply to the full $10.10.
    assertEquals("[152, 202]", Arrays.toString(amounts(calculator.tipOptions(usd(1010), false))));
  }
}
