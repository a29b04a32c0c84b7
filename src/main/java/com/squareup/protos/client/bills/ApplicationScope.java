package com.squareup.protos.client.bills;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Where a discount, fee or surcharge applies: to the whole cart (as a percentage or a fixed amount), or
 * to an itemization (once, or per unit of its quantity). No schema gives the values: they are numbered
 * in order.
 */
public enum ApplicationScope implements WireEnum {
  UNKNOWN(0),

  CART_LEVEL(1),

  ITEMIZATION_LEVEL(2),

  CART_LEVEL_FIXED(3),

  ITEMIZATION_LEVEL_PER_QUANTITY(4);

  public static final ProtoAdapter<ApplicationScope> ADAPTER = new ProtoAdapter_ApplicationScope();

  private final int value;

  ApplicationScope(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ApplicationScope fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return CART_LEVEL;
      case 2: return ITEMIZATION_LEVEL;
      case 3: return CART_LEVEL_FIXED;
      case 4: return ITEMIZATION_LEVEL_PER_QUANTITY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ApplicationScope extends EnumAdapter<ApplicationScope> {
    ProtoAdapter_ApplicationScope() {
      super(ApplicationScope.class);
    }

    @Override
    protected ApplicationScope fromValue(int value) {
      return ApplicationScope.fromValue(value);
    }
  }
}
