package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether a pricing rule's discount applies to matching line items or to the whole purchase.
 */
public enum DiscountTargetScope implements WireEnum {
  LINE_ITEM(1),

  WHOLE_PURCHASE(2);

  public static final ProtoAdapter<DiscountTargetScope> ADAPTER = new ProtoAdapter_DiscountTargetScope();

  private final int value;

  DiscountTargetScope(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static DiscountTargetScope fromValue(int value) {
    switch (value) {
      case 1: return LINE_ITEM;
      case 2: return WHOLE_PURCHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DiscountTargetScope extends EnumAdapter<DiscountTargetScope> {
    ProtoAdapter_DiscountTargetScope() {
      super(DiscountTargetScope.class);
    }

    @Override
    protected DiscountTargetScope fromValue(int value) {
      return DiscountTargetScope.fromValue(value);
    }
  }
}
