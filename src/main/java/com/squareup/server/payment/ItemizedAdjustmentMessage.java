/*
 * Value form of the money one adjustment took from an itemization. Equality and hashing both use
 * the id and the applied money, so the same pair gives equal messages.
 */
package com.squareup.server.payment;

import com.squareup.protos.common.Money;
import com.squareup.util.Objects;

/** The request form of an ItemizedAdjustment: the adjustment's id and the money it took. */
public class ItemizedAdjustmentMessage {
  public final String id;
  public final Money applied_money;

  public ItemizedAdjustmentMessage(String id, Money appliedMoney) {
    this.id = id;
    this.applied_money = appliedMoney;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The class must match exactly, so a subclass instance is never equal to one of these.
    if (o == null || getClass() != o.getClass()) return false;
    ItemizedAdjustmentMessage that = (ItemizedAdjustmentMessage) o;
    return Objects.equal(id, that.id) && Objects.equal(applied_money, that.applied_money);
  }

  @Override public int hashCode() {
    return Objects.hashCode(id, applied_money);
  }
}
