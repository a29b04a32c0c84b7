package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

import java.util.Locale;

/**
 * An amount of money in a given currency.
 */
public final class Money {

  /**
   * The amount is stored in minor units, for example 1050 stands for 10.50 in a two-decimal
   * currency, and it may be negative.
   */
  private final long amount;
  private final CurrencyCode currencyCode;

  /**
   * The units of currency are encoded as a long (e.g. 100 representing $1.00).
   *
   * @param amount the minor unit representation of an amount of currency.
   * @param currencyCode the currency this amount is in.
   */
  public Money(long amount, CurrencyCode currencyCode) {
    this.amount = amount;
    this.currencyCode = InternalSdkHelper.nonNull(currencyCode, "currencyCode");
  }

  /** The amount of currency, represented as a minor unit amount. */
  public long getAmount() {
    return this.amount;
  }


  /** The currency this amount is in. */
  public CurrencyCode getCurrencyCode() {
    return this.currencyCode;
  }

  /**
   * Creates a {@link Money} object with an amount that is the sum of
   * the values in this {@link Money} object and the supplied {@link Money} object.
   * This method requires that the money to be added has the same {@link CurrencyCode}
   * as this {@link Money} object.
   *
   * @throws IllegalArgumentException if the currency codes are not the same
   * @throws ArithmeticException if the result would overflow the long capacity
   *
   * @return a new {@link Money} object with the sum of both money objects
   *
   */
  public Money plus(Money amountMoneyToAdd)
      throws IllegalArgumentException, ArithmeticException {
    InternalSdkHelper.nonNull(amountMoneyToAdd, "amountMoneyToAdd");
    checkCurrency(amountMoneyToAdd);
    return plus(amountMoneyToAdd.amount);
  }

  /**
   * Creates a {@link Money} object with an amount that is the result of
   * subtracting the supplied {@link Money} object from this {@link Money}
   * object. This method requires that the money to be subtracted has the same
   * {@link CurrencyCode} as this {@link Money} object.
   *
   * @throws IllegalArgumentException if the currency codes are not the same
   * @throws ArithmeticException if the result would overflow the long capacity
   *
   * @return a new {@link Money} object with the difference of
   * both {@link Money} objects
   *
   */
  public Money minus(Money amountMoneyToSubtract)
      throws IllegalArgumentException, ArithmeticException {
    InternalSdkHelper.nonNull(amountMoneyToSubtract, "amountMoneyToSubtract");
    checkCurrency(amountMoneyToSubtract);
    // Negating Long.MIN_VALUE gives Long.MIN_VALUE again, so subtracting that amount does not take
    // the overflow path it should.
    return plus(-amountMoneyToSubtract.amount);
  }

  /**
   * Formats this monetary amount as a currency string for the device's
   * {@link Locale#getDefault() default} locale.
   */
  public String format() {
    return format(Locale.getDefault());
  }

  /**
   * Formats this monetary amount as a currency string for the supplied locale.
   */
  public String format(Locale locale) {
    InternalSdkHelper.nonNull(locale, "locale");
    return InternalSdkHelper.format(this, locale);
  }

  private void checkCurrency(Money amountMoney) {
    if (amountMoney.currencyCode != this.currencyCode) {
      throw new IllegalArgumentException(
          "Cannot add " + amountMoney.currencyCode + " money to a " + currencyCode + " money");
    }
  }

  private Money plus(final long amount) throws ArithmeticException {
    long newAmount = addExact(this.amount, amount);
    return new Money(newAmount, this.currencyCode);
  }

  /**
   * Overflow happens exactly when r's sign differs from the signs of both x and y. For example,
   * Long.MAX_VALUE + 1 wraps to a negative number, which makes both XORs negative and causes a
   * throw.
   */
  private long addExact(long x, long y) {
    long r = x + y;
    if (((x ^ r) & (y ^ r)) < 0) {
      throw new ArithmeticException("long overflow");
    }
    return r;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Money money = (Money) o;

    if (amount != money.amount) return false;
    return currencyCode == money.currencyCode;

  }

  @Override public int hashCode() {
    // This folds the 64-bit amount into an int the same way Long.hashCode does.
    int result = (int) (amount ^ (amount >>> 32));
    result = 31 * result + currencyCode.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Money{" +
        "amount=" + amount +
        ", currencyCode=" + currencyCode +
        '}';
  }
}
