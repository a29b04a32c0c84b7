package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The kind of a catalog checkout link; only the unset value is named by its callers.
 */
public enum CheckoutLinkType implements WireEnum {
  CHECKOUT_LINK_TYPE_DO_NOT_USE(0);

  public static final ProtoAdapter<CheckoutLinkType> ADAPTER = new ProtoAdapter_CheckoutLinkType();

  private final int value;

  CheckoutLinkType(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static CheckoutLinkType fromValue(int value) {
    switch (value) {
      case 0: return CHECKOUT_LINK_TYPE_DO_NOT_USE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CheckoutLinkType extends EnumAdapter<CheckoutLinkType> {
    ProtoAdapter_CheckoutLinkType() {
      super(CheckoutLinkType.class);
    }

    @Override
    protected CheckoutLinkType fromValue(int value) {
      return CheckoutLinkType.fromValue(value);
    }
  }
}
