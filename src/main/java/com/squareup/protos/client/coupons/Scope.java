package com.squareup.protos.client.coupons;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What a coupon's reward applies to: the whole cart, or single items. No schema gives the values:
 * they are numbered in order.
 */
public enum Scope implements WireEnum {
  CART(1),

  ITEM(2);

  public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

  private final int value;

  Scope(int value) {
    this.value = value;
  }

  public static Scope fromValue(int value) {
    switch (value) {
      case 1: return CART;
      case 2: return ITEM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
    ProtoAdapter_Scope() {
      super(Scope.class);
    }

    @Override
    protected Scope fromValue(int value) {
      return Scope.fromValue(value);
    }
  }
}
