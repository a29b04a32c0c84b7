/*
 * Static arithmetic, comparison and proration helpers over Money, a long count of currency
 * subunits paired with a currency code. Many operations on two Money values first call
 * assertSameCurrencies, which throws IllegalArgumentException on mismatched codes. Results are new
 * Money objects. The NullSafe variants define how a missing operand behaves.
 */
package com.squareup.money;

import com.squareup.calc.util.BigDecimalHelper;
import com.squareup.currency_db.Currencies;
import com.squareup.protos.common.Money;
import com.squareup.quantity.ItemQuantities;
import com.squareup.util.Preconditions;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Comparator;

public final class MoneyMath {
  private final static int BASIS_POINTS_PER_UNIT = 10_000;
  private final static int BASIS_POINTS_PER_HALF_UNIT = BASIS_POINTS_PER_UNIT / 2;

  private MoneyMath() {
  }

  /**
   * A null value is neither positive, negative nor zero, so all three checks return false for it.
   */
  public static boolean isPositive(Money amount) {
    return amount != null && amount.amount > 0;
  }

  public static boolean isNegative(Money amount) {
    return amount != null && amount.amount < 0;
  }

  public static boolean isZero(Money amount) {
    return amount != null && amount.amount == 0;
  }

  public static Money negate(Money amount) {
    return MoneyBuilder.of(-amount.amount, amount.currency_code);
  }

  public static BigDecimal asDecimalWholeUnits(Money amount) {
    int subunitsPerUnit = Currencies.getSubunitsPerUnit(amount.currency_code);
    // There is no scale, so the quotient must terminate or BigDecimal throws ArithmeticException.
    // For example, 1234 at 100 subunits gives 12.34.
    return new BigDecimal(amount.amount).divide(new BigDecimal(subunitsPerUnit));
  }

  public static boolean isWholeUnits(Money amount) {
    int subunitsPerUnit = Currencies.getSubunitsPerUnit(amount.currency_code);
    return amount.amount % subunitsPerUnit == 0;
  }

  public static boolean isOneWholeUnitOrMore(Money amount) {
    int subunitsPerUnit = Currencies.getSubunitsPerUnit(amount.currency_code);
    // The absolute value is used, so -150 at 100 subunits also counts as one unit or more.
    return Math.abs(amount.amount) >= subunitsPerUnit;
  }

  private static void assertSameCurrencies(Money a, Money b) {
    if (a.currency_code != b.currency_code) {
      throw new IllegalArgumentException("Cannot do math with different currencies: " + a.currency_code + ", "
          + b.currency_code);
    }
  }

  public static Money subtract(Money a, Money b) {
    Preconditions.nonNull(a, "a");
    Preconditions.nonNull(b, "b");
    assertSameCurrencies(a, b);
    return MoneyBuilder.of(a.amount - b.amount, a.currency_code);
  }

  public static Money subtractNullSafe(Money a, Money b) {
    Preconditions.nonNull(a, "a");
    // A null b subtracts nothing and returns a itself, while a null a fails the nonNull check.
    return b == null
        ? a//
        : subtract(a, b);
  }

  public static Money subtractWithZeroMinimum(Money a, Money b) {
    assertSameCurrencies(a, b);
    // The result is clamped at zero, so 500 minus 800 gives 0 rather than -300.
    long newAmount = Math.max(0L, a.amount - b.amount);
    return MoneyBuilder.of(newAmount, a.currency_code);
  }

  public static Money sumNullSafe(Money a, Money b) {
    // Returns whichever operand is non-null, and null when both are.
    return a == null//
        ? b
        : b == null //
            ? a
            : sum(a, b);
  }

  public static Money sum(Money a, Money b) {
    assertSameCurrencies(a, b);
    return MoneyBuilder.of(a.amount + b.amount, a.currency_code);
  }

  public static Money sumAll(Money... amounts) {
    androidx.core.util.Preconditions.checkArgument(amounts != null && amounts.length > 0,
        "At least 1 amount should be present.");

    // The first element fixes the currency that every element, itself included, is checked
    // against. A null or empty array fails checkArgument with IllegalArgumentException.
    Money first = amounts[0];

    long sum = 0;
    for (Money amount : amounts) {
      assertSameCurrencies(first, amount);
      sum += amount.amount;
    }

    return MoneyBuilder.of(sum, first.currency_code);
  }

  public static Money multiply(Money amount, int multiplier) {
    return MoneyBuilder.of(amount.amount * multiplier, amount.currency_code);
  }

  public static Money multiply(Money amount, BigDecimal multiplier, RoundingMode roundingMode) {
    // Precision 0 means unlimited, so the product is exact and is only then rounded to whole
    // subunits. For example, 1005 times 0.5 is 502.5, which gives 503 with HALF_UP and 502 with
    // HALF_EVEN.
    BigDecimal bd = BigDecimal.valueOf(amount.amount)
        .multiply(multiplier, new MathContext(0, RoundingMode.UNNECESSARY))
        .setScale(0, roundingMode);
    return new Money(bd.longValue(), amount.currency_code);
  }

  public static Money multiplyByItemQuantity(Money amount, BigDecimal quantity) {
    return MoneyBuilder.of(BigDecimalHelper.multiply(amount.amount, quantity,
        ItemQuantities.DEFAULT_QUANTITY_ROUNDING_MODE), amount.currency_code);
  }

  public static Money multiplyByBasisPoints(Money money, int basisPoints) {
    long multiplied = money.amount * basisPoints;
    // Adding half a unit before integer division rounds the result. For 1999 at 825 basis points:
    // 1,649,175 plus 5,000 is 1,654,175, and dividing by 10,000 gives 165.
    return MoneyBuilder.of((multiplied + BASIS_POINTS_PER_HALF_UNIT) / BASIS_POINTS_PER_UNIT,
        money.currency_code);
  }

  public static BigDecimal divide(Money a, Money b, RoundingMode roundingMode) {
    assertSameCurrencies(a, b);
    BigDecimal bigDecimalA = new BigDecimal(a.amount);
    BigDecimal bigDecimalB = new BigDecimal(b.amount);
    // The result has two decimal places, so 250 over 1000 gives 0.25. A zero b makes BigDecimal
    // throw ArithmeticException.
    return bigDecimalA.divide(bigDecimalB, 2, roundingMode);
  }

  public static Money divide(Money a, BigDecimal b, RoundingMode roundingMode) {
    BigDecimal bigDecimalA = new BigDecimal(a.amount);
    // The quotient keeps bigDecimalA's scale of 0, so it is rounded to whole subunits with the
    // given mode.
    BigDecimal newAmount = bigDecimalA.divide(b, roundingMode);
    return MoneyBuilder.of(newAmount.longValue(), a.currency_code);
  }

  /**
   * min and max do no currency check, and on a tie both return b.
   */
  public static Money min(Money a, Money b) {
    return a.amount < b.amount ? a : b;
  }

  public static Money max(Money a, Money b) {
    return a.amount > b.amount ? a : b;
  }

  public static boolean isEqual(Money a, Money b) {
    if (a.currency_code != b.currency_code) {
      return false;
    }

    // amount is a boxed Long, so equals compares values. Different currencies give false instead
    // of throwing.
    return a.amount.equals(b.amount);
  }

  public static boolean isEqualNullSafe(Money a, Money b) {
    if (a == null || b == null) {
      // Two nulls are equal, and one null against a non-null value is unequal.
      return a == b;
    }

    return isEqual(a, b);
  }

  public static boolean greaterThan(Money a, Money b) {
    assertSameCurrencies(a, b);
    return a.amount > b.amount;
  }

  public static boolean greaterThanNullSafe(Money a, Money b) {
    if (a == null || b == null) {
      return false;
    }

    return greaterThan(a, b);
  }

  public static boolean greaterThanOrEqualTo(Money a, Money b) {
    assertSameCurrencies(a, b);
    return a.amount >= b.amount;
  }

  public static boolean inRange(Money amount, Money min, Money max) {
    // A null amount is out of range. Both bounds are inclusive and must match amount's currency.
    return amount != null //
        && greaterThanOrEqualTo(amount, min) //
        && greaterThanOrEqualTo(max, amount);
  }

  public static boolean greaterThanZero(Money money) {
    // Null input throws IllegalStateException. The zero operand takes money's own currency, so the
    // currency check passes.
    if (money == null || money.currency_code == null) {
      throw new IllegalStateException("Money is null or doesn't have a currency code.");
    }
    return greaterThan(money, MoneyBuilder.of(0L, money.currency_code));
  }

  public static final Comparator<Money> COMPARATOR = new Comparator<Money>() {
    @Override
    public int compare(Money lhs, Money rhs) {
      if (lhs.currency_code != rhs.currency_code) {
        throw new IllegalArgumentException(
            "Cannot compare different currencies: " + lhs.currency_code + ", "
                + rhs.currency_code);
      }

      // Orders by subunit amount only.
      return lhs.amount > rhs.amount ? 1 : lhs.amount < rhs.amount ? -1 : 0;
    }
  };

  public static Money prorateAmountNullSafe(Money amount, Money subtotalAdditiveMinusExternal,
      Money transactionTaxAdjusted) {
    // Any null input, a zero subtotal or a zero amount returns transactionTaxAdjusted unchanged.
    if (amount == null
        || transactionTaxAdjusted == null
        || subtotalAdditiveMinusExternal == null
        || subtotalAdditiveMinusExternal.amount == 0
        || amount.amount == 0) {
      return transactionTaxAdjusted;
    }
    // Ratio of amount to subtotalAdditiveMinusExternal, then transactionTaxAdjusted divided by it
    BigDecimal percentage =
        divide(amount, subtotalAdditiveMinusExternal, RoundingMode.HALF_EVEN);
    // Example: amount 250 over subtotal 1000 gives 0.25, and a tax of 100 divided by 0.25 gives
    // 400 subunits.
    return divide(transactionTaxAdjusted, percentage, RoundingMode.HALF_EVEN);
  }
}
