/*
 * Lists estimated usage kinds as protobuf enum constants. Each is bound to a fixed number that
 * getValue returns and that fromValue, shared with the nested adapter, maps back.
 */
package com.squareup.protos.checklist.signal;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Used to indicate estimated usage.
 */
public enum EstimatedUsageType implements WireEnum {
  USAGE_DO_NOT_USE(0),

  ENTIRE_BUSINESS(1),

  SOME_LOCATIONS(2),

  CARD_TRANSATIONS(3),

  SOME_CARD_TRANSACTIONS(4),

  BACKUP_PROCESSOR(5),

  EVENTS_ONLY(6);

  public static final ProtoAdapter<EstimatedUsageType> ADAPTER = new ProtoAdapter_EstimatedUsageType();

  private final int value;

  EstimatedUsageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EstimatedUsageType fromValue(int value) {
    switch (value) {
      case 0: return USAGE_DO_NOT_USE;
      case 1: return ENTIRE_BUSINESS;
      case 2: return SOME_LOCATIONS;
      case 3: return CARD_TRANSATIONS;
      case 4: return SOME_CARD_TRANSACTIONS;
      case 5: return BACKUP_PROCESSOR;
      case 6: return EVENTS_ONLY;
      // Numbers 0 to 6 map one to one onto the constants in declaration order; anything else, such
      // as 7, returns null.
      default: return null;
    }
  }

  private static final class ProtoAdapter_EstimatedUsageType extends EnumAdapter<EstimatedUsageType> {
    ProtoAdapter_EstimatedUsageType() {
      super(EstimatedUsageType.class);
    }

    @Override
    protected EstimatedUsageType fromValue(int value) {
      // Decoding relies on the public lookup, so both paths share one mapping.
      return EstimatedUsageType.fromValue(value);
    }
  }
}
