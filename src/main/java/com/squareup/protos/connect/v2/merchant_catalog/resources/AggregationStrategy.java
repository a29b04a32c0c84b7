/*
 * Maps the integer values 0 to 3 of a protobuf enum to Java constants. ADAPTER writes each
 * constant as a varint through getValue and decodes numbers back through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum AggregationStrategy implements WireEnum {
  /**
   * An explicit 0 on the wire decodes to this constant.
   */
  UNKNOWN(0),

  BASE(1),

  STACKABLE(2),

  EXCLUSIVE(3);

  public static final ProtoAdapter<AggregationStrategy> ADAPTER = new ProtoAdapter_AggregationStrategy();

  private final int value;

  AggregationStrategy(int value) {
    this.value = value;
  }

  /**
   * Lookup goes by wire number. Any value outside 0..3 returns null, so the adapter can report an
   * unknown constant.
   */
  public static AggregationStrategy fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return BASE;
      case 2: return STACKABLE;
      case 3: return EXCLUSIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AggregationStrategy extends EnumAdapter<AggregationStrategy> {
    ProtoAdapter_AggregationStrategy() {
      super(AggregationStrategy.class);
    }

    @Override
    protected AggregationStrategy fromValue(int value) {
      return AggregationStrategy.fromValue(value);
    }
  }
}
