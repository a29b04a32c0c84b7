/*
 * Gives the single straight-fire setting a fixed wire number and an adapter that reads and writes
 * it as a protobuf varint.
 */
package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * A menu category's straight-fire setting. Numbered in declaration order.
 */
public enum StraightFireType implements WireEnum {
  UNKNOWN_STRAIGHT_FIRE(0);

  public static final ProtoAdapter<StraightFireType> ADAPTER = new ProtoAdapter_StraightFireType();

  private final int value;

  StraightFireType(int value) {
    this.value = value;
  }

  /**
   * Only 0 is recognised; any other number returns null, which the adapter treats as an unknown
   * enum value rather than a setting.
   */
  public static StraightFireType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_STRAIGHT_FIRE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_StraightFireType extends EnumAdapter<StraightFireType> {
    ProtoAdapter_StraightFireType() {
      super(StraightFireType.class);
    }

    @Override protected StraightFireType fromValue(int value) {
      return StraightFireType.fromValue(value);
    }
  }
}
