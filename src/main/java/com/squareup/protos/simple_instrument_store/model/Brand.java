package com.squareup.protos.simple_instrument_store.model;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The brand of a stored card. The constants the code names: INVALID (the default of InstrumentView) as 0, then those CardDrawables maps, numbered from 1 in that order: no source gives the numbers.
 */
public enum Brand implements WireEnum {
  INVALID(0),

  VISA(1),

  MASTERCARD(2),

  AMEX(3),

  DISCOVER(4),

  DISCOVER_DINERS(5),

  JCB(6),

  UNION_PAY(7),

  SQUARE_GIFT_CARD_V2(8),

  INTERAC(9);

  public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

  private final int value;

  Brand(int value) {
    this.value = value;
  }

  public static Brand fromValue(int value) {
    switch (value) {
      case 0: return INVALID;
      case 1: return VISA;
      case 2: return MASTERCARD;
      case 3: return AMEX;
      case 4: return DISCOVER;
      case 5: return DISCOVER_DINERS;
      case 6: return JCB;
      case 7: return UNION_PAY;
      case 8: return SQUARE_GIFT_CARD_V2;
      case 9: return INTERAC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
    ProtoAdapter_Brand() {
      super(Brand.class);
    }

    @Override
    protected Brand fromValue(int value) {
      return Brand.fromValue(value);
    }
  }
}
