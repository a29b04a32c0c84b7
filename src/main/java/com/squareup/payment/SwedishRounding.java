package com.squareup.payment;

import com.squareup.currency_db.Currencies;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.protos.common.Money;

/**
 * Cash rounding of an amount to the smallest coin its currency still uses (for example CAD and
 * AUD to 5 cents, SEK to a whole krona). Halves round away from zero: CAD 10.02 gives 10.00,
 * 10.03 gives 10.05. Currencies without a rounding interval are left as they are.
 */
public final class SwedishRounding {

  private SwedishRounding() {
  }

  /** The amount rounded to its currency's cash interval; null stays null. */
  public static Money apply(Money amount) {
    if (amount == null || amount.amount == null) return amount;
    long interval = Currencies.getSwedishRoundingInterval(amount.currency_code);
    if (interval <= 1) return amount;
    long value = amount.amount;
    long remainder = value % interval;
    if (remainder == 0) return amount;
    long down = value - remainder;
    long rounded;
    if (Math.abs(remainder) * 2 >= interval) {
      rounded = remainder > 0 ? down + interval : down - interval;
    } else {
      rounded = down;
    }
    return MoneyBuilder.of(rounded, amount.currency_code);
  }

  /** Whether the amount is not already a multiple of its currency's cash interval. */
  public static boolean isRequired(Money amount) {
    if (amount == null || amount.amount == null) return false;
    return !apply(amount).amount.equals(amount.amount);
  }

  /** The rounded amount less the amount (negative when rounded down); null stays null. */
  public static Money getDifference(Money amount) {
    if (amount == null) return null;
    return MoneyMath.subtract(apply(amount), amount);
  }
}
