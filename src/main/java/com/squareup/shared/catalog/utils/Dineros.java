package com.squareup.shared.catalog.utils;

import com.squareup.protos.common.dinero.CurrencyCode;
import com.squareup.protos.common.dinero.Money;

import shadow.com.squareup.wire.Wire;

/**
 * Set of utilities for converting between {@link Money}, the Dinero representation of money, and
 * {@link com.squareup.protos.common.Money}.
 */
public class Dineros {
  /**
   * Converts a {@link com.squareup.protos.common.Money} to a {@link Money}.  If the provided
   * Money is null then it returns null.
   */
  public static Money toDineroOrNull(com.squareup.protos.common.Money money) {
    // toDinero itself throws on a null money.
    if (money == null) {
      return null;
    }
    return toDinero(money);
  }

  /**
   * Converts a {@link com.squareup.protos.common.Money} to a {@link Money}.
   */
  public static Money toDinero(com.squareup.protos.common.Money money) {
    // The enum names must match between the two CurrencyCode types, or valueOf throws
    // IllegalArgumentException.
    CurrencyCode dineroCurrencyCode = CurrencyCode.valueOf(money.currency_code.name());
    return new Money.Builder()
        .cents(money.amount)
        .currency_code(dineroCurrencyCode)
        .build();
  }

  /**
   * Converts a {@link Money} to a {@link com.squareup.protos.common.Money}.
   */
  public static com.squareup.protos.common.Money toMoney(Money dinero) {
    if (dinero == null) {
      return null;
    }
    // An unset currency or cents falls back to the Dinero defaults instead of null.
    com.squareup.protos.common.CurrencyCode currencyCode =
        com.squareup.protos.common.CurrencyCode.valueOf(
            Wire.get(dinero.currency_code, Money.DEFAULT_CURRENCY_CODE).name());

    return new com.squareup.protos.common.Money.Builder()
        .amount(Wire.get(dinero.cents, Money.DEFAULT_CENTS))
        .currency_code(currencyCode)
        .build();
  }
}
