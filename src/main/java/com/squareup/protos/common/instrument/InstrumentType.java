package com.squareup.protos.common.instrument;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The brand of a payment card. Only UNKNOWN (0), the default a disputed payment reads, is named in
 * the code.
 */
public enum InstrumentType implements WireEnum {
  UNKNOWN(0);

  public static final ProtoAdapter<InstrumentType> ADAPTER = new ProtoAdapter_InstrumentType();

  private final int value;

  InstrumentType(int value) {
    this.value = value;
  }

  public static InstrumentType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InstrumentType extends EnumAdapter<InstrumentType> {
    ProtoAdapter_InstrumentType() {
      super(InstrumentType.class);
    }

    @Override
    protected InstrumentType fromValue(int value) {
      return InstrumentType.fromValue(value);
    }
  }
}
