package com.squareup.shared.cart.models;

import java.util.Currency;
import java.util.Objects;

/**
 * An amount of money in the currency's smallest unit (cents for USD), free of the proto types so
 * that the pricing engine can use it. Either part may be null when its source lacks it.
 */
public final class MonetaryAmount {
  private final Long amount;
  private final Currency currency;

  public MonetaryAmount(Long amount, Currency currency) {
    this.amount = amount;
    this.currency = currency;
  }

  public Long getAmount() {
    return amount;
  }

  public Currency getCurrency() {
    return currency;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MonetaryAmount)) return false;
    MonetaryAmount o = (MonetaryAmount) other;
    return Objects.equals(amount, o.amount) && Objects.equals(currency, o.currency);
  }

  @Override public int hashCode() {
    return Objects.hash(amount, currency);
  }

  @Override public String toString() {
    return "MonetaryAmount{" + amount + " " + currency + "}";
  }
}
