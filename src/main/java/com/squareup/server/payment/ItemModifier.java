/*
 * Value form of one modifier option on an itemization. equals and hashCode both cover the id, name
 * and price, so two modifiers built from the same three values compare equal and hash alike.
 */
package com.squareup.server.payment;

import com.squareup.protos.common.Money;
import com.squareup.util.Objects;

/** A modifier option applied to an itemization: its id, name and price. */
public class ItemModifier {
  public final String id;
  public final String name;
  public final Money price_money;

  public ItemModifier(String id, String name, Money priceMoney) {
    this.id = id;
    this.name = name;
    this.price_money = priceMoney;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is required, so an instance of a subclass never equals an ItemModifier.
    if (o == null || getClass() != o.getClass()) return false;
    ItemModifier that = (ItemModifier) o;
    return Objects.equal(id, that.id)
        && Objects.equal(name, that.name)
        && Objects.equal(price_money, that.price_money);
  }

  @Override public int hashCode() {
    return Objects.hashCode(id, name, price_money);
  }
}
