package com.squareup.protos.client.tarkin;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The reader kinds a firmware request names. Values are numbered in declaration order (UNKNOWN
 * first).
 */
public enum ReaderType implements WireEnum {
  UNKNOWN(0),

  R6(1),

  R12(2),

  R12C(3),

  R12D(4),

  X2(5),

  X2B(6),

  T2(7),

  T2B(8),

  T3A(9);

  public static final ProtoAdapter<ReaderType> ADAPTER = new ProtoAdapter_ReaderType();

  private final int value;

  ReaderType(int value) {
    this.value = value;
  }

  /**
   * Returns the constant for the wire value, or null for a value this build does not know.
   */
  public static ReaderType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return R6;
      case 2: return R12;
      case 3: return R12C;
      case 4: return R12D;
      case 5: return X2;
      case 6: return X2B;
      case 7: return T2;
      case 8: return T2B;
      case 9: return T3A;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ReaderType extends EnumAdapter<ReaderType> {
    ProtoAdapter_ReaderType() {
      super(ReaderType.class);
    }

    @Override
    protected ReaderType fromValue(int value) {
      return ReaderType.fromValue(value);
    }
  }
}
