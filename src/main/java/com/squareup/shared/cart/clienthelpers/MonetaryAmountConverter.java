package com.squareup.shared.cart.clienthelpers;

import com.squareup.protos.common.Money;
import com.squareup.shared.cart.models.MonetaryAmount;

import java.util.Currency;

import javax.annotation.Nullable;

/**
 * Helper class for converting a {@link Money} instance to a {@link MonetaryAmount} instance.
 */
public class MonetaryAmountConverter {

  /**
   * Null money gives null; a missing currency code keeps the amount but leaves the currency null.
   */
  public static MonetaryAmount convert(@Nullable Money protoMoney) {
    if (protoMoney == null) {
      return null;
    }

    Currency currency = protoMoney.currency_code != null ? Currency
        .getInstance(protoMoney.currency_code.name()) : null;

    return new MonetaryAmount(protoMoney.amount, currency);
  }
}
